/*
 * Holds one NAT log record as string properties, each read and written through a plain getter and
 * setter pair with no parsing, validation or cross-field rules. Underscored accessor names such as
 * getDst_ip give bean-based mappers the property names dst_ip and so on. Mask, translation,
 * filter, NAT-type and protocol fields start as the string "0"; addresses, ports, user, type,
 * subtype and timestamp text start null.
 */
package com.caldanor.icp.inter.security.hillstone.object.log;

public class HsNATLog {

	/**
	 * Left null until set, like dst_port, src_ip, src_port, srcip_a3user, subtype, timestampstr
	 * and type, so readers must expect null where no value was supplied.
	 */
	private String dst_ip;
	/**
	 * Defaults are the text "0", not a number, so a caller testing them must compare strings or
	 * parse first.
	 */
	private String dst_ip_mask = "0";
	private String dst_port;
	private String filter_type = "0";
	private String nat_type = "0";
	private String protocol_id = "0";
	private String src_ip;
	private String src_ip_mask = "0";
	private String src_port;
	private String srcip_a3user;
	private String subtype;
	private String timestampstr;
	private String trans_ip = "0";
	private String trans_ip_mask = "0";
	private String trans_port = "0";
	private String type;

	public String getDst_ip() {
		return dst_ip;
	}

	public void setDst_ip(String dst_ip) {
		this.dst_ip = dst_ip;
	}

	public String getDst_ip_mask() {
		return dst_ip_mask;
	}

	public void setDst_ip_mask(String dst_ip_mask) {
		this.dst_ip_mask = dst_ip_mask;
	}

	public String getDst_port() {
		return dst_port;
	}

	public void setDst_port(String dst_port) {
		this.dst_port = dst_port;
	}

	public String getFilter_type() {
		return filter_type;
	}

	public void setFilter_type(String filter_type) {
		this.filter_type = filter_type;
	}

	public String getNat_type() {
		return nat_type;
	}

	public void setNat_type(String nat_type) {
		this.nat_type = nat_type;
	}

	public String getProtocol_id() {
		return protocol_id;
	}

	public void setProtocol_id(String protocol_id) {
		this.protocol_id = protocol_id;
	}

	public String getSrc_ip() {
		return src_ip;
	}

	public void setSrc_ip(String src_ip) {
		this.src_ip = src_ip;
	}

	public String getSrc_ip_mask() {
		return src_ip_mask;
	}

	public void setSrc_ip_mask(String src_ip_mask) {
		this.src_ip_mask = src_ip_mask;
	}

	public String getSrc_port() {
		return src_port;
	}

	public void setSrc_port(String src_port) {
		this.src_port = src_port;
	}

	public String getSrcip_a3user() {
		return srcip_a3user;
	}

	public void setSrcip_a3user(String srcip_a3user) {
		this.srcip_a3user = srcip_a3user;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public String getTimestampstr() {
		return timestampstr;
	}

	public void setTimestampstr(String timestampstr) {
		this.timestampstr = timestampstr;
	}

	public String getTrans_ip() {
		return trans_ip;
	}

	public void setTrans_ip(String trans_ip) {
		this.trans_ip = trans_ip;
	}

	public String getTrans_ip_mask() {
		return trans_ip_mask;
	}

	public void setTrans_ip_mask(String trans_ip_mask) {
		this.trans_ip_mask = trans_ip_mask;
	}

	public String getTrans_port() {
		return trans_port;
	}

	/**
	 * Setters store whatever is passed, including null, which overwrites a "0" default as readily
	 * as any other value.
	 */
	public void setTrans_port(String trans_port) {
		this.trans_port = trans_port;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
