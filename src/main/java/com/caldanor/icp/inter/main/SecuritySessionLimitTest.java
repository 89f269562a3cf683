/*
 * Exercises add, update, delete and read of session-limit rules through the generic request
 * interface. Each method fills an RmdSecuritySessionlimitVo, or for the read a Query plus a
 * BaseObject, and wraps it with the session-limit service key and an operation key. It then
 * executes the request with a BaseGenericResponseHandler. main calls the four methods in that
 * order, and each catches and prints its own exceptions, so a failure in one does not stop the
 * next.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySessionlimitVo;

import java.util.List;

public class SecuritySessionLimitTest {

	public static void main(String[] args) {
		addTest();
		updateTest();
		delTest();
		getTest();
	}
	
	public static void addTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			
			// Add sets the rule header (domain id and name, slid). It gives source and destination
			// addresses through separate saddr and daddr fields, each as an id, a name and a type.
			RmdSecuritySessionlimitVo vo = new RmdSecuritySessionlimitVo();
			vo.setManageIP("172.23.10.242");
			vo.setDomainid("trust");
			vo.setDomainname("trust");
			vo.setSlid("0");
			vo.setSchedulelimit("0");
			vo.setIplimit("1");
			vo.setIplimittype("1");
			vo.setSaddrid("Any");
			vo.setSaddrname("Any");
			vo.setSaddrtype("0");
			vo.setDaddrid("Any");
			vo.setDaddrname("Any");
			vo.setDaddrtype("0");
			vo.setSessiontype("1");
			vo.setSessiontypev("100");
			
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", 
	                 new Class[]{RmdSecuritySessionlimitVo.class}, 
	                 new Object[]{vo});
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			
			// Update targets slid 1 rather than the 0 used by add, and sends iplimittype 0 instead
			// of 1. It carries a single address through the addr fields instead of the separate
			// saddr and daddr fields.
			RmdSecuritySessionlimitVo vo = new RmdSecuritySessionlimitVo();
			vo.setManageIP("172.23.10.242");
			vo.setDomainid("trust");
			vo.setDomainname("trust");
			vo.setSlid("1");
			vo.setSchedulelimit("0");
			vo.setIplimit("1");
			vo.setIplimittype("0");
			vo.setAddrid("Any");
			vo.setAddrname("Any");
			vo.setAddrtype("0");
			vo.setSessiontype("1");
			vo.setSessiontypev("100");
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_SL", "SECURITY_SL_UPDATE", 
	                 new Class[]{RmdSecuritySessionlimitVo.class}, 
	                 new Object[]{vo});
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void delTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			
			// Delete sends only the management address, the domain and slid 1, the same slid the
			// update uses.
			RmdSecuritySessionlimitVo vo = new RmdSecuritySessionlimitVo();
			vo.setManageIP("172.23.10.242");
			vo.setDomainid("trust");
			vo.setDomainname("trust");
			vo.setSlid("1");
			
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_SL", "SECURITY_SL_DEL", 
	                 new Class[]{RmdSecuritySessionlimitVo.class}, 
	                 new Object[]{vo});
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void getTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {	
			// The read passes an unset Query and the management address, then prints the returned
			// list through its toString.
			Query query= new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.242");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_SL", "SECURITY_SL_GET", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			List<RmdSecuritySessionlimitVo> tmp = inter.execute(get, new BaseGenericResponseHandler());
			System.out.println(tmp);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
