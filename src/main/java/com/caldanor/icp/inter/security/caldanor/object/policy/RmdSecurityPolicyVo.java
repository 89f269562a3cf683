/*
 * Carries one security policy: source and destination domains, action, status, logging switches,
 * order and audit fields as strings, plus three child lists of address, schedule and service
 * entries. The lists start empty, and their setters store the caller's list itself without
 * copying, so later changes through either reference are shared. getService alters state when it
 * reads: if the service list is empty, it appends an entry with ssgid "Any" before returning the
 * list. The string fields ending in "str" are set on their own, and nothing here keeps them in
 * step with the lists.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:
 * 安全-策略VO
 *
 */
public class RmdSecurityPolicyVo extends BaseObject {
	
	private static final long serialVersionUID = 1L;
	private String policyid;
	private String securityid;
	private String policyname;	//策略名称
	private String sdomainid;	//源域名
	private String sdomainname;
	private String ddomainid;	
	private String ddomainname;
	private String behavior;	//行为 :允许：1，丢弃：0
	private String pstatus;		//状态(0,1:开启)
	private String isused;	//	使用应用规则 0：不使用，1：使用
	private String logdeny;	//拒绝会话日志1.开启0.关闭
	private String logstart;	//会话开始日志1.开启0.关闭
	private String logend;		//会话结束日志1.开启0.关闭
	/**
	 * Order kept as text; compared as strings "10" sorts before "9".
	 */
	private String porder;		//序号
	/**
	 * Defaults to "0" rather than null, while ipsid and ipsname stay null until they are set.
	 */
	private String ips="0";			//是否开启IPS(关联IPS)
	private String ipsid;	//IPSID   关联VSM产品，需要二次方请求
	private String ipsname;	//IPS名称   关联VSM产品，需要二次方请求  
	/**
	 * Creation and modification stamps are plain strings; nothing in this class fills them.
	 */
	private String ctime;   //创建时间 
	private String cuserid; //创建人id 
	private String mtime; //修改时间 
	private String muserid;//修改人ID
	/**
	 * Starts at "0", so it can be read without a null check; nothing here increments it.
	 */
	private String hitnum="0";
	private String description;
	/**
	 * All three lists start empty, so their getters return null only after a setter has been given
	 * null.
	 */
	private List<RmdSecurityPolicyAddrVo> addrs = new ArrayList<RmdSecurityPolicyAddrVo>();	// 地址列表
	private List<RmdSecurityPolicyScheduleVo> schedule = new ArrayList<RmdSecurityPolicyScheduleVo>();	//使用日期
	/**
	 * Read through getService, which may append a default entry before returning this list.
	 */
	private List<RmdSecurityPolicyServiceVo> service = new ArrayList<RmdSecurityPolicyServiceVo>();	//服务
	private String saddrstr;   //源地址copy  地址列表
	/**
	 * saddrstrv and daddrstrv each have their own accessor pair and are not derived from saddrstr
	 * or daddrstr.
	 */
	private String saddrstrv; 
	private String sschedulestr;//使用日期copy
	private String sservicestr;//服务copy
	private String daddrstr;
	private String daddrstrv;
	private String dschedulestr;
	private String dservicestr;
	private String isshow;
	private String seqno;
	
	private String objectid;



	public String getObjectid() {
		return objectid;
	}

	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}

	public String getSaddrstrv() {
		return saddrstrv;
	}

	public void setSaddrstrv(String saddrstrv) {
		this.saddrstrv = saddrstrv;
	}

	public String getDaddrstrv() {
		return daddrstrv;
	}

	public void setDaddrstrv(String daddrstrv) {
		this.daddrstrv = daddrstrv;
	}

	/**
	 * Example: on a new policy the list is empty, so the first call adds one entry with ssgid
	 * "Any" and ssgtype "0" and returns a list of size 1. Later calls find size 1 and return the
	 * list unchanged. If the list came from setService, the entry is added to the caller's own
	 * list. Because size() is called on the field, setService(null) makes this method throw
	 * NullPointerException.
	 */
	public List<RmdSecurityPolicyServiceVo> getService() {
		if(service.size() <= 0){
			RmdSecurityPolicyServiceVo e = new RmdSecurityPolicyServiceVo();
			e.setSsgid("Any");
			service.add(e);
		}
		return service;
	}

	/**
	 * Stores the reference as given; an empty list passed here is filled with the "Any" entry on
	 * the next getService call.
	 */
	public void setService(List<RmdSecurityPolicyServiceVo> service) {
		this.service = service;
	}

	public List<RmdSecurityPolicyScheduleVo> getSchedule() {
		return schedule;
	}

	/**
	 * Replaces the initial empty list with the caller's own; passing null makes getSchedule return
	 * null.
	 */
	public void setSchedule(List<RmdSecurityPolicyScheduleVo> schedule) {
		this.schedule = schedule;
	}

	public List<RmdSecurityPolicyAddrVo> getAddrs() {
		return addrs;
	}

	/**
	 * Same as setSchedule: the caller's list is kept as is, so null passed here is what getAddrs
	 * then returns.
	 */
	public void setAddrs(List<RmdSecurityPolicyAddrVo> addrs) {
		this.addrs = addrs;
	}
	

	public String getPolicyid() {
		return policyid;
	}

	public void setPolicyid(String policyid) {
		this.policyid = policyid;
	}

	public String getSecurityid() {
		return securityid;
	}

	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}

	public String getPolicyname() {
		return policyname;
	}

	public void setPolicyname(String policyname) {
		this.policyname = policyname;
	}

	public String getSdomainid() {
		return sdomainid;
	}

	public void setSdomainid(String sdomainid) {
		this.sdomainid = sdomainid;
	}

	public String getSdomainname() {
		return sdomainname;
	}

	public void setSdomainname(String sdomainname) {
		this.sdomainname = sdomainname;
	}

	public String getDdomainid() {
		return ddomainid;
	}

	public void setDdomainid(String ddomainid) {
		this.ddomainid = ddomainid;
	}

	public String getDdomainname() {
		return ddomainname;
	}

	public void setDdomainname(String ddomainname) {
		this.ddomainname = ddomainname;
	}

	public String getBehavior() {
		return behavior;
	}

	public void setBehavior(String behavior) {
		this.behavior = behavior;
	}

	public String getPstatus() {
		return pstatus;
	}

	public void setPstatus(String pstatus) {
		this.pstatus = pstatus;
	}

	public String getIsused() {
		return isused;
	}

	public void setIsused(String isused) {
		this.isused = isused;
	}

	public String getLogdeny() {
		return logdeny;
	}

	public void setLogdeny(String logdeny) {
		this.logdeny = logdeny;
	}

	public String getLogstart() {
		return logstart;
	}

	public void setLogstart(String logstart) {
		this.logstart = logstart;
	}

	public String getLogend() {
		return logend;
	}

	public void setLogend(String logend) {
		this.logend = logend;
	}

	public String getPorder() {
		return porder;
	}

	public void setPorder(String porder) {
		this.porder = porder;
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

	public String getMtime() {
		return mtime;
	}

	public void setMtime(String mtime) {
		this.mtime = mtime;
	}

	public String getMuserid() {
		return muserid;
	}

	public void setMuserid(String muserid) {
		this.muserid = muserid;
	}

	public String getHitnum() {
		return hitnum;
	}

	public void setHitnum(String hitnum) {
		this.hitnum = hitnum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSaddrstr() {
		return saddrstr;
	}

	public void setSaddrstr(String saddrstr) {
		this.saddrstr = saddrstr;
	}

	public String getSschedulestr() {
		return sschedulestr;
	}

	public void setSschedulestr(String sschedulestr) {
		this.sschedulestr = sschedulestr;
	}

	public String getSservicestr() {
		return sservicestr;
	}

	public void setSservicestr(String sservicestr) {
		this.sservicestr = sservicestr;
	}

	public String getDaddrstr() {
		return daddrstr;
	}

	public void setDaddrstr(String daddrstr) {
		this.daddrstr = daddrstr;
	}

	public String getDschedulestr() {
		return dschedulestr;
	}

	public void setDschedulestr(String dschedulestr) {
		this.dschedulestr = dschedulestr;
	}

	public String getDservicestr() {
		return dservicestr;
	}

	public void setDservicestr(String dservicestr) {
		this.dservicestr = dservicestr;
	}

	public String getIsshow() {
		return isshow;
	}

	public void setIsshow(String isshow) {
		this.isshow = isshow;
	}

	public String getSeqno() {
		return seqno;
	}

	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}
}
