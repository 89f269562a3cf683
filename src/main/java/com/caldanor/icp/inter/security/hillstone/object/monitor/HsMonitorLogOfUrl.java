package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The URL log setting (/rest/internet_log): its status.
 */
public class HsMonitorLogOfUrl {
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
