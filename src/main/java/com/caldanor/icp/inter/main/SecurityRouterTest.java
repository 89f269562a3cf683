/*
 * Builds route and ARP requests in static methods and sends them through BaseInterface, the same
 * way as the policy requests. Each method creates its own BaseInterfaceImpl, wraps the value
 * objects with a service key and operation name, then prints the success flag or the returned
 * list. Any exception is caught and printed.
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
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityRouterVo;

import java.util.List;

public class SecurityRouterTest {
	
	/**
	 * Only updateTest runs; addTest and delTest have empty bodies.
	 */
	public static void main(String[] args) {
		updateTest();
	}
	public static void addTest() {
	}
	
	/**
	 * The route object is filled twice: each plain setter has an underscore-prefixed twin. Every
	 * pair gets the same value except the next hop, which differs between the two.
	 */
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityRouterVo route = new RmdSecurityRouterVo();
			route.setVr_name("trust-vr");
			route.setManageIP("172.23.10.214");
			route.setNexthop("172.23.10.250");
			
			
			route.setNexthop_type("3");
			route.setRoute_type("1");
			route.setNetmask("0");//掩码是字符串
			route.setPreference("1");
			route.setWeight("1");
			route.setDestination("0");
			route.setIf_gate("0");
			route.set_nexthop("172.23.10.254");
			route.set_nexthop_type("3");
			route.set_route_type("1");
			route.set_netmask("0");//掩码是字符串
			route.set_preference("1");
			route.set_weight("1");
			route.set_destination("0");
			route.set_if_gate("0");
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_ROUTER", "SECURITY_ROUTER_UPDATE",
					new Class[] { RmdSecurityRouterVo.class }, new Object[] { route });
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
				// The list is printed through its toString(), so a null result prints "null"
				// instead of throwing.
				List<RmdSecurityDomainVo> tmp = inter.execute(get, new BaseGenericResponseHandler<List<RmdSecurityDomainVo>>());
				System.out.println(tmp);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
