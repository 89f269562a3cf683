/*
 * Fetches three kinds of log records from a remote log service and prints each list. Each method
 * fills a LogQueryObject with a start time, an end time and a device address, wraps it as the
 * single argument of a BaseGenericRequest under its own operation key, and executes it through a
 * fresh BaseInterfaceImpl. main calls them in turn; each catches its own exceptions, so one failed
 * fetch does not stop the others.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.object.log.LogEventObject;
import com.caldanor.icp.inter.security.caldanor.object.base.LogQueryObject;

import java.util.List;

public class SecurityLogTest {
	public static void main(String[] args) {
		getSysLog();
		getThreatLog();
		getLogd_msg_tbl();
	}
	private static void getLogd_msg_tbl() {
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			LogQueryObject obj = new LogQueryObject();
			// Start and end times are passed as digit strings of the same length rather than as
			// date objects.
			obj.setStarttime("20001101010000000");
			obj.setEndtime("20161101010000000");	
			// The type set here differs from the one getSysLog sets, and getThreatLog sets none.
			obj.setType(1);
			obj.setIp("172.23.10.241");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_LOG", "SECURITY_LOGD_MSG_TBL_GET",
					new Class[] { LogQueryObject.class },
					new Object[] { obj });
			// The handler's result is taken as a list of LogEventObject, the same element type all
			// three log queries use.
			List<LogEventObject> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}			
	}
	
	private static void getThreatLog() {
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			LogQueryObject obj = new LogQueryObject();
			obj.setStarttime("20101101010000000");
			obj.setEndtime("20161101010000000");
			// No type is set for this query, so only the time range and the device address go with
			// the request.
			obj.setIp("172.23.10.243");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_LOG", "SECURITY_THRLOG_GET",
					new Class[] { LogQueryObject.class },
					new Object[] { obj });
			List<LogEventObject> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}			
	}

	private static void getSysLog() {
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			LogQueryObject obj = new LogQueryObject();
			obj.setStarttime("20101101010000000");
			obj.setEndtime("20161101010000000");	
			obj.setType(2);
			obj.setIp("172.23.10.242");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_LOG", "SECURITY_SYSLOG_GET",
					new Class[] { LogQueryObject.class },
					new Object[] { obj });
			List<LogEventObject> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}			
		
	}
}
