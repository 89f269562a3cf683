/*
 * Sends log settings as generic requests under one shared log key and prints each result.
 * updateMonitorLog posts a MONITOR_LOG_UPDATE with a two-slot payload, and logTypeConfTest posts a
 * MONITOR_LOG_CONF with one object carrying per-type log switches and levels. main runs only
 * logTypeConfTest. Both methods hand the request and a BaseGenericResponseHandler to
 * BaseInterfaceImpl.execute and print the ResponseBody's success flag and exception message.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityLogConfVo;

public class MonitorLogTest {

	public static void main(String[] args) {
		logTypeConfTest();
	}

	/**
	 * Sets only the log destination and binding fields on the new object; none of the switch and
	 * level fields used by logTypeConfTest are set.
	 */
	public static void updateMonitorLog() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			SecurityLogConfVo newLog = new SecurityLogConfVo();
			newLog.setManageIP("172.23.10.242");
			newLog.setBindvalue("ethernet0/1");
			newLog.setBindway("2");
			newLog.setLoghost("203.0.113.10");
			newLog.setLogport("514");
			newLog.setLogprotocol("3");
			newLog.setServercertcheck("0");// 服务器证书校验
			// Log types travel as one comma-separated string, here with nine entries.
			newLog.setLogtypes("0,1,2,3,4,5,6,7,8");
			
			// first slot is the old config (left empty), second is the new one
			Class[] cs = { SecurityLogConfVo.class, SecurityLogConfVo.class };
			// Both arrays have length 2 so their positions line up; os[0] is never assigned and
			// keeps Java's default null.
			Object[] os = new Object[2];
			os[1] = newLog;
			
			
			BaseRequest updateStatus = new BaseGenericRequest("MONITOR_HILLSTONE_LOG", "MONITOR_LOG_UPDATE",
					cs, os);
			ResponseBody body = inter.execute(updateStatus,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a single SecurityLogConfVo with ManageIP plus switch and level fields only, leaving
	 * the destination fields from updateMonitorLog unset.
	 */
	public static void logTypeConfTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			SecurityLogConfVo logConf = new SecurityLogConfVo();
			logConf.setManageIP("172.23.10.242");
			logConf.setEventlog("1");
			logConf.setEventloglev("4");
			logConf.setThreatlog("1");
			logConf.setThreatloglev("4");
			logConf.setSessionlog("1");
			logConf.setConfiglog("1");
			logConf.setNatlog("1");
			logConf.setNbclog("0");
			logConf.setNetworklog("0");
			logConf.setUrllog("0");

			BaseRequest updateStatus = new BaseGenericRequest("MONITOR_HILLSTONE_LOG", "MONITOR_LOG_CONF",
					new Class[] { SecurityLogConfVo.class },
					new Object[] { logConf });

			ResponseBody body = inter.execute(updateStatus,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
