/*
 * Holds one security-domain record as plain string properties, plus a nested ARP settings object
 * and a list of ARP list entries, all read and written through getters and setters with no
 * validation or conversion. Every value is text, so callers parse or format numbers, flags and
 * times themselves. Only strategynum, arpVo and arpwList start non-null. The other fields stay
 * null until set, and nothing ties one field to another.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class RmdSecurityDomainVo  extends BaseObject{
	/**
	 * Fixed serialization version. Under Java serialization, changing it makes instances already
	 * serialized with the current value unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String objectid;
					
	/**
	 * Kept independently of ipsid: setting ipsid never updates oldipsid. A caller that needs the
	 * previous value must copy it here before overwriting ipsid.
	 */
	private String oldipsid;
	
	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getOldipsid() {
		return oldipsid;
	}

	public void setOldipsid(String oldipsid) {
		this.oldipsid = oldipsid;
	}

	private String domainid;
	private String domainname;
	/**
	 * The securityid property also appears in the route, interface, net-parameter and
	 * virtual-router classes, but no code here links instances by it.
	 */
	private String securityid;	
	private String description;
	private String domaintype;									
	private String vrid;	
	private String vrname;
	private String iid;	
	private String iname;
	private String inum;	
	/**
	 * Defaults to the string "0", so a fresh instance reports "0" rather than null. setStrategynum
	 * can still store null or any other text.
	 */
	private String strategynum = "0";
	private String appidentify;
	private String wandomain;
	private String ips;
	private String ipsid;
	private String ipsname;
	private String ipsdirection;
	private String arp;
	private String bfp;
	private String bfpaction;
	private String ctime;
	private String cuserid;
	private String etime;
	private String euserid;
	private String isdel;
	private String isshow;

	/**
	 * Created eagerly so getArpVo on a new instance returns an object rather than null. setArpVo
	 * replaces the reference as given, including with null.
	 */
	private RmdSecurityDomainArpVo arpVo = new RmdSecurityDomainArpVo();
	/**
	 * Starts as an empty mutable list. getArpwList returns this same list, so adding to the
	 * returned list changes this object directly.
	 */
	private List<RmdSecurityDomainArpwlistVo> arpwList = new ArrayList<>();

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

	public String getSecurityid() {
		return securityid;
	}

	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDomaintype() {
		return domaintype;
	}

	public void setDomaintype(String domaintype) {
		this.domaintype = domaintype;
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

	public String getInum() {
		return inum;
	}

	public void setInum(String inum) {
		this.inum = inum;
	}

	public String getStrategynum() {
		return strategynum;
	}

	public void setStrategynum(String strategynum) {
		this.strategynum = strategynum;
	}

	public String getAppidentify() {
		return appidentify;
	}

	public void setAppidentify(String appidentify) {
		this.appidentify = appidentify;
	}

	public String getWandomain() {
		return wandomain;
	}

	public void setWandomain(String wandomain) {
		this.wandomain = wandomain;
	}

	public String getIps() {
		return ips;
	}

	public void setIps(String ips) {
		this.ips = ips;
	}

	public String getIpsid() {
		return ipsid;
	}

	public void setIpsid(String ipsid) {
		this.ipsid = ipsid;
	}

	public String getIpsname() {
		return ipsname;
	}

	public void setIpsname(String ipsname) {
		this.ipsname = ipsname;
	}

	public String getIpsdirection() {
		return ipsdirection;
	}

	public void setIpsdirection(String ipsdirection) {
		this.ipsdirection = ipsdirection;
	}

	public String getArp() {
		return arp;
	}

	public void setArp(String arp) {
		this.arp = arp;
	}

	public String getBfp() {
		return bfp;
	}

	public void setBfp(String bfp) {
		this.bfp = bfp;
	}

	public String getBfpaction() {
		return bfpaction;
	}

	public void setBfpaction(String bfpaction) {
		this.bfpaction = bfpaction;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}

	public String getEuserid() {
		return euserid;
	}

	public void setEuserid(String euserid) {
		this.euserid = euserid;
	}

	public String getIsdel() {
		return isdel;
	}

	public void setIsdel(String isdel) {
		this.isdel = isdel;
	}

	public String getIsshow() {
		return isshow;
	}

	public void setIsshow(String isshow) {
		this.isshow = isshow;
	}

	public RmdSecurityDomainArpVo getArpVo() {
		return arpVo;
	}

	public void setArpVo(RmdSecurityDomainArpVo arpVo) {
		this.arpVo = arpVo;
	}

	public List<RmdSecurityDomainArpwlistVo> getArpwList() {
		return arpwList;
	}

	/**
	 * Stores the caller's list reference without copying, so later changes through either
	 * reference are shared. Passing null makes getArpwList return null.
	 */
	public void setArpwList(List<RmdSecurityDomainArpwlistVo> arpwList) {
		this.arpwList = arpwList;
	}
}
