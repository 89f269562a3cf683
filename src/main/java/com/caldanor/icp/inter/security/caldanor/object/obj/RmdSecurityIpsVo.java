/*
 * Carries one intrusion prevention configuration of a security device as strings: name, protocol
 * and mode settings, domain, direction and two timestamps. Unlike several sibling classes, it
 * gives some fields non-null defaults. protecttype, interprotecttype and preprotecttype start as
 * empty strings and isoper starts as "0", so these read as set on a fresh instance until a setter
 * stores null.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 入侵防御Vo
 *
 */
public class RmdSecurityIpsVo extends BaseObject{

	private static final long serialVersionUID = 1L;
	
	private String ipsid;//IPSid
	private String ipsname;//IPS名称
	private String securityid;//安全设备id
	private String protecttype="";//协议类型
	
	/**
	 * Both times are plain strings. Nothing here parses, formats or fills them in, so they stay
	 * null unless a caller sets them.
	 */
	private String etime;//修改时间
	private String ctime;//创建时间
	/**
	 * domainid and domainname are independent fields; setting one does not update or check the
	 * other.
	 */
	private String domainid;
	private String domainname;
	private String direction;
	/**
	 * Defaults to "0"; sibling VOs that comment this field list 0 as the normal state. Other
	 * values are accepted unchecked.
	 */
	private String isoper="0";
	
	//ips扫描模式和连接模式
	private String interprotecttype="";
	private String preprotecttype="";
	
	public String getPreprotecttype() {
		return preprotecttype;
	}
	public void setPreprotecttype(String preprotecttype) {
		this.preprotecttype = preprotecttype;
	}
	public String getInterprotecttype() {
		return interprotecttype;
	}
	public void setInterprotecttype(String interprotecttype) {
		this.interprotecttype = interprotecttype;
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
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getProtecttype() {
		return protecttype;
	}
	public void setProtecttype(String protecttype) {
		this.protecttype = protecttype;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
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
	
	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	
	public String getIsoper() {
		return isoper;
	}
	public void setIsoper(String isoper) {
		this.isoper = isoper;
	}
	
	
}
