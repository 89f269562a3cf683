/*
 * Builds one SecurityMonitorVo, sends it as a MONITOR_CONF request through BaseInterfaceImpl and
 * prints the outcome. main runs monitorConfTest, which fills the value object and wraps it with
 * its type in a BaseGenericRequest. It passes that request to execute with a
 * BaseGenericResponseHandler, then prints the success flag and exception message of the returned
 * ResponseBody.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityMonitorVo;

public class MonitorConfTest {

	public static void main(String[] args) {
		monitorConfTest();
	}

	
	public static void monitorConfTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			SecurityMonitorVo monitorConf = new SecurityMonitorVo();
			// All settings are strings, and apart from ManageIP each one set here is "0" or "1".
			monitorConf.setManageIP("172.23.10.242");
			monitorConf.setAppbandwidth("1");
			monitorConf.setAppsession("1");
			monitorConf.setAppblock("0");
			monitorConf.setInterbandwidth("1");
			monitorConf.setIntersession("1");
			monitorConf.setKeywords("1");
			monitorConf.setDomainbandwidth("1");
			monitorConf.setDomainsession("0");
			monitorConf.setUsersession("1");
			monitorConf.setUserbandwidth("0");
			monitorConf.setUrl("1");
			monitorConf.setThreat("1");
			
			// The Class array lists the type of each Object array entry, in the same order; here
			// that is one SecurityMonitorVo.
			BaseRequest updateStatus = new BaseGenericRequest("MONITOR_HILLSTONE_CONF",
					"MONITOR_CONF",
					new Class[] {SecurityMonitorVo.class},
					new Object[] {monitorConf});
			
			ResponseBody body = inter.execute(updateStatus, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			// Any failure while building or executing the request is printed and swallowed, so
			// main ends normally.
			e.printStackTrace();
		}
	}
}
