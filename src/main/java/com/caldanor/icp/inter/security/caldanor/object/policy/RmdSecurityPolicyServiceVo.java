/*
 * Holds one service entry of a security policy, tied to the policy and resource pool by id. When
 * the service list of RmdSecurityPolicyVo is empty, its getService appends an entry of this type
 * with ssgid "Any", so not every entry was supplied by a caller.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全-策略服务信息VO
 *
 */
public class RmdSecurityPolicyServiceVo extends BaseObject {
	private static final long serialVersionUID = 1L;
	private String ssgid;   //服务名称 ANY:any
	private String ssgname;	
	/**
	 * Starts at "0", so a new entry counts as the default type until setSsgtype changes it; the
	 * "Any" entry added by RmdSecurityPolicyVo keeps this value.
	 */
	private String ssgtype = "0";	// 0=> default, "":用户自定义服务,1:svc谓词 2：profile
	private String policyid; 
	private String securityid;//资源池ID 
	private String objectid;
	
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
	public String getSsgid() {
		return ssgid;
	}
	public void setSsgid(String ssgid) {
		this.ssgid = ssgid;
	}
	public String getSsgname() {
		return ssgname;
	}
	public void setSsgname(String ssgname) {
		this.ssgname = ssgname;
	}
	public String getSsgtype() {
		return ssgtype;
	}
	public void setSsgtype(String ssgtype) {
		this.ssgtype = ssgtype;
	}
	public String getPolicyid() {
		return policyid;
	}
	public void setPolicyid(String policyid) {
		this.policyid = policyid;
	}
}
