/*
 * Declares monitor log operations that all report a ResponseBody. Add and delete take an
 * HsMonitorLog directly, while update and log type setup take SecurityLogConfVo values.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLog;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityLogConfVo;

public interface IMonitorLogService {
	ResponseBody addMonitorLog(HsMonitorLog hl);
	
	ResponseBody deleteMoniotrLog(HsMonitorLog hl);
	
	/**
	 * Takes both the old and the new settings, so callers must supply the current state along with
	 * the change.
	 */
	ResponseBody updateMonitorLog(SecurityLogConfVo oldVo,SecurityLogConfVo newVo);
	
	ResponseBody logTypeConf(SecurityLogConfVo log);
}
