/*
 * Stand-in for the platform's row: reads the data set's current row.
 */
package kd.bos.algo;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Row {

	private final ResultSet resultSet;

	Row(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	public long getLong(String column) throws SQLException {
		return resultSet.getLong(column);
	}
}
