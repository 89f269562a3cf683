/*
 * Holds one interface record as nineteen string properties read and written through plain getters
 * and setters, with no defaults, validation or conversion. Domain membership is kept as copied
 * domainid, domainname and domaintype text, so nothing here updates it when a domain record
 * changes.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityInterfaceVo  extends BaseObject{
	/**
	 * Fixed serialization version. Changing it makes existing serialized forms of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String objectid;
	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	private String iid;
	private String iname;
	private String securityid;	
	/**
	 * The description property here is idescription, so bean-style mapping by name uses that key,
	 * unlike the description property of the domain and route classes.
	 */
	private String idescription;
	private String domaintype;	
	private String domainid;
	private String domainname;
	private String iptype;
	private String ip;
	/**
	 * ip and mac are unvalidated text, so null or malformed values are stored as given.
	 */
	private String mac;
	private String vsystem;
	/**
	 * inbw and outbw are strings, so callers must parse them before any arithmetic.
	 */
	private String inbw;
	private String outbw;
	private String physicals;
	private String manages;
	private String links;	
	/**
	 * The property name follows the spelling protocals through its getter and setter. Renaming the
	 * field alone leaves the bean property name unchanged, and name-based mapping must use the
	 * same spelling.
	 */
	private String protocals;
	private String isdel;
	public String getIid() {
		return iid;
	}
	public void setIid(String iid) {
		this.iid = iid;
	}
	public String getIname() {
		return iname;
	}
	public void setIname(String iname) {
		this.iname = iname;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getIdescription() {
		return idescription;
	}
	public void setIdescription(String idescription) {
		this.idescription = idescription;
	}
	public String getDomaintype() {
		return domaintype;
	}
	public void setDomaintype(String domaintype) {
		this.domaintype = domaintype;
	}
	public String getDomainid() {
		return domainid;
	}
	public void setDomainid(String domainid) {
		this.domainid = domainid;
	}
	public String getDomainname() {
		return domainname;
	}
	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}
	public String getIptype() {
		return iptype;
	}
	public void setIptype(String iptype) {
		this.iptype = iptype;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getVsystem() {
		return vsystem;
	}
	public void setVsystem(String vsystem) {
		this.vsystem = vsystem;
	}
	public String getInbw() {
		return inbw;
	}
	public void setInbw(String inbw) {
		this.inbw = inbw;
	}
	public String getOutbw() {
		return outbw;
	}
	public void setOutbw(String outbw) {
		this.outbw = outbw;
	}
	public String getPhysicals() {
		return physicals;
	}
	public void setPhysicals(String physicals) {
		this.physicals = physicals;
	}
	public String getManages() {
		return manages;
	}
	public void setManages(String manages) {
		this.manages = manages;
	}
	public String getLinks() {
		return links;
	}
	public void setLinks(String links) {
		this.links = links;
	}
	public String getProtocals() {
		return protocals;
	}
	public void setProtocals(String protocals) {
		this.protocals = protocals;
	}
	public String getIsdel() {
		return isdel;
	}
	public void setIsdel(String isdel) {
		this.isdel = isdel;
	}
	
	
}
