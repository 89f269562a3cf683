/*
 * Holds one set of network parameters as string properties with plain getters and setters. Four of
 * them, lspercetage, tcpmssvpnmax, tcpmaxmss and tshtimeout, start with fixed text defaults, and
 * every other field starts null.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityNetparamVo extends BaseObject{
	/**
	 * Fixed serialization version for this class under Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	private String objectid;						
	private String securityid;	
	private String ipmaxshard;
	private String iptimeout;
	private String ipltsession;
	/**
	 * A fresh instance returns "10" here until setLspercetage replaces it. The value is text, and
	 * the property name keeps the lspercetage spelling.
	 */
	private String lspercetage = "10";
	private String tcpmss;
	private String tcpmssvpn;
	/**
	 * tcpmssvpnmax defaults to "1038" and tcpmaxmss to "1448", both as strings. No code here
	 * compares them with tcpmss or tcpmssvpn or keeps any order between them.
	 */
	private String tcpmssvpnmax = "1038";
	private String tcpmaxmss = "1448";
	private String tcppnumcheck;
	private String tcphandshake;
	/**
	 * Defaults to "20". Setting null replaces the default, so getTshtimeout then returns null
	 * rather than falling back.
	 */
	private String tshtimeout = "20";
	private String tcpsyncheck;
	/**
	 * other is free text with no structure enforced here.
	 */
	private String other;
	private String protectmode;
	/**
	 * etime is plain text that no method here fills in, so it stays null until setEtime is called.
	 */
	private String etime;
	
	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getIpmaxshard() {
		return ipmaxshard;
	}
	public void setIpmaxshard(String ipmaxshard) {
		this.ipmaxshard = ipmaxshard;
	}
	public String getIptimeout() {
		return iptimeout;
	}
	public void setIptimeout(String iptimeout) {
		this.iptimeout = iptimeout;
	}
	public String getIpltsession() {
		return ipltsession;
	}
	public void setIpltsession(String ipltsession) {
		this.ipltsession = ipltsession;
	}
	public String getLspercetage() {
		return lspercetage;
	}
	public void setLspercetage(String lspercetage) {
		this.lspercetage = lspercetage;
	}
	public String getTcpmss() {
		return tcpmss;
	}
	public void setTcpmss(String tcpmss) {
		this.tcpmss = tcpmss;
	}
	public String getTcpmssvpn() {
		return tcpmssvpn;
	}
	public void setTcpmssvpn(String tcpmssvpn) {
		this.tcpmssvpn = tcpmssvpn;
	}
	public String getTcpmssvpnmax() {
		return tcpmssvpnmax;
	}
	public void setTcpmssvpnmax(String tcpmssvpnmax) {
		this.tcpmssvpnmax = tcpmssvpnmax;
	}
	public String getTcpmaxmss() {
		return tcpmaxmss;
	}
	public void setTcpmaxmss(String tcpmaxmss) {
		this.tcpmaxmss = tcpmaxmss;
	}
	public String getTcppnumcheck() {
		return tcppnumcheck;
	}
	public void setTcppnumcheck(String tcppnumcheck) {
		this.tcppnumcheck = tcppnumcheck;
	}
	public String getTcphandshake() {
		return tcphandshake;
	}
	public void setTcphandshake(String tcphandshake) {
		this.tcphandshake = tcphandshake;
	}
	public String getTshtimeout() {
		return tshtimeout;
	}
	public void setTshtimeout(String tshtimeout) {
		this.tshtimeout = tshtimeout;
	}
	public String getTcpsyncheck() {
		return tcpsyncheck;
	}
	public void setTcpsyncheck(String tcpsyncheck) {
		this.tcpsyncheck = tcpsyncheck;
	}
	public String getOther() {
		return other;
	}
	public void setOther(String other) {
		this.other = other;
	}
	public String getProtectmode() {
		return protectmode;
	}
	public void setProtectmode(String protectmode) {
		this.protectmode = protectmode;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}
	
}
