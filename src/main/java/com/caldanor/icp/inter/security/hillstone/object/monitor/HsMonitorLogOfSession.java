package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The session log setting (/rest/sessionLog): its status.
 */
public class HsMonitorLogOfSession {
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
