/*
 * Holds one address entry of a security policy, linked to its policy and resource pool by policyid
 * and securityid. Each entry is related to the one before it through contype, so the order of
 * entries in a list matters to whoever builds the combined condition. The class itself only stores
 * strings.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全-策略地址段VO
 *
 */
public class RmdSecurityPolicyAddrVo extends BaseObject {
	
	private static final long serialVersionUID = 1L;
	private String addrtype;	//地址类型：10.0.1.0/24
	private String contype;		//与前项关系：AND,OR
	private String concon;		//与前项关系具体描述
	private String policyid;	//策略ID
	private String securityid;	//资源池ID
	
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getAddrtype() {
		return addrtype;
	}
	public void setAddrtype(String addrtype) {
		this.addrtype = addrtype;
	}
	public String getContype() {
		return contype;
	}
	public void setContype(String contype) {
		this.contype = contype;
	}
	public String getConcon() {
		return concon;
	}
	public void setConcon(String concon) {
		this.concon = concon;
	}
	public String getPolicyid() {
		return policyid;
	}
	public void setPolicyid(String policyid) {
		this.policyid = policyid;
	}
}
