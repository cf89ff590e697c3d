/*
 * Stand-in for the platform's route: URL -Ddb.<name>, else H2's ./data/<name>.
 */
package kd.bos.db;

public class DBRoute {

	final String url;

	private DBRoute(String name) {
		url = System.getProperty("db." + name, "jdbc:h2:./data/" + name);
	}

	public static DBRoute of(String name) {
		return new DBRoute(name);
	}
}
