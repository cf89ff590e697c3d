/*
 * Stand-in for the platform's data set.
 */
package kd.bos.algo;

import java.sql.ResultSet;

public class DataSet implements AutoCloseable {

	private final ResultSet resultSet;
	private boolean ahead;

	public DataSet(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	public boolean hasNext() throws Exception {
		return ahead || (ahead = resultSet.next());
	}

	public Row next() throws Exception {
		hasNext();
		ahead = false;
		return resultSet::getLong;
	}

	public void close() throws Exception {
		resultSet.getStatement().getConnection().close();
	}
}
