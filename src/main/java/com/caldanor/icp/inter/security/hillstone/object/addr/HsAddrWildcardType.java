package com.caldanor.icp.inter.security.hillstone.object.addr;

/**
 * An address as a number with a wildcard mask kept as the text given.
 */
public class HsAddrWildcardType {
	private long ip_addr;
	private String netmask;

	public long getIp_addr() {
		return ip_addr;
	}

	public void setIp_addr(long ip_addr) {
		this.ip_addr = ip_addr;
	}

	public String getNetmask() {
		return netmask;
	}

	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}
}
