/*
 * Holds one session-limit rule for a resource pool and a domain, with optional per-IP limits on
 * either a single address object or a source and destination address pair. All values are strings.
 * sid and sname start as empty strings. The two on/off switches, schedulelimit and iplimit, are
 * normalised by their getters, which replace null with "0" and store it back into the field. Every
 * other field stays null until it is set.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述: 
 * 安全-会话限制VO
 *
 */
public class RmdSecuritySessionlimitVo  extends BaseObject{
	
	private static final long serialVersionUID = 1L;
	private String slid;			//会话限制id 规则模板id
	private String securityid;		// 资源池ID
	private String domainid;		// (二三层)	域ID
	private String domainname;		// (二三层)	域名称
	private String schedulelimit;		// 启动会话限制(0:关闭，1:开启)
	/**
	 * Starts as an empty string rather than null, so it can be compared or concatenated without a
	 * null check; setSid(null) removes that guarantee, and sname behaves the same way.
	 */
	private String sid="";
	private String sname="";
	private String iplimit;	// 启用IP会话数限制（是否开启单IP会话）（二三层）0关闭1开启
	/**
	 * Stored independently of iplimit; nothing here clears it when iplimit is "0".
	 */
	private String iplimittype;			// IP类型（二三层）:(1:源，2：目的，3：源目的)
	/**
	 * Addresses can be named two ways: a single object (addrid, addrname, addrtype) or a source
	 * and destination pair, each with an id, a name and a type. Both sets are kept, and setting
	 * one never clears the other.
	 */
	private String addrid;			//对象ID（二三层）
	private String addrname;			// 对象名称（二三层）
	private String addrtype;		// 地址类型（二三层）即数据字典
	private String saddrid;		//源地址ID（二三层）
	private String saddrname;		// 源地址名称（二三层）
	private String saddrtype;		// 源地址类型（二三层）即数据字典
	private String daddrid;		// 目的地址ID（二三层）
	private String daddrname;		// 目的地址名称（二三层）
	private String daddrtype;		//目的地址类型（二三层）即数据字典
	private String sessiontype;		//会话限制类型（二三层）
	/**
	 * Kept apart from sessiontype; no accessor derives one from the other.
	 */
	private String sessiontypev;	//会话限制类型v
	/**
	 * Kept as text; nothing here checks that it is a positive number or converts it.
	 */
	private String dsnum;			// 每IP最大会话数（二三层）
	private String objectid;
	 	



	public String getObjectid() {
		return objectid;
	}
	 
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	
	public String getSlid() {
		return slid;
	}
	public void setSlid(String slid) {
		this.slid = slid;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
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
	/**
	 * Lazy default: a null field becomes "0" and is written back, so calling this getter changes
	 * state. An empty string is not null and comes back unchanged, e.g. after setSchedulelimit("")
	 * this returns "", not "0".
	 */
	public String getSchedulelimit() {
		if(this.schedulelimit == null){
			this.schedulelimit = "0"; 
		} 
		return this.schedulelimit;
	}
	public void setSchedulelimit(String schedulelimit) {
		this.schedulelimit = schedulelimit;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	public String getSname() {
		return sname;
	}
	public void setSname(String sname) {
		this.sname = sname;
	}
	/**
	 * Same null-to-"0" rule as getSchedulelimit: after setIplimit(null) the next call returns "0",
	 * and the field holds "0" from then on.
	 */
	public String getIplimit() {
		if(this.iplimit == null){
			this.iplimit = "0"; 
		} 
		return this.iplimit;
	}
	public void setIplimit(String iplimit) {
		this.iplimit = iplimit;
	}
	public String getIplimittype() {
		return iplimittype;
	}
	public void setIplimittype(String iplimittype) {
		this.iplimittype = iplimittype;
	}
	public String getAddrid() {
		return addrid;
	}
	public void setAddrid(String addrid) {
		this.addrid = addrid;
	}
	public String getAddrname() {
		return addrname;
	}
	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}
	public String getAddrtype() {
		return addrtype;
	}
	public void setAddrtype(String addrtype) {
		this.addrtype = addrtype;
	}
	public String getSaddrid() {
		return saddrid;
	}
	public void setSaddrid(String saddrid) {
		this.saddrid = saddrid;
	}
	public String getSaddrname() {
		return saddrname;
	}
	public void setSaddrname(String saddrname) {
		this.saddrname = saddrname;
	}
	public String getSaddrtype() {
		return saddrtype;
	}
	public void setSaddrtype(String saddrtype) {
		this.saddrtype = saddrtype;
	}
	public String getDaddrid() {
		return daddrid;
	}
	public void setDaddrid(String daddrid) {
		this.daddrid = daddrid;
	}
	public String getDaddrname() {
		return daddrname;
	}
	public void setDaddrname(String daddrname) {
		this.daddrname = daddrname;
	}
	public String getDaddrtype() {
		return daddrtype;
	}
	public void setDaddrtype(String daddrtype) {
		this.daddrtype = daddrtype;
	}
	public String getSessiontype() {
		return sessiontype;
	}
	public void setSessiontype(String sessiontype) {
		this.sessiontype = sessiontype;
	}
	
	public String getSessiontypev() {
		return sessiontypev;
	}
	public void setSessiontypev(String sessiontypev) {
		this.sessiontypev = sessiontypev;
	}
	public String getDsnum() {
		return dsnum;
	}
	public void setDsnum(String dsnum) {
		this.dsnum = dsnum;
	}
}
