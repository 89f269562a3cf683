package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * The NAT log setting (/rest/nat_log): its status.
 */
public class HsMonitorLogOfNat {
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
