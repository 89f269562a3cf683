package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The botnet log entry of /rest/logd_logging_tbl, named "nbc" to tell it from the table's other
 * entries: its status.
 */
public class HsMonitorLogOfNbc {
	private String name = "nbc";
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
