/*
 * Records one virtual machine's protection settings for a security device as mutable strings.
 * These cover the host and its device, sync rule, protection and filter values, who changed it and
 * when, and object, service and fill content fields. There are no defaults or checks, so each
 * field stays null until set.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * @Title:  RmdSecurityVmcenterVo.java 
 * @Description: 虚拟机
 */
public class RmdSecurityVmcenterVo extends BaseObject{

	private static final long serialVersionUID = 1L;
	
	private String neid;
	private String hostip;
	private String ipsync;//同步规则ID
	private String protection;
	private String filter;
	/**
	 * opertime and operator are set separately. Nothing records the time automatically when the
	 * operator changes.
	 */
	private String opertime;
	private String operator;
	/**
	 * Same securityid field as the sibling VOs, naming the security device this record belongs to.
	 */
	private String securityid;
	
	private String objectid;//对象ID
	/**
	 * Unlike the other all-lowercase fields, this one is camel case, so its accessors are
	 * getFillContent and setFillContent.
	 */
	private String fillContent;
	private String serviceid;//服务ID
	
	public String getNeid() {
		return neid;
	}
	public void setNeid(String neid) {
		this.neid = neid;
	}
	public String getHostip() {
		return hostip;
	}
	public void setHostip(String hostip) {
		this.hostip = hostip;
	}
	public String getIpsync() {
		return ipsync;
	}
	public void setIpsync(String ipsync) {
		this.ipsync = ipsync;
	}
	public String getProtection() {
		return protection;
	}
	public void setProtection(String protection) {
		this.protection = protection;
	}
	public String getFilter() {
		return filter;
	}
	public void setFilter(String filter) {
		this.filter = filter;
	}
	public String getOpertime() {
		return opertime;
	}
	public void setOpertime(String opertime) {
		this.opertime = opertime;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getFillContent() {
		return fillContent;
	}
	public void setFillContent(String fillContent) {
		this.fillContent = fillContent;
	}
	public String getServiceid() {
		return serviceid;
	}
	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}
	/**
	 * objectid is declared before fillContent, but its accessors come last; declaration order has
	 * no effect on behaviour.
	 */
	public String getObjectid() {
		return objectid;
	}
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	
}
