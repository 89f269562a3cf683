/*
 * A plain holder for one SNMP host entry. Every field is a string with a getter, and the first
 * nine also have setters, so code that builds an entry can fill access, host name, mode,
 * community, version and the IPv4 range or segment. The host-name type and the four IPv6 fields
 * have no setter here.
 */
package com.caldanor.icp.inter.security.hillstone.object.monitor;

/**
 * An SNMP host entry of the device (/rest/snmpd_snmp_server_host_tbl): access, community and
 * version, and the host as a name, an IPv4 range or an IPv4 segment, addresses as decimal
 * strings. Fields left unset stay null.
 */
public class HsSnmpHost {

	private String access;
	private String hostname;
	private String mode;
	private String community;
	private String version;
	/**
	 * Bounds used when the host is an IPv4 range. They are decimal text of the kind
	 * TransUtil.ipToLong produces, which TransUtil.longToIP turns back into dotted form.
	 */
	private String range_start_ip_ipv4;
	private String range_end_ip_ipv4;
	/**
	 * Address and mask used when the host is an IPv4 segment rather than a range or a name.
	 */
	private String net_seg_ip_ipv4;
	private String net_seg_ipmask_ipv4;
	/**
	 * Nothing in this class assigns this field or the IPv6 fields below, so each stays null unless
	 * something fills it without a setter.
	 */
	private String hostnametype;
	private String net_seg_ip_ipv6;
	private String net_seg_ipmask_len_ipv6;
	private String range_start_ip_ipv6;
	private String range_end_ip_ipv6;

	public String getAccess() {
		return access;
	}

	public void setAccess(String access) {
		this.access = access;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getRange_start_ip_ipv4() {
		return range_start_ip_ipv4;
	}

	public void setRange_start_ip_ipv4(String range_start_ip_ipv4) {
		this.range_start_ip_ipv4 = range_start_ip_ipv4;
	}

	public String getRange_end_ip_ipv4() {
		return range_end_ip_ipv4;
	}

	public void setRange_end_ip_ipv4(String range_end_ip_ipv4) {
		this.range_end_ip_ipv4 = range_end_ip_ipv4;
	}

	public String getNet_seg_ip_ipv4() {
		return net_seg_ip_ipv4;
	}

	public void setNet_seg_ip_ipv4(String net_seg_ip_ipv4) {
		this.net_seg_ip_ipv4 = net_seg_ip_ipv4;
	}

	public String getNet_seg_ipmask_ipv4() {
		return net_seg_ipmask_ipv4;
	}

	public void setNet_seg_ipmask_ipv4(String net_seg_ipmask_ipv4) {
		this.net_seg_ipmask_ipv4 = net_seg_ipmask_ipv4;
	}

	public String getHostnametype() {
		return hostnametype;
	}

	public String getNet_seg_ip_ipv6() {
		return net_seg_ip_ipv6;
	}

	public String getNet_seg_ipmask_len_ipv6() {
		return net_seg_ipmask_len_ipv6;
	}

	public String getRange_start_ip_ipv6() {
		return range_start_ip_ipv6;
	}

	public String getRange_end_ip_ipv6() {
		return range_end_ip_ipv6;
	}
}
