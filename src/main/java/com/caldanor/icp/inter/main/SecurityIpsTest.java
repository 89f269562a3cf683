/*
 * Runs an add, update, delete and query in that order against a remote IPS-profile service, each
 * through a fresh BaseInterfaceImpl and a BaseGenericResponseHandler. The first three build an
 * RmdSecurityIpsVo with the same management address, id and name and print the success flag of the
 * returned ResponseBody, so they all refer to the same entry. The query sends an empty Query with
 * a BaseObject naming the device and instance and prints the returned list.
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
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityIpsVo;

import java.util.List;

public class SecurityIpsTest {
	
/**
 * Each call catches its own exceptions, so a failure in one step is printed and the later steps
 * still run; the query comes after the delete.
 */
public static void main(String[] args) {
		
		addTest();
		updateTest();
		delTest();
		getTest();
		
	}
	
	
	public static void addTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			RmdSecurityIpsVo vo = new RmdSecurityIpsVo();
			vo.setManageIP("172.23.10.242");
			vo.setIpsid("222222");
			vo.setIpsname("222222");
			// The protection types are given as one comma-separated string rather than a list.
			vo.setProtecttype("DNS,DHCP,Other-UDP");					
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_ADD", 
					new Class[] { RmdSecurityIpsVo.class },
					new Object[] { vo });
			ResponseBody body = inter.execute(add,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());			
		}catch(Exception e){
			e.printStackTrace();
		}			
	}
	
	public static void updateTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			RmdSecurityIpsVo vo = new RmdSecurityIpsVo();
			vo.setManageIP("172.23.10.242");
			vo.setIpsid("222222");
			vo.setIpsname("222222");
			// The update sets a different field from the add, and its string mixes semicolons with
			// commas as separators.
			vo.setInterprotecttype("DNS,DHCP;a;Other-UDP");
					
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", 
					new Class[] { RmdSecurityIpsVo.class },
					new Object[] { vo });
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());		
		}catch(Exception e){
			e.printStackTrace();
		}			
	}
		
	public static void delTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			RmdSecurityIpsVo vo = new RmdSecurityIpsVo();
			vo.setManageIP("172.23.10.242");
			// The delete identifies the entry by both id and name, matching the values used by the
			// add and update.
			vo.setIpsid("222222");	
			vo.setIpsname("222222");
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_DEL", 
					new Class[] { RmdSecurityIpsVo.class },
					new Object[] { vo });
			ResponseBody body = inter.execute(del,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}						
	}
	
	public static void getTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.242");			
			// Unlike the other three calls, the query also supplies an instance id, passed on the
			// BaseObject beside the Query.
			manage.setInstanceid("vfwvfwvfw1");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_GET",
					new Class[] { Query.class, BaseObject.class },
					new Object[] { query, manage });
			List<RmdSecurityIpsVo> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
