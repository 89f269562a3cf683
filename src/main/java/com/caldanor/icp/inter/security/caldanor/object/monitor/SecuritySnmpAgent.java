package com.caldanor.icp.inter.security.caldanor.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*监控体系-SNMP代理开关VO: the agent's status, as text such as "1" or "0".
**/
public class SecuritySnmpAgent extends BaseObject{
	private static final long serialVersionUID = 1L;

	private String status;

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
