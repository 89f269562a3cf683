package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityRouterVo;

import java.util.List;

/**
 * Hand-run driver for route operations. Only updateTest and getTest issue requests, and main calls
 * updateTest alone.
 */
public class SecurityRouterTest {
	
	public static void main(String[] args) {
		updateTest();
	}
	public static void addTest() {
	}
	
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityRouterVo zone = new RmdSecurityRouterVo();
			zone.setVr_name("trust-vr");
			zone.setManageIP("172.23.10.214");
			zone.setNexthop("172.23.10.250");
			
			
			zone.setNexthop_type("3");
			zone.setRoute_type("1");
			zone.setNetmask("0");//掩码是字符串
			zone.setPreference("1");
			zone.setWeight("1");
			zone.setDestination("0");
			zone.setIf_gate("0");
			zone.set_nexthop("172.23.10.254");
			zone.set_nexthop_type("3");
			zone.set_route_type("1");
			zone.set_netmask("0");//掩码是字符串
			zone.set_preference("1");
			zone.set_weight("1");
			zone.set_destination("0");
			zone.set_if_gate("0");
			// The single argument is declared as RmdSecurityRouterVo, matching the route object
			// built above.
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_ROUTER", "SECURITY_ROUTER_UPDATE",
					new Class[] { RmdSecurityRouterVo.class }, new Object[] { zone });
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void delTest() {
	}
	
	public static void getTest() {

		BaseInterface inter = new BaseInterfaceImpl();
			try {
				Query query = new Query();
				BaseObject manage = new BaseObject();
				manage.setManageIP("172.23.10.242");
				manage.setInstanceid("vfwvfwvfw1");
				BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_GET",
						new Class[] { Query.class, BaseObject.class }, new Object[] { query, manage });
				List<RmdSecurityDomainVo> tmp = inter.execute(get, new BaseGenericResponseHandler<List<RmdSecurityDomainVo>>());
				// Printing relies on the list's toString, so what each element shows depends on
				// RmdSecurityDomainVo's toString.
				System.out.println(tmp);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
