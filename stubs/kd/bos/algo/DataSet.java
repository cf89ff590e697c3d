/*
 * Stand-in for the platform's data set: the rows of a query, holding its connection until closed.
 */
package kd.bos.algo;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DataSet implements AutoCloseable {

	private final ResultSet resultSet;
	private boolean ahead;

	public DataSet(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	public boolean hasNext() throws SQLException {
		return ahead || (ahead = resultSet.next());
	}

	public Row next() throws SQLException {
		hasNext();
		ahead = false;
		return new Row(resultSet);
	}

	@Override
	public void close() throws SQLException {
		resultSet.getStatement().getConnection().close();
	}
}
