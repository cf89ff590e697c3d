/*
 * Runs the upgrade task against fresh H2 in-memory databases reached through db.<route>
 * properties, then checks the outcome: on success the localized subjects are filled and both sys
 * status flags go from 1 to 0; on failure the flags stay at 1 and no exception is thrown.
 */
package kd.fi.dhc.upgradeservice;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;

import org.junit.Test;

import kd.bos.context.RequestContext;

public class MyBillListSubjectUpgradeTaskTest {

	/**
	 * The nanoTime suffix gives each call a new database. The returned statement keeps its
	 * connection open, so H2 does not drop the in-memory data.
	 */
	private static Statement open(String route, String sql) throws Exception {
		String url = "jdbc:h2:mem:" + route + System.nanoTime();
		System.setProperty("db." + route, url);
		Statement statement = DriverManager.getConnection(url).createStatement();
		statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql';" + sql);
		return statement;
	}

	private static String read(Statement statement, String sql) throws Exception {
		statement.executeQuery(sql).next();
		return statement.getResultSet().getString(1);
	}

	private static String run() throws Exception {
		Statement sys = open("sys", "INSERT INTO t_sch_job VALUES ('5K8SH1CB15DE', '1');"
				+ "INSERT INTO t_sch_schedule VALUES ('5K8VE0=KZ9EV', '1')");
		new MyBillListSubjectUpgradeTask().execute(new RequestContext(), new HashMap<>());
		return read(sys, "SELECT j.fstatus || s.fstatus FROM t_sch_job j, t_sch_schedule s");
	}

	@Test
	public void copiesSubjectsPastOnePassThenDisablesTheJob() throws Exception {
		Statement fi = open("fi", "INSERT INTO t_dhc_mybilllist SELECT x, 'bill' || x FROM SYSTEM_RANGE(1, 2500);"
				+ "INSERT INTO t_dhc_mybilllist_l VALUES ('7', 7, 'zh_CN', 'kept')");
		// 2499 is the 2500 bills minus bill 7, whose 'kept' subject must be neither overwritten
		// nor duplicated.
		assertEquals("00", run());
		// 7 keeps its row
		assertEquals("2499", read(fi, "SELECT COUNT(*) FROM t_dhc_mybilllist_l "
				+ "WHERE flocaleid = 'zh_CN' AND fpkid = fid AND fbillsubject = 'bill' || fid"));
	}

	@Test
	public void failureIsOnlyLogged() throws Exception {
		// An unnamed in-memory database has no schema, so the task's fi queries fail. Reaching the
		// assertion shows the error did not escape execute.
		System.setProperty("db.fi", "jdbc:h2:mem:");
		assertEquals("11", run());
	}
}
