/*
 * Sends interface changes and interface queries to a remote security service, each through a fresh
 * BaseInterfaceImpl and a BaseGenericResponseHandler. The update methods either send one
 * RmdSecurityInterfaceVo under the single-update operation or an ArrayList of them under the batch
 * operation. The get methods send a Query plus a BaseObject naming the managed device and print
 * each returned interface's name and address. The methods ending in New repeat the same calls
 * against a second device, and getTestNew adds a filter condition to its query.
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
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityInterfaceVo;

import java.util.ArrayList;
import java.util.List;

public class SecurityInterfaceTest {
	public static void main(String[] args)throws Exception  {
	}
	
	/**
	 * Sends one interface under the single-update operation; it is the only update here that sets
	 * an address type as well as the interface name and address.
	 */
	public static void updateTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityInterfaceVo vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.251");
			vo.setIname("ethernet0/1");
			vo.setIptype("0");
			// The address carries its prefix length after the slash in the same string rather than
			// in a separate mask field.
			vo.setIp("172.23.6.251/24");	
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_UPDATE", 
					new Class[] { RmdSecurityInterfaceVo.class},
					new Object[] { vo });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Builds three interfaces on one device and sends them together in one batch request instead
	 * of three single updates.
	 */
	public static void updateTests(){
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			List<RmdSecurityInterfaceVo> list = new ArrayList<RmdSecurityInterfaceVo>();
			RmdSecurityInterfaceVo vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.251");
			vo.setIname("ethernet0/0");
			vo.setIp("172.23.10.251/24");
			// The list keeps the reference that was just added, so reassigning vo to a new object
			// below leaves this entry unchanged and the list ends up with three distinct objects.
			list.add(vo);
			
			vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.251");
			vo.setIname("ethernet0/1");
			vo.setIp("172.23.6.251/24");
			list.add(vo);
			
			vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.251");
			vo.setIname("ethernet0/2");
			vo.setIp("172.23.9.251/24");
			list.add(vo);			
			
			// The declared parameter type comes from list.getClass(), so it is ArrayList rather
			// than List; passing a different list implementation would change the type sent with
			// the request.
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_UPDATES", 
					new Class[] { list.getClass()},
					new Object[] { list });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	/**
	 * The Query has no conditions, so the only thing narrowing the request is the management
	 * address on the BaseObject.
	 */
	public static void getTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.251");			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_GET",
					new Class[] { Query.class, BaseObject.class },
					new Object[] { query, manage });
			List<RmdSecurityInterfaceVo> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
			// Iterating the result assumes execute returned a list; a null would throw here and be
			// printed by the catch instead of ending the program.
			for(RmdSecurityInterfaceVo vo : tmp){
				System.out.println("[" + vo.getIname() + ":" + vo.getIp() +"]");
			}
		}catch(Exception e){
			e.printStackTrace();
		}	
		
	}
	
	/**
	 * Same single-update path as updateTest but for a different device, and without setting the
	 * address type.
	 */
	public static void updateTestNew(){
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityInterfaceVo vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.248");
			vo.setIname("ethernet0/0");
			vo.setIp("172.23.10.248/24");	
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_UPDATE", 
					new Class[] { RmdSecurityInterfaceVo.class},
					new Object[] { vo });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Batch counterpart of updateTestsNew's single update: three interfaces on the second device
	 * sent as one ArrayList, with the same reference-reuse pattern as updateTests.
	 */
	public static void updateTestsNew(){
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			List<RmdSecurityInterfaceVo> list = new ArrayList<RmdSecurityInterfaceVo>();
			RmdSecurityInterfaceVo vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.248");
			vo.setIname("ethernet0/0");
			vo.setIp("172.23.10.248/24");
			list.add(vo);
			
			vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.248");
			vo.setIname("ethernet0/1");
			vo.setIp("172.23.28.165/24");
			list.add(vo);
			
			vo = new RmdSecurityInterfaceVo();
			vo.setManageIP("172.23.10.248");
			vo.setIname("ethernet0/2");
			vo.setIp("172.23.29.180/24");
			list.add(vo);			
			
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_UPDATES", 
					new Class[] { list.getClass()},
					new Object[] { list });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}		
	}
	public static void getTestNew(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.248");			
			List<Condition> conditions = new ArrayList<Condition>();
			// A single Condition pairs the field "name" with one interface name; it is attached to
			// the Query below, so the query carries one condition instead of none.
			Condition condition = new Condition();
			condition.setField("name");
			condition.setValue("ethernet0/1");
			conditions.add(condition);
			query.setConditions(conditions);
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_GET",
					new Class[] { Query.class, BaseObject.class },
					new Object[] { query, manage });
			List<RmdSecurityInterfaceVo> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
			for(RmdSecurityInterfaceVo vo : tmp){
				System.out.println("[" + vo.getIname() + ":" + vo.getIp() +"]");
			}
		}catch(Exception e){
			e.printStackTrace();
		}	
		
	}
}
