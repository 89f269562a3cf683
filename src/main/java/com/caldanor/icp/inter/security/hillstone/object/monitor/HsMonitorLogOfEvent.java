package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The event log entry of /rest/logd_logging_tbl, named "event" to tell it from the table's other
 * entries: its status and console level.
 */
public class HsMonitorLogOfEvent {
	private String name = "event";
	private String status;
	private String console_severity;

	public void setStatus(String status) {
		this.status = status;
	}

	public void setConsole_severity(String console_severity) {
		this.console_severity = console_severity;
	}
}
