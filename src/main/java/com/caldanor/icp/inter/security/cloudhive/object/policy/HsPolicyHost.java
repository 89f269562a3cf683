/*
 * Holds one host entry as two strings, host and is_ipv6, both null until set. It fills the
 * src_host and dst_host lists of the policy classes.
 */
package com.caldanor.icp.inter.security.cloudhive.object.policy;

public class HsPolicyHost {
	private String host;
	private String is_ipv6;
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getIs_ipv6() {
		return is_ipv6;
	}
	public void setIs_ipv6(String is_ipv6) {
		this.is_ipv6 = is_ipv6;
	}
	
}
