/*
 * Stand-in for the platform's database route: the system property db.<name> holds its JDBC URL,
 * else it is the H2 database ./data/<name>.
 */
package kd.bos.db;

public class DBRoute {

	final String url;

	private DBRoute(String url) {
		this.url = url;
	}

	public static DBRoute of(String name) {
		return new DBRoute(System.getProperty("db." + name, "jdbc:h2:./data/" + name));
	}
}
