/*
 * Exercises add, update and delete of an SNMP host, plus an agent status change, as generic
 * requests that share one SNMP key and differ in operation key and payload. Each method builds a
 * SecuritySnmpHostVo or SecuritySnmpAgent and wraps it with its type in a BaseGenericRequest. It
 * then runs that request through BaseInterfaceImpl.execute with a BaseGenericResponseHandler and
 * prints the returned ResponseBody. main runs only deleteSnmpHostTest. The methods share no state,
 * and the add, update and delete payloads all name the same host value.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpAgent;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpHostVo;

public class MonitorSnmpTest {

	public static void main(String[] args) {
		deleteSnmpHostTest();
	}

	/**
	 * 添加snmp主机
	 */
	public static void addSnmpHostTest() {
		// A new BaseInterfaceImpl is built on each call, so nothing carries over between methods.
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			SecuritySnmpHostVo snmpHost = new SecuritySnmpHostVo();
			snmpHost.setManageIP("172.23.10.242");
			// Permissions is "1" here but "2" in the update and delete payloads; all other fields
			// match across the three.
			snmpHost.setPermissions("1");
			snmpHost.setGroupwords("SNMP_COMMUNITY");
			snmpHost.setHost("192.168.222.222");
			snmpHost.setSnmpversion("0");
			snmpHost.setHosttype("3");

			BaseRequest add = new BaseGenericRequest("MONITOR_HILLSTONE_SNMP",
					"MONITOR_SNMP_ADD",
					new Class[] { SecuritySnmpHostVo.class },
					new Object[] { snmpHost });
			ResponseBody body = inter.execute(add,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 更新snmp主机信息
	 */
	public static void updateSnmpHostInfoTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			// 要更新成的新的snmp配置信息
			SecuritySnmpHostVo snmpHost = new SecuritySnmpHostVo();
			// Host, version and type match the added entry, so Permissions is the only field whose
			// value differs from addSnmpHostTest.
			snmpHost.setManageIP("172.23.10.242");
			snmpHost.setPermissions("2");
			snmpHost.setGroupwords("SNMP_COMMUNITY");
			snmpHost.setHost("192.168.222.222");
			snmpHost.setSnmpversion("0");
			snmpHost.setHosttype("3");

			BaseRequest update = new BaseGenericRequest(
					"MONITOR_HILLSTONE_SNMP", "MONITOR_SNMP_UPDATE",
					new Class[] { SecuritySnmpHostVo.class },
					new Object[] { snmpHost });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());

			// Only the success flag is printed here, while the other methods in this class also
			// print the exception message.
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * 删除主机
	 */
	public static void deleteSnmpHostTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			// Delete sends the full host record with the same values as the update, not just the
			// host field.
			SecuritySnmpHostVo snmpHost = new SecuritySnmpHostVo();
			snmpHost.setManageIP("172.23.10.242");
			snmpHost.setPermissions("2");
			snmpHost.setGroupwords("SNMP_COMMUNITY");
			snmpHost.setHost("192.168.222.222");
			snmpHost.setSnmpversion("0");
			snmpHost.setHosttype("3");

			BaseRequest delete = new BaseGenericRequest(
					"MONITOR_HILLSTONE_SNMP", "MONITOR_SNMP_DELETE",
					new Class[] { SecuritySnmpHostVo.class },
					new Object[] { snmpHost });
			ResponseBody body = inter.execute(delete,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * 修改监控策略，监控策略的开启与关闭
	 */
	public static void changePolicyStatusTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			// The agent payload carries only ManageIP and a status string, with no host fields.
			SecuritySnmpAgent snmpAgent = new SecuritySnmpAgent();
			snmpAgent.setManageIP("172.23.10.242");
			snmpAgent.setStatus("0");

			BaseRequest updateStatus = new BaseGenericRequest(
					"MONITOR_HILLSTONE_SNMP", "MONITOR_SNMP_STATUS",
					new Class[] { SecuritySnmpAgent.class },
					new Object[] { snmpAgent });
			ResponseBody body = inter.execute(updateStatus,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
			System.out.println(body.getException().getMessage());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
