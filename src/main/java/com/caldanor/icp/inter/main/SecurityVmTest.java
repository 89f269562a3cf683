/*
 * Works with virtual machines reached through a management address and port. getVmList pages
 * through the VM list and getVm reads one VM's protection value. changeProtection sends a
 * protection request, then polls getVm until the value reads 1 or the retry limit passes. Every
 * call goes through BaseInterfaceImpl.execute with a BaseGenericRequest and a
 * BaseGenericResponseHandler. main is empty, so each method runs only when called from elsewhere.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Condition;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityVmcenterVo;

import java.util.ArrayList;
import java.util.List;

public class SecurityVmTest {

	public static void main(String[] args) {
	}
	
	public static void getVmList() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			Query query= new Query();
			// Asks for page 1 with up to 1000 rows from offset 0, filtered by one Condition on
			// field name. The value is the literal text null, not a Java null.
			query.setStart(0);
			query.setLimit(1000);
			query.setPage(1);
			Condition condition = new Condition();
			condition.setField("name");
			condition.setValue("null");
			List<Condition> conditions = new ArrayList<Condition>();
			conditions.add(condition);
			query.setConditions(conditions);
			
			BaseObject manage = new BaseObject();
			manage.setManageIP("203.0.113.1");
			manage.setManagePort("4433");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_CLOUDHIVE_VM", "SECURITY_CLOUDHIVE_VM_GETS", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			List<RmdSecurityVmcenterVo> tmp = inter.execute(get, new BaseGenericResponseHandler());

			// Numbers the VMs from 1 and prints each one's neid after a separator character.
			int i = 1;
			for(RmdSecurityVmcenterVo vo: tmp) {
				System.out.println(String.valueOf(i++) + "、" + vo.getNeid());
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	//设置加保护
	public static void changeProtection() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			List<String> list = new ArrayList<String>();
			list.add("test");
			RmdSecurityVmcenterVo vmvo = new RmdSecurityVmcenterVo();
			vmvo.setManageIP("203.0.113.1");
			vmvo.setManagePort("4433");
			// Protection 1 is the value the polling loop below waits for getVm to report.
			vmvo.setProtection("1");
			vmvo.setNeid("test");
			vmvo.setFillContent("1");
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_CLOUDHIVE_VM", "SECURITY_CLOUDHIVE_VM_PROTECTION", 
					new Class[]{RmdSecurityVmcenterVo.class}, 
					new Object[]{vmvo});
			// The outcome is judged by the polling below, not by this response.
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			//循环等待查询是否开启加保护，判断状态
			int checknum = 0;
			boolean protectionflag = false;
			// Polls every 20 seconds. Failure is reported only when the state reads "0", or could not
			// be read, after more than 50 checks. That is the 52nd poll, after 51 sleeps × 20 s =
			// 1020 s, about 17 minutes.
			while(true) {
				// getVm builds and sends a new request on every pass, and checknum is the only
				// state kept between polls.
				String temp = getVm();
				if("1".equals(temp)) {
					System.out.println(String.valueOf(checknum + 1) + "、虚拟机 " + vmvo.getNeid() + "执行加保护操作成功。");
					break;
				} else if((temp == null || temp.equals("0")) && checknum > 50) {
					System.out.println(String.valueOf(checknum + 1) + "、虚拟机 " + vmvo.getNeid() + "执行加保护操作失败。");
					break;
				}
				System.out.println(String.valueOf(checknum + 1) + "、虚拟机 " + vmvo.getNeid() + "正在执行加保护操作。");
				// Thread.sleep can throw InterruptedException, which the outer catch prints, and
				// that ends the loop.
				Thread.sleep(20000);
				checknum++;
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static String getVm() {
		BaseInterface inter = new BaseInterfaceImpl();
		// If the request throws before tmp is reassigned, the method returns the protection value
		// of this freshly constructed object.
		RmdSecurityVmcenterVo tmp = new RmdSecurityVmcenterVo();
		try {
			Query query= new Query();
			query.setStart(0);
			query.setLimit(1000);
			query.setPage(1);
			Condition condition = new Condition();
			// Filters on the qualified field dc_vm.name for the VM named test, the same name
			// changeProtection sets as neid.
			condition.setField("dc_vm.name");
			condition.setValue("test");
			List<Condition> conditions = new ArrayList<Condition>();
			conditions.add(condition);
			Condition condition1 = new Condition();
			query.setConditions(conditions);
			
			BaseObject manage = new BaseObject();
			manage.setManageIP("203.0.113.1");
			manage.setManagePort("4433");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_CLOUDHIVE_VM", "SECURITY_CLOUDHIVE_VM_GET", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			// Here execute's result is taken as a single VO rather than a List, because the
			// assignment target decides the type.
			tmp = inter.execute(get, new BaseGenericResponseHandler());
			System.out.println(tmp.getNeid() + "--" + tmp.getProtection());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return tmp.getProtection();
	}
}
