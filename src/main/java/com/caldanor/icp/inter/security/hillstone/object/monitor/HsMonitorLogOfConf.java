package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The configuration log setting (/rest/conf_log): its status.
 */
public class HsMonitorLogOfConf {
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
