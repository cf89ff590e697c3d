/*
 * Stand-in for the platform's DB: SQL over JDBC.
 */
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import kd.bos.algo.DataSet;

public class DB {

	public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) throws Exception {
		return new DataSet(DriverManager.getConnection(route.url).createStatement().executeQuery(sql));
	}

	public static void execute(DBRoute route, String sql, Object... params) throws Exception {
		try (Connection connection = DriverManager.getConnection(route.url)) {
			PreparedStatement statement = connection.prepareStatement(sql);
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			statement.execute();
		}
	}
}
