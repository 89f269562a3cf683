/*
 * Manual driver that sends NAT rule requests to a device and prints what comes back. Each method
 * creates its own interface object and builds either a DNAT value object or a Query plus
 * management object. It wraps them in a BaseGenericRequest with a service key, an operation key,
 * and matching type and argument arrays, then passes that to execute with a new response handler.
 * The type of the variable that receives execute's result sets what the result is cast to: a List
 * for GET operations and a ResponseBody for changes. The methods share no state, so they can run
 * in any order, and main picks one.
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
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityDnatVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySnatVo;

import java.util.List;

public class SecurityNATTest {

	/**
	 * Only getSTestNew runs, so exercising any other call means changing this line.
	 */
	public static void main(String[] args) {
		getSTestNew();
	}

	public static void addSTest() {
	}
	
	public static void updateSTest() {
	}
	
	public static void delSTest() {
	}
	
	public static void getSTest() {
		
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			Query query=new Query();
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.242");
			// The management object also gets an instance id here; getSTestNew sets only the
			// address.
			manage.setInstanceid("vfwvfwvfw1");
			// Each entry of the Class array sits in the same position as the argument it
			// describes, so Query comes before BaseObject in both arrays. No limit is set on the
			// query, so Query's own default applies.
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_SNAT_GET",new Class[] {Query.class,BaseObject.class}, new Object[] {query,manage});
			// The result type is inferred from this assignment, so a reply of another type
			// surfaces as a ClassCastException here and is printed by the catch below.
			List<RmdSecuritySnatVo> tmp = inter.execute(get, new BaseGenericResponseHandler());			
			System.out.println(tmp);
		} catch (Exception e) {	
			// Any failure, including a failed request, is only printed, and the method then
			// returns normally.
			e.printStackTrace();
		}	
	}
	
	/**
	 * Only rule "1"'s identifiers and the state value are sent, so the change targets one existing
	 * rule without restating its match or translation fields.
	 */
	public static void stateTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.249");
			dnat.setDnatid("1");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			dnat.setState("0");
			BaseRequest changeState = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_CHANGESTATE",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(changeState, new BaseGenericResponseHandler());
			// The success flag is printed as is; a false value is not turned into an exception
			// here.
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	/**
	 * Builds a complete DNAT rule with source, destination, service, translated address and port,
	 * and the HA flag, all set as strings, including the port "8080".
	 */
	public static void addDTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.249");
			dnat.setDnatid("4");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			dnat.setSaddrtype("0");
			dnat.setSaddr("Any");
			dnat.setDaddrtype("1");
			dnat.setDaddr("172.23.9.242");
			dnat.setServiceid("Any");
			dnat.setServicename("Any");
			dnat.setTransfer("1");
			dnat.setTransferaddrtype("1");
			dnat.setTransferaddr("172.23.6.213");
			dnat.setIstransferport("1");
			dnat.setTransferport("8080");
			dnat.setHa("0");
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_ADD",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	/**
	 * Unlike updateDTestNew, only the rule ids and state are filled here, and every other field
	 * keeps whatever RmdSecurityDnatVo starts with.
	 */
	public static void updateDTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.249");
			dnat.setDnatid("3");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			dnat.setState("0");
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_UPDATE",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	/**
	 * Deletion sends only the management address, the rule id and the virtual router fields, and
	 * here it removes rule "6" at the .249 address.
	 */
	public static void delDTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.249");
			dnat.setDnatid("6");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_DEL",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	public static void getDTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			Query query=new Query();
			// The listing is capped at 1000 entries, while getSTest and getSTestNew leave the
			// limit unset.
			query.setLimit(1000);
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.243");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_GET",new Class[] {Query.class,BaseObject.class}, new Object[] {query,manage});
			List<RmdSecurityDnatVo> tmp = inter.execute(get, new BaseGenericResponseHandler());			
			System.out.println(tmp);
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	
	/**
	 * The rule body is the same as in addDTest but is aimed at the .248 address instead of .249.
	 */
	public static void addDTestNew() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.248");
			dnat.setDnatid("4");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			dnat.setSaddrtype("0");
			dnat.setSaddr("Any");
			dnat.setDaddrtype("1");
			dnat.setDaddr("172.23.9.242");
			dnat.setServiceid("Any");
			dnat.setServicename("Any");
			dnat.setTransfer("1");
			dnat.setTransferaddrtype("1");
			dnat.setTransferaddr("172.23.6.213");
			dnat.setIstransferport("1");
			dnat.setTransferport("8080");
			dnat.setHa("0");
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_ADD",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	public static void updateDTestNew() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.248");
			dnat.setDnatid("1");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			dnat.setSaddrtype("0");
			dnat.setSaddr("Any");
			dnat.setDaddrtype("1");
			dnat.setDaddr("172.23.9.214");
			dnat.setServiceid("Any");
			dnat.setServicename("Any");
			dnat.setTransfer("1");
			dnat.setTransferaddrtype("1");
			dnat.setTransferaddr("172.23.6.213");
			dnat.setIstransferport("1");
			dnat.setTransferport("8080");
			dnat.setHa("0");
			dnat.setState("0");
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_UPDATE",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	
	/**
	 * This is the same DNAT listing as getDTest with the same 1000 limit, sent to the .248
	 * address.
	 */
	public static void getDTestNew() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			Query query=new Query();
			query.setLimit(1000);
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.248");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_GET",new Class[] {Query.class,BaseObject.class}, new Object[] {query,manage});
			List<RmdSecurityDnatVo> tmp = inter.execute(get, new BaseGenericResponseHandler());			
			System.out.println(tmp);
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	/**
	 * This removes rule "2" at the .248 address, using the same minimal field set as delDTest.
	 */
	public static void delDTestNew() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityDnatVo dnat=new RmdSecurityDnatVo();
			dnat.setManageIP("172.23.10.248");
			dnat.setDnatid("2");
			dnat.setVrid("trust-vr");
			dnat.setVrname("trust-vr");
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_DNAT_DEL",new Class[] {RmdSecurityDnatVo.class}, new Object[] {dnat});		
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	public static void getSTestNew() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			Query query=new Query();
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.248");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_NAT", "SECURITY_SNAT_GET",new Class[] {Query.class,BaseObject.class}, new Object[] {query,manage});
			// Entries here are RmdSecuritySnatVo rather than the DNAT type, matching the SNAT GET
			// operation key.
			List<RmdSecuritySnatVo> tmp = inter.execute(get, new BaseGenericResponseHandler());			
			System.out.println(tmp);
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
}
