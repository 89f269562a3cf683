/*
 * Holds one address entry: ip_addr and netmask are primitive longs that read 0 when never set,
 * while flag is a string defaulting to "0".
 */
package com.caldanor.icp.inter.security.hillstone.object.addr;

public class HsAddrIpType {
	private long ip_addr;
	private long netmask;
	private String flag="0";

	public long getIp_addr() {
		return ip_addr;
	}

	public void setIp_addr(long ip_addr) {
		this.ip_addr = ip_addr;
	}

	public long getNetmask() {
		return netmask;
	}

	public void setNetmask(long netmask) {
		this.netmask = netmask;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
}
