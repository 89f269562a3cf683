/*
 * Exercises add, update, delete and read of a web application firewall profile. Each write fills
 * an RmdSecurityWafVo and sends it under a service key and an operation key; the read sends a
 * Query and a BaseObject instead. main runs add, update and delete in that order, and getTest runs
 * only when called. Each method catches and prints its own exceptions, so a failed step does not
 * stop the next.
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
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityWafVo;

import java.util.List;

public class SecurityWafTest {

	public static void main(String[] args) {
		addTest();
		updateTest();
		delTest();
	}
	
	public static void addTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {

			// The profile is identified by management address, neid, nename and httpname. Delete
			// repeats these fields without the settings below.
			RmdSecurityWafVo waf = new RmdSecurityWafVo();
			waf.setManageIP("172.23.10.242");
			waf.setNeid("44444444444");
			waf.setNename("44444444444");
			
			// Each group below starts with a field named for the feature, set to 1, followed by
			// that feature's own fields. Every value is sent as a string.
			waf.setHttpname("111_http");
			waf.setWafstat("1");
			// sql
			waf.setSqlinject("1");
			waf.setSiaction("1");
			waf.setShieldsql("1");
			waf.setShieldtsql("0");
			waf.setShieldtvsql("60");
			waf.setSensitivitysql("1");
			// chkpsql and chkpxss each hold five comma-separated values; add sends all 1s for
			// both.
			waf.setChkpsql("1,1,1,1,1");
			// xss
			waf.setXssinject("1");
			waf.setXiaction("0");
			waf.setShieldxss("1");
			waf.setShieldtxss("1");
			waf.setShieldtvxss("60");
			waf.setSensitivityxss("0");
			waf.setChkpxss("1,1,1,1,1");
			// 外链
			waf.setOchainchk("1");
			waf.setOchainchkurl("http://ww.163.com");
			waf.setOcaction("0");
			// 目录
			waf.setAcontrol("1");
			// acontrolpath lists entries separated by semicolons, each a path and a value
			// separated by a comma: /opt with 2 and /root with 2.
			waf.setAcontrolpath("/opt,2;/root,2");
			waf.setAcaction("0");
			// cc
			waf.setCcdefend("1");
			// The cc fields after reqtvcc, amethodcc and crawlerfcc form two parallel sets, acsl
			// and agsl, each with limit, tv, action, length and log. Here the two sets differ only
			// in action and log.
			waf.setReqtvcc("2000");
			waf.setAmethodcc("0");
			waf.setCrawlerfcc("1");
			waf.setAcslimitcc("1");
			waf.setAcsltvcc("0");
			waf.setAcslactioncc("1");
			waf.setAcsllengthcc("60");
			waf.setAcsllogcc("1");
			waf.setAgslimitcc("1");
			waf.setAgsltvcc("0");
			waf.setAgslactioncc("0");
			waf.setAgsllengthcc("60");
			waf.setAgsllogcc("0");
			// The WAF object is sent under the IDPRULESET service and operation keys, with its
			// class as the one declared parameter type.
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_ADD", 
	                 new Class[]{RmdSecurityWafVo.class}, 
	                 new Object[]{waf});
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityWafVo waf = new RmdSecurityWafVo();
			waf.setManageIP("172.23.10.242");
			waf.setNeid("44444444444");
			waf.setNename("44444444444");
			
			waf.setHttpname("111_http");
			waf.setWafstat("1");
			// sql
			waf.setSqlinject("1");
			waf.setSiaction("1");
			waf.setShieldsql("1");
			waf.setShieldtsql("0");
			waf.setShieldtvsql("60");
			waf.setSensitivitysql("1");
			waf.setChkpsql("1,1,1,1,1");
			// xss
			waf.setXssinject("1");
			waf.setXiaction("0");
			waf.setShieldxss("1");
			waf.setShieldtxss("1");
			waf.setShieldtvxss("60");
			waf.setSensitivityxss("0");
			// Update repeats every add value except chkpxss, which becomes all 0s, so this request
			// changes only that field.
			waf.setChkpxss("0,0,0,0,0");
			// 外链
			waf.setOchainchk("1");
			waf.setOchainchkurl("http://ww.163.com");
			waf.setOcaction("0");
			// 目录
			waf.setAcontrol("1");
			waf.setAcontrolpath("/opt,2;/root,2");
			waf.setAcaction("0");
			// cc
			waf.setCcdefend("1");
			waf.setReqtvcc("2000");
			waf.setAmethodcc("0");
			waf.setCrawlerfcc("1");
			waf.setAcslimitcc("1");
			waf.setAcsltvcc("0");
			waf.setAcslactioncc("1");
			waf.setAcsllengthcc("60");
			waf.setAcsllogcc("1");
			waf.setAgslimitcc("1");
			waf.setAgsltvcc("0");
			waf.setAgslactioncc("0");
			waf.setAgsllengthcc("60");
			waf.setAgsllogcc("0");
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_UPDATE", 
	                 new Class[]{RmdSecurityWafVo.class}, 
	                 new Object[]{waf});
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void delTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityWafVo waf = new RmdSecurityWafVo();
			waf.setManageIP("172.23.10.242");
			waf.setNeid("44444444444");
			waf.setNename("44444444444");
			
			// Delete sends only the identifying fields, with none of the feature settings.
			waf.setHttpname("111_http");
			BaseRequest del = new BaseGenericRequest("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_DEL", 
	                 new Class[]{RmdSecurityWafVo.class}, 
	                 new Object[]{waf});
			ResponseBody body = inter.execute(del, new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void getTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			// The read sends an unset Query and only the management address, and prints the list
			// it gets back.
			Query query= new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.242");
			
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_GET", 
	                 new Class[]{Query.class, BaseObject.class}, 
	                 new Object[]{query, manage});
			List<RmdSecurityWafVo> tmp = inter.execute(get, new BaseGenericResponseHandler());
			System.out.println(tmp);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
