/*
 * Holds one whitelist entry as String properties on a BaseObject, with plain accessors only. Each
 * entry names its domainid and securityid as separate strings that this class does not check
 * against each other.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*安全域-白名单相关VO
**/
public class RmdSecurityDomainArpwlistVo extends BaseObject{
	private static final long serialVersionUID = 1L;
	
	private String wlistid;//白名单
	private String domainid;//安全域id
	private String securityid;
	/**
	 * wlisttype and content are independent strings; nothing here checks that the content fits the
	 * chosen type.
	 */
	private String wlisttype;//白名单类型
	private String content;//白名单内容
	
	public String getWlistid() {
		return wlistid;
	}
	public void setWlistid(String wlistid) {
		this.wlistid = wlistid;
	}
	public String getDomainid() {
		return domainid;
	}
	public void setDomainid(String domainid) {
		this.domainid = domainid;
	}
	public String getWlisttype() {
		return wlisttype;
	}
	public void setWlisttype(String wlisttype) {
		this.wlisttype = wlisttype;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}

}
