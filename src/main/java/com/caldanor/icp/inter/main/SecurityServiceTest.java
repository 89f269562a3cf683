/*
 * Drives the service-object operations of a remote security interface by hand. Each method fills
 * an RmdSecurityServiceVo, or for reads an empty Query plus a BaseObject holding only the
 * management address. It wraps that in a BaseGenericRequest under a service key and an operation
 * key, then hands it with a BaseGenericResponseHandler to BaseInterfaceImpl.execute. Writes print
 * the response's success flag and reads print the returned list. The plain methods and the New
 * methods are two parallel sets that differ in management address and port values; main runs only
 * the delete of the second set.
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
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;

import java.util.List;

public class SecurityServiceTest {

	/**
	 * Change which method is called here to exercise a different operation. Each method catches
	 * its own exceptions, so a failed call prints a stack trace and main then returns.
	 */
	public static void main(String[] args) {
		delTestNew();
	}
	
	public static void addTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.242");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			// A service carries its members as nested objects of the same type; this member gives
			// a protocol with destination and source ports written as low-high ranges. The member
			// is appended to the list getMems returns, so that getter must return a live, non-null
			// list.
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setProtocol("ICMP");
			mem1.setDport("179-189");
			mem1.setSport("133-223");
			ser.getMems().add(mem1);
			
			// The Class array and the Object array pair up by position: here one declared type,
			// RmdSecurityServiceVo, for the one argument. The read methods pass two of each, Query
			// first and then BaseObject.
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_ADD", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			// execute's result is assigned here to ResponseBody and in the read methods to a List,
			// so its return type follows the assignment target. A result of another type would
			// fail at this assignment with a ClassCastException, which the catch below prints.
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.242");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setProtocol("ICMP");
			// This request is identical to the add request except that the destination range ends
			// at 190 instead of 189, so it changes only that one field of the member.
			mem1.setDport("179-190");
			mem1.setSport("133-223");
			ser.getMems().add(mem1);
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_UPDATE", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void delTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.242");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			// Delete sends the same header fields but adds no member.
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_DEL", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void getTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			// The Query is sent with none of its fields set, and the BaseObject supplies only the
			// management address to read from.
			Query query= new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.242");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_GET", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			List<RmdSecurityServiceVo> tmp = inter.execute(get, new BaseGenericResponseHandler());
			System.out.println(tmp);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void addTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.248");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setProtocol("ICMP");
			// Same shape as addTest, but aimed at the second management address, with each port
			// given as a single value rather than a low-high range.
			mem1.setDport("4");
			mem1.setSport("4");
			ser.getMems().add(mem1);
			
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_ADD", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void updateTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.248");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			RmdSecurityServiceVo mem1 = new RmdSecurityServiceVo();
			mem1.setProtocol("ICMP");
			// Compared with addTestNew, this update changes both ports of the member from 4 to 2.
			mem1.setDport("2");
			mem1.setSport("2");
			ser.getMems().add(mem1);
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_UPDATE", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void getTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			Query query= new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.248");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_GET", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			List<RmdSecurityServiceVo> tmp = inter.execute(get, new BaseGenericResponseHandler());
			System.out.println(tmp);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void delTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			
			RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
			ser.setManageIP("172.23.10.248");
			ser.setSname("OO");
			ser.setStype("0");
			ser.setDescription("ceshizengjia");
			
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_SERVICE", "SECURITY_SERVICE_DEL", 
	                 new Class[]{RmdSecurityServiceVo.class}, 
	                 new Object[]{ser});
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
