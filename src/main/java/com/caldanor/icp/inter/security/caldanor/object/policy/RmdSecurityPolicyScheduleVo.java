/*
 * Ties a named time configuration to a policy and a resource pool, on top of BaseObject's device
 * fields.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全-策略使用日期VO: a schedule a policy applies in.
 *
 */
public class RmdSecurityPolicyScheduleVo extends BaseObject {
	private static final long serialVersionUID = 1L;
	private String sid;		//时间配置id
	private String sname;	//时间配置名称
	private String policyid;	//策略ID
	private String securityid;	//资源池ID

	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	/**
	 * Only sid has a getter; sname, policyid and securityid are set here but read back only
	 * through BaseObject's reflective toString or serialization.
	 */
	public void setSname(String sname) {
		this.sname = sname;
	}
	public void setPolicyid(String policyid) {
		this.policyid = policyid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
}
