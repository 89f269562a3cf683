/*
 * Manual driver for a device's network parameter settings, using the same generic request path.
 * updateTest sends a filled RmdSecurityNetparamVo under the update operation and prints the
 * success flag. getTest sends an empty Query with a management object and prints the single
 * parameter object returned. Each method creates its own interface and handler, and any exception
 * is caught and printed; main runs only getTest.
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
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityNetparamVo;

public class SecurityNetParamTest {

	public static void main(String[] args) {
		getTest();
	}
	
	public static void updateTest() {
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			RmdSecurityNetparamVo netParam=new RmdSecurityNetparamVo();
			netParam.setManageIP("172.23.10.242");
			// Every parameter is passed as a string, even numeric ones such as "100", "1450" and
			// "1460".
			netParam.setIpmaxshard("100");
			netParam.setIptimeout("10");
			netParam.setIpltsession("1");
			netParam.setLspercetage("20");
			netParam.setTcpmss("1");
			netParam.setTcpmaxmss("1450");
			netParam.setTcpmssvpn("1");
			netParam.setTcpmssvpnmax("1460");
			netParam.setTcppnumcheck("1");
			netParam.setTcphandshake("1");
			netParam.setTshtimeout("30");
			netParam.setOther("2");
			netParam.setProtectmode("1");
			// The type array names RmdSecurityNetparamVo for the single argument in the same
			// position.
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_NETPARAM", "SECURITY_NETPARAM_UPDATE",new Class[] {RmdSecurityNetparamVo.class}, new Object[] {netParam});		
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}
	
	public static void getTest() {		
		BaseInterface inter=new BaseInterfaceImpl();
		try {
			Query query=new Query();
			BaseObject manage=new BaseObject();
			manage.setManageIP("172.23.10.242");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_NETPARAM", "SECURITY_NETPARAM_GET",new Class[] {Query.class,BaseObject.class}, new Object[] {query,manage});
			// Unlike the NAT listings, the result is assigned to one RmdSecurityNetparamVo, so a
			// reply of any other type fails this cast and is printed by the catch.
			RmdSecurityNetparamVo tmp = inter.execute(get, new BaseGenericResponseHandler());			
			System.out.println(tmp);
		} catch (Exception e) {	
			e.printStackTrace();
		}	
	}

}
