/*
 * Carries one block-list entry for a resource pool as plain strings: the VR it belongs to, the
 * match on source, destination, port and protocol, a reason, and two capacity figures. Every field
 * is a String, including the port and the line counts, so any numeric check or arithmetic is left
 * to the caller. The class only stores and returns values, and each unset field reads back as
 * null.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityBlistVo extends BaseObject {

	private static final long serialVersionUID = 1L;
	private String blistid;	//关联ID
	private String vrid;		//VR的ID
	private String vrname;	//VR名称
	private String securityid;		//资源池ID
	private String sip;	//源地址
	private String dip; //目的地址
	private String dport;	//目的端口
	private String protocol;//协议
	private String blocklength;	//攻击库-最大行数
	/**
	 * Nothing here computes this value, so the caller must set it, e.g. a maximum of 100 lines
	 * with 30 already used is stored as "70".
	 */
	private String rblocklength;//访问控制容量=攻击库-已有行数
	private String reason;	//理由
	public String getBlistid() {
		return blistid;
	}
	public void setBlistid(String blistid) {
		this.blistid = blistid;
	}
	public String getVrid() {
		return vrid;
	}
	public void setVrid(String vrid) {
		this.vrid = vrid;
	}
	public String getVrname() {
		return vrname;
	}
	public void setVrname(String vrname) {
		this.vrname = vrname;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getSip() {
		return sip;
	}
	public void setSip(String sip) {
		this.sip = sip;
	}
	public String getDip() {
		return dip;
	}
	public void setDip(String dip) {
		this.dip = dip;
	}
	public String getDport() {
		return dport;
	}
	public void setDport(String dport) {
		this.dport = dport;
	}
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getBlocklength() {
		return blocklength;
	}
	public void setBlocklength(String blocklength) {
		this.blocklength = blocklength;
	}
	public String getRblocklength() {
		return rblocklength;
	}
	public void setRblocklength(String rblocklength) {
		this.rblocklength = rblocklength;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
}
