/*
 * Copies each row's bill subject from t_dhc_mybilllist into t_dhc_mybilllist_l as a zh_CN locale
 * row, in batches. Each pass finds the lowest and highest id among the first 1000 rows that have
 * no locale row yet, then inserts the missing rows in that range. When no range is found, it
 * disables a job and a schedule in the sys database and stops.
 */
package kd.fi.dhc.upgradeservice;

import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.schedule.executor.AbstractTask;

/**
 * 我的单据列表多语言字段单据主题填充任务
 *
 */
public class MyBillListSubjectUpgradeTask extends AbstractTask {

	/**
	 * 字段升级执行SQL
	 */
	private static final String MY_BILL_LIST_SUBJECT_UPGRADE_SQL = "INSERT INTO t_dhc_mybilllist_l "
			+ "(fpkid, fid, flocaleid, fbillsubject) "
			+ "SELECT TOCHAR(fid),fid,'zh_CN',fbillsubject FROM t_dhc_mybilllist s "
			+ "WHERE s.fid BETWEEN ? AND ? "
			+ "AND NOT EXISTS (SELECT 1 FROM t_dhc_mybilllist_l l WHERE l.fid = s.fid)";
	
	/**
	 * 单据主键列表查询SQL
	 */
	private static final String QUERY_FID_SQL = "select max(a.fid) as maxfid, min(a.fid) as minfid from ("
			+ "select top 1000 s.fid from t_dhc_mybilllist s "
			+ "where not exists (select 1 from t_dhc_mybilllist_l l where l.fid = s.fid) "
			+ "order by s.fid) a";
	
	/**
	 * 关闭定时任务SQL
	 */
	private static final String DISABLE_SCHEDULE_SQL = "update t_sch_schedule set fstatus = '0' where fid = '5K8VE0=KZ9EV'";
	
	/**
	 * 关闭调度任务SQL
	 */
	private static final String DISABLE_TASK_SQL = "update t_sch_job set fstatus = '0' where fid = '5K8SH1CB15DE'";

	private static final Log log = LogFactory.getLog(MyBillListSubjectUpgradeTask.class);
	
	@Override
	public void execute(RequestContext requestContext, Map<String, Object> map) throws KDException {
		// 逐批将单据主题字段值同步到多语言主题字段中，直到数据全部刷完
		try {
			// The loop ends only through the disable branch or an exception.
			while (true) {
				// 每次取1000条
				long minfid = 0;
				long maxfid = 0;
				try (DataSet dataSet = DB.queryDataSet("queryMyBillListFid", 
						DBRoute.of("fi"), 
						QUERY_FID_SQL)) {
					if (dataSet.hasNext()) {
						Row fidMaxAndMinVal = dataSet.next();
						minfid = fidMaxAndMinVal.getLong("minfid");
						maxfid = fidMaxAndMinVal.getLong("maxfid");
					}
				}
				// Bounds left at their initial zero lead to the disable branch. The range can span
				// ids that are already synced, as with unsynced ids 5 and 2000 around synced 6 to
				// 1999, and the insert's NOT EXISTS skips those rows.
				if (minfid > 0 && maxfid > 0) {
					// 将取到的fid区间中的单据主题字段值同步到多语字段中，此处会剔除已经同步过的单据
					DB.execute(DBRoute.of("fi"),  
							MY_BILL_LIST_SUBJECT_UPGRADE_SQL,
							new Object[] { minfid, maxfid });
				} else {
					// 数据已刷完，关闭定时任务
					DB.execute(DBRoute.of("sys"), DISABLE_TASK_SQL);
					DB.execute(DBRoute.of("sys"), DISABLE_SCHEDULE_SQL);
					break;
				}
			}
		} catch (Throwable e) {
			// Failures are only logged and never rethrown, so execute returns normally. A later
			// run starts again from the rows that still have no locale row.
			log.error("数据升级异常", e);
		}

	}
}
