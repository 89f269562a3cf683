/*
 * Holds every setting of one policy to be updated, with the same fields, types and accessors as
 * HsAddPolicy. The difference is in the starting values: log_deny, log_end, log_start and enable
 * begin null rather than "1", and role and user begin null rather than as empty objects. Lists,
 * zones, name, description and idp still start as empty instances that callers can fill through
 * the getters. Getters return the held objects themselves, and setters replace them.
 */
package com.caldanor.icp.inter.security.cloudhive.object.policy;

import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyAddr;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyApplication;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyDesc;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyIps;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyName;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyRange;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyRole;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySchedule;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyService;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySubnet;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyZone;

import java.util.ArrayList;
import java.util.List;

public class HsUpdatePolicy {
	
	/**
	 * Left null until set, as are seqno, family, qos_tag and action.
	 */
	private String id;	
	private List<HsPolicyAddr> dst_addr = new ArrayList<HsPolicyAddr>();	
	private List<HsPolicySubnet> dst_subnet = new ArrayList<HsPolicySubnet>();	
	private List<HsPolicyRange> dst_range = new ArrayList<HsPolicyRange>();
	/**
	 * HsPolicyHost is this package's own type, while the other element types are imported.
	 */
	private List<HsPolicyHost> dst_host = new ArrayList<HsPolicyHost>();	
	private List<HsPolicyApplication> application = new ArrayList<HsPolicyApplication>();	
	private String seqno;	
	/**
	 * Zones are single objects, one per side, while addresses, subnets, ranges and hosts are
	 * lists.
	 */
	private HsPolicyZone src_zone = new HsPolicyZone();	
	private List<HsPolicyAddr> src_addr = new ArrayList<HsPolicyAddr>();	
	private List<HsPolicySubnet> src_subnet = new ArrayList<HsPolicySubnet>();
	private List<HsPolicyRange> src_range = new ArrayList<HsPolicyRange>();	
	private List<HsPolicyHost> src_host = new ArrayList<HsPolicyHost>();	
	/**
	 * The three log flags have no default here, unlike HsAddPolicy, where they start as "1".
	 */
	private String log_deny;	
	private String log_end;	
	private String log_start;	
	private HsPolicyZone dst_zone = new HsPolicyZone();	
	private HsPolicyDesc description = new HsPolicyDesc();	
	private String family;	
	private String qos_tag;	
	private HsPolicyName name = new HsPolicyName();	
	private String action;	
	/**
	 * role and user start null, so getRole and getUser return null until a setter is called, and
	 * calling a method on either result first throws NullPointerException.
	 */
	private HsPolicyRole role = null;
	private HsPolicyUser user = null;
	/**
	 * enable also has no default, so it stays null unless set.
	 */
	private String enable;	
	/**
	 * idp starts as an empty HsPolicyIps, as in HsAddPolicy.
	 */
	private HsPolicyIps idp = new HsPolicyIps();	
	/**
	 * Schedule and service lists start empty, ready to take entries through their getters.
	 */
	private List<HsPolicySchedule> schedname = new ArrayList<HsPolicySchedule>();	
	private List<HsPolicyService> service = new ArrayList<HsPolicyService>();
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * Returns the list itself, so adding to it changes this policy.
	 */
	public List<HsPolicyAddr> getDst_addr() {
		return dst_addr;
	}
	/**
	 * Replaces the list, so passing null makes getDst_addr return null.
	 */
	public void setDst_addr(List<HsPolicyAddr> dst_addr) {
		this.dst_addr = dst_addr;
	}
	public List<HsPolicySubnet> getDst_subnet() {
		return dst_subnet;
	}
	public void setDst_subnet(List<HsPolicySubnet> dst_subnet) {
		this.dst_subnet = dst_subnet;
	}
	public List<HsPolicyRange> getDst_range() {
		return dst_range;
	}
	public void setDst_range(List<HsPolicyRange> dst_range) {
		this.dst_range = dst_range;
	}
	public List<HsPolicyHost> getDst_host() {
		return dst_host;
	}
	public void setDst_host(List<HsPolicyHost> dst_host) {
		this.dst_host = dst_host;
	}
	public List<HsPolicyApplication> getApplication() {
		return application;
	}
	public void setApplication(List<HsPolicyApplication> application) {
		this.application = application;
	}
	public String getSeqno() {
		return seqno;
	}
	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
	public HsPolicyZone getSrc_zone() {
		return src_zone;
	}
	public void setSrc_zone(HsPolicyZone src_zone) {
		this.src_zone = src_zone;
	}
	public List<HsPolicyAddr> getSrc_addr() {
		return src_addr;
	}
	public void setSrc_addr(List<HsPolicyAddr> src_addr) {
		this.src_addr = src_addr;
	}
	public List<HsPolicySubnet> getSrc_subnet() {
	
		return src_subnet;
	}
	
	public void setSrc_subnet(List<HsPolicySubnet> src_subnet) {
		this.src_subnet = src_subnet;
	}
	public List<HsPolicyRange> getSrc_range() {
		return src_range;
	}
	public void setSrc_range(List<HsPolicyRange> src_range) {
		this.src_range = src_range;
	}
	public List<HsPolicyHost> getSrc_host() {
		return src_host;
	}
	public void setSrc_host(List<HsPolicyHost> src_host) {
		this.src_host = src_host;
	}
	public String getLog_deny() {
		return log_deny;
	}
	public void setLog_deny(String log_deny) {
		this.log_deny = log_deny;
	}
	public String getLog_end() {
		return log_end;
	}
	public void setLog_end(String log_end) {
		this.log_end = log_end;
	}
	public String getLog_start() {
		return log_start;
	}
	public void setLog_start(String log_start) {
		this.log_start = log_start;
	}
	public HsPolicyZone getDst_zone() {
		return dst_zone;
	}
	public void setDst_zone(HsPolicyZone dst_zone) {
		this.dst_zone = dst_zone;
	}
	public HsPolicyDesc getDescription() {
		return description;
	}
	public void setDescription(HsPolicyDesc description) {
		this.description = description;
	}
	public String getFamily() {
		return family;
	}
	public void setFamily(String family) {
		this.family = family;
	}
	public String getQos_tag() {
		return qos_tag;
	}
	public void setQos_tag(String qos_tag) {
		this.qos_tag = qos_tag;
	}
	public HsPolicyName getName() {
		return name;
	}
	public void setName(HsPolicyName name) {
		this.name = name;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * Returns null unless setRole was called, since the field starts null.
	 */
	public HsPolicyRole getRole() {
		return role;
	}
	public void setRole(HsPolicyRole role) {
		this.role = role;
	}
	public HsPolicyUser getUser() {
		return user;
	}
	public void setUser(HsPolicyUser user) {
		this.user = user;
	}
	public String getEnable() {
		return enable;
	}
	public void setEnable(String enable) {
		this.enable = enable;
	}
	public HsPolicyIps getIdp() {
		return idp;
	}
	public void setIdp(HsPolicyIps idp) {
		this.idp = idp;
	}
	public List<HsPolicySchedule> getSchedname() {
		return schedname;
	}
	public void setSchedname(List<HsPolicySchedule> schedname) {
		this.schedname = schedname;
	}
	public List<HsPolicyService> getService() {
		return service;
	}
	public void setService(List<HsPolicyService> service) {
		this.service = service;
	}
	
	
}
