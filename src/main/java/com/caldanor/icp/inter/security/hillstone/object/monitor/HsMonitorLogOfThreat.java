package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The threat log entry of /rest/logd_logging_tbl, named "threat" to tell it from the table's other
 * entries: its status and remote level.
 */
public class HsMonitorLogOfThreat {
	private String name = "threat";
	private String status;
	private String remote_severity;

	public void setStatus(String status) {
		this.status = status;
	}

	public void setRemote_severity(String remote_severity) {
		this.remote_severity = remote_severity;
	}
}
