/*
 * Drives create, update, read and delete of a named address object that holds typed members, each
 * sent as a generic request under one address key with its own operation key. Every write method
 * builds an RmdSecurityAddrVo, while the reads build a Query plus a BaseObject holding only
 * ManageIP. Each method wraps its objects with their types in a BaseGenericRequest and hands it to
 * BaseInterfaceImpl.execute with a BaseGenericResponseHandler. The plain methods and the New
 * methods build the same requests and differ only in the ManageIP they send. main runs delTestNew
 * alone, and the add, update and delete calls all send the same address name.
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
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrMemberVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;

import java.util.List;

public class SecurityAddrTest {
	public static void main(String[] args) {
		delTestNew();
	}
	
	
	/**
	 * Creates the address object with six members in mixed forms: start-end ranges, slash prefixes
	 * and two plain names.
	 */
	public static void addTest(){
		BaseInterface inter=new BaseInterfaceImpl();
		try{
			RmdSecurityAddrVo addr=new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.243");
			// updateTest and delTest send this same name, so it links the three requests.
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");
			
			RmdSecurityAddrMemberVo mem6=new RmdSecurityAddrMemberVo();
			// In this data, member type "1" carries a dash range, "0" a slash prefix, and "2" and
			// "3" carry plain names.
			mem6.setMembertype("1");
			mem6.setMembervalue("172.23.1.100-172.23.1.200");
			mem6.setAmtype("1");
			// Members are added straight to the collection getMems() returns, in the order mem6
			// down to mem1.
			addr.getMems().add(mem6);
			
			RmdSecurityAddrMemberVo mem5=new RmdSecurityAddrMemberVo();
			mem5.setMembertype("0");
			mem5.setMembervalue("172.23.10.0/24");
			mem5.setAmtype("1");
			addr.getMems().add(mem5);
			
			RmdSecurityAddrMemberVo mem4=new RmdSecurityAddrMemberVo();
			mem4.setMembertype("3");
			mem4.setMembervalue("monitor_address");
			// Amtype is set only on the range and prefix members; mem4 and mem3 leave it unset.
			addr.getMems().add(mem4);
			
			RmdSecurityAddrMemberVo mem3=new RmdSecurityAddrMemberVo();
			mem3.setMembertype("2");
			mem3.setMembervalue("hostname1111");
			addr.getMems().add(mem3);
			
			RmdSecurityAddrMemberVo mem2=new RmdSecurityAddrMemberVo();
			mem2.setMembertype("1");
			mem2.setMembervalue("192.168.1.100-192.168.1.200");
			mem2.setAmtype("0");
			addr.getMems().add(mem2);
			
			RmdSecurityAddrMemberVo mem1=new RmdSecurityAddrMemberVo();
			mem1.setMembertype("0");
			mem1.setMembervalue("192.168.0.0/16");
			mem1.setAmtype("0");
			addr.getMems().add(mem1);
			
			// One Class entry per Object entry, in the same order.
			BaseRequest add6=new BaseGenericRequest("SECURITY_HILLSTONE_ADDR","SECURITY_ADDR_ADD",
					new Class[]{RmdSecurityAddrVo.class},
					new Object[] { addr });
			// The same execute call is assigned to a ResponseBody here and to a List in getTest,
			// so its result type is inferred from the assignment target.
			ResponseBody body=inter.execute(add6,new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		}catch(Exception e){
			// Failures print a stack trace, and the method returns normally without rethrowing to
			// main.
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the whole member set again rather than a list of changes; compared with addTest, only
	 * the values of mem6 and mem5 differ.
	 */
	public static void updateTest(){
		BaseInterface inter=new BaseInterfaceImpl();
		try{
			RmdSecurityAddrVo addr=new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.243");
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");
			
			
			RmdSecurityAddrMemberVo mem6=new RmdSecurityAddrMemberVo();
			mem6.setMembertype("1");
			mem6.setMembervalue("172.23.1.10-172.23.1.20");
			mem6.setAmtype("1");
			addr.getMems().add(mem6);
			
			RmdSecurityAddrMemberVo mem5=new RmdSecurityAddrMemberVo();
			mem5.setMembertype("0");
			mem5.setMembervalue("172.23.10.23/24");
			mem5.setAmtype("1");
			addr.getMems().add(mem5);
			
			
			RmdSecurityAddrMemberVo mem4=new RmdSecurityAddrMemberVo();
			mem4.setMembertype("3");
			mem4.setMembervalue("monitor_address");
			addr.getMems().add(mem4);
			
			RmdSecurityAddrMemberVo mem3=new RmdSecurityAddrMemberVo();
			mem3.setMembertype("2");
			mem3.setMembervalue("hostname1111");
			addr.getMems().add(mem3);
			
			RmdSecurityAddrMemberVo mem2=new RmdSecurityAddrMemberVo();
			mem2.setMembertype("1");
			mem2.setMembervalue("192.168.1.100-192.168.1.200");
			mem2.setAmtype("0");
			addr.getMems().add(mem2);
			
			RmdSecurityAddrMemberVo mem1=new RmdSecurityAddrMemberVo();
			mem1.setMembertype("0");
			mem1.setMembervalue("192.168.0.0/16");
			mem1.setAmtype("0");
			addr.getMems().add(mem1);
			
			BaseRequest update=new BaseGenericRequest("SECURITY_HILLSTONE_ADDR","SECURITY_ADDR_UPDATE",
					new Class[]{RmdSecurityAddrVo.class},
					new Object[] { addr });
			ResponseBody body=inter.execute(update,new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Carries only name, description and ManageIP; getMems() is never touched, so the member
	 * collection stays as the constructor left it.
	 */
	public static void delTest(){
		BaseInterface inter=new BaseInterfaceImpl();
		try{
			//RmdSecurityAddrVo传入的mems对说明是除此对象名称外的全部对象，如果为空则为删除此名称对象;
			RmdSecurityAddrVo addr=new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.243");
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");
			
			BaseRequest del=new BaseGenericRequest("SECURITY_HILLSTONE_ADDR","SECURITY_ADDR_DEL",
					new Class[]{RmdSecurityAddrVo.class},
					new Object[] { addr });
			ResponseBody body=inter.execute(del,new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public static void getTest(){
		BaseInterface inter=new BaseInterfaceImpl();
		try{
			// The Query goes out with no fields set, and the arrays hold two entries in Query,
			// BaseObject order.
			Query query=new Query();
			
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.243");
			
			BaseRequest get=new BaseGenericRequest("SECURITY_HILLSTONE_ADDR","SECURITY_ADDR_GET",
					new Class[]{Query.class,BaseObject.class},
					new Object[] {query, manage });
			// The result is taken as a List of RmdSecurityAddrVo, but generics are erased, so a
			// wrong element type would surface only when an element is used.
			List<RmdSecurityAddrVo> tmp = inter.execute(get,new BaseGenericResponseHandler());

			// The output comes from the list's toString, so its form depends on
			// RmdSecurityAddrVo.toString.
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Same payload as addTest, but sent with the ManageIP shared by the other New methods.
	 */
	public static void addTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityAddrVo addr = new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.248");
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");

			RmdSecurityAddrMemberVo mem6 = new RmdSecurityAddrMemberVo();
			mem6.setMembertype("1");
			mem6.setMembervalue("172.23.1.100-172.23.1.200");
			mem6.setAmtype("1");
			addr.getMems().add(mem6);

			RmdSecurityAddrMemberVo mem5 = new RmdSecurityAddrMemberVo();
			mem5.setMembertype("0");
			mem5.setMembervalue("172.23.10.0/24");
			mem5.setAmtype("1");
			addr.getMems().add(mem5);

			RmdSecurityAddrMemberVo mem4 = new RmdSecurityAddrMemberVo();
			mem4.setMembertype("3");
			mem4.setMembervalue("monitor_address");
			addr.getMems().add(mem4);

			RmdSecurityAddrMemberVo mem3 = new RmdSecurityAddrMemberVo();
			mem3.setMembertype("2");
			mem3.setMembervalue("hostname1111");
			addr.getMems().add(mem3);

			RmdSecurityAddrMemberVo mem2 = new RmdSecurityAddrMemberVo();
			mem2.setMembertype("1");
			mem2.setMembervalue("192.168.1.100-192.168.1.200");
			mem2.setAmtype("0");
			addr.getMems().add(mem2);

			RmdSecurityAddrMemberVo mem1 = new RmdSecurityAddrMemberVo();
			mem1.setMembertype("0");
			mem1.setMembervalue("192.168.0.0/16");
			mem1.setAmtype("0");
			addr.getMems().add(mem1);

			BaseRequest add6 = new BaseGenericRequest(
					"SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_ADD",
					new Class[] { RmdSecurityAddrVo.class },
					new Object[] { addr });
			ResponseBody body = inter.execute(add6,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same payload as updateTest, sent against the ManageIP that addTestNew uses.
	 */
	public static void updateTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityAddrVo addr = new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.248");
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");

			RmdSecurityAddrMemberVo mem6 = new RmdSecurityAddrMemberVo();
			mem6.setMembertype("1");
			mem6.setMembervalue("172.23.1.10-172.23.1.20");
			mem6.setAmtype("1");
			addr.getMems().add(mem6);

			RmdSecurityAddrMemberVo mem5 = new RmdSecurityAddrMemberVo();
			mem5.setMembertype("0");
			mem5.setMembervalue("172.23.10.23/24");
			mem5.setAmtype("1");
			addr.getMems().add(mem5);

			RmdSecurityAddrMemberVo mem4 = new RmdSecurityAddrMemberVo();
			mem4.setMembertype("3");
			mem4.setMembervalue("monitor_address");
			addr.getMems().add(mem4);

			RmdSecurityAddrMemberVo mem3 = new RmdSecurityAddrMemberVo();
			mem3.setMembertype("2");
			mem3.setMembervalue("hostname1111");
			addr.getMems().add(mem3);

			RmdSecurityAddrMemberVo mem2 = new RmdSecurityAddrMemberVo();
			mem2.setMembertype("1");
			mem2.setMembervalue("192.168.1.100-192.168.1.200");
			mem2.setAmtype("0");
			addr.getMems().add(mem2);

			RmdSecurityAddrMemberVo mem1 = new RmdSecurityAddrMemberVo();
			mem1.setMembertype("0");
			mem1.setMembervalue("192.168.0.0/16");
			mem1.setAmtype("0");
			addr.getMems().add(mem1);

			BaseRequest update = new BaseGenericRequest(
					"SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_UPDATE",
					new Class[] { RmdSecurityAddrVo.class },
					new Object[] { addr });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads with the ManageIP used by the other New methods, again with an empty Query.
	 */
	public static void getTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			Query query = new Query();

			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.248");

			BaseRequest get = new BaseGenericRequest(
					"SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_GET",
					new Class[] { Query.class,
							BaseObject.class }, new Object[] { query, manage });
			List<RmdSecurityAddrVo> tmp = inter.execute(get,
					new BaseGenericResponseHandler());

			System.out.println(tmp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Deletes by name with no members against the New ManageIP; this is the case main runs.
	 */
	public static void delTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityAddrVo addr = new RmdSecurityAddrVo();
			addr.setManageIP("172.23.10.248");
			addr.setAddrname("ceshizengjia");
			addr.setDescription("ceshizengjia");

			BaseRequest del = new BaseGenericRequest(
					"SECURITY_HILLSTONE_ADDR", "SECURITY_ADDR_DEL",
					new Class[] { RmdSecurityAddrVo.class },
					new Object[] { addr });
			ResponseBody body = inter.execute(del,
					new BaseGenericResponseHandler());

			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
