/*
 * Declares one operation that applies a SecurityMonitorVo configuration and reports the outcome as
 * a ResponseBody.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityMonitorVo;

public interface IMonitorConfService {
	public ResponseBody monitorConf(SecurityMonitorVo monitor);
}
