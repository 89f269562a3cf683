package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The user authentication log entry of /rest/logd_logging_tbl, named "network" to tell it from the
 * table's other entries: its status.
 */
public class HsMonitorLogOfNetwork {
	private String name = "network";
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
