/*
 * Stand-in for the platform's scheduler: runs the task once.
 */
import java.util.HashMap;

import kd.bos.context.RequestContext;
import kd.fi.dhc.upgradeservice.MyBillListSubjectUpgradeTask;

public class RunTask {

	public static void main(String[] args) {
		new MyBillListSubjectUpgradeTask().execute(new RequestContext(), new HashMap<>());
	}
}
