/*
 * Declares SNMP operations that all report a ResponseBody. The agent status change takes a
 * SecuritySnmpAgent, while host add, update and delete take a SecuritySnmpHostVo.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpAgent;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpHostVo;

public interface ISnmpService {
	public ResponseBody changeSnmpStatus(SecuritySnmpAgent sa);
	public ResponseBody addSnmpHost(SecuritySnmpHostVo sh); 
	public ResponseBody updateSnmpHostInfo(SecuritySnmpHostVo sh);
	public ResponseBody deleteSnmpHost(SecuritySnmpHostVo sh);
}
