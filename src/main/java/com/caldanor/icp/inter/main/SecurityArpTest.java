/*
 * Drives a remote security-domain service from the command line by building one update request and
 * one query request, sending each through a fresh BaseInterfaceImpl, and printing what comes back.
 * Both methods follow the same pattern: fill a value object, wrap it with a service key, an
 * operation key and matching type and value arrays in a BaseGenericRequest, then call execute with
 * a BaseGenericResponseHandler. The update runs before the query, so the query's printout comes
 * after the update's success flag.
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

import java.util.List;

public class SecurityArpTest {
	/**
	 * The update runs first, so the list printed by getTest is fetched after the update has been
	 * sent.
	 */
	public static void main(String[] args) {
		updateTest();
		getTest();
	}
	public static void addTest(){
		
		
	}
	public static void updateTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			// The domain-level fields go on the zone itself, and the per-attack settings go on its
			// nested ARP object below; both travel together as the single request argument.
			RmdSecurityDomainVo zone = new RmdSecurityDomainVo();
			zone.setManageIP("172.23.10.242");
			zone.setDomainid("trust");
			zone.setDomainname("trust");
			zone.setDomaintype("0");
			zone.setDescription("111111111");
			zone.setAppidentify("1");
			zone.setWandomain("1");
			zone.setIps("1");
			zone.setIpsid("no-ips");
			zone.setIpsname("no-ips");
			zone.setIpsdirection("2");
			zone.setArp("1");
			zone.setBfp("1");
			zone.setBfpaction("0");
			// Each nested setter goes through getArpVo(), so this code relies on the zone already
			// holding that object; a null there would throw here and land in the catch with
			// nothing sent.
			zone.getArpVo().setDomainid("trust");
			zone.getArpVo().setDomainname("trust");
			zone.getArpVo().setIcmp("1");
			zone.getArpVo().setIcmpalert("2000");
			zone.getArpVo().setIcmpaction("1");
			zone.getArpVo().setUdp("1");
			zone.getArpVo().setUdpsalert("2000");
			zone.getArpVo().setUdpdalert("2000");
			zone.getArpVo().setUdpaction("1");
			zone.getArpVo().setArp("1");
			zone.getArpVo().setArpaction("1");
			zone.getArpVo().setArpipnumofmac("200");
			zone.getArpVo().setArppsendrate("8");
			zone.getArpVo().setArpreverseq("1");
			zone.getArpVo().setSyn("0");
			zone.getArpVo().setSynsalert("2000");
			zone.getArpVo().setSynaction("1");
			zone.getArpVo().setSyndalert("1");
			zone.getArpVo().setSyndalerttype("1");
			zone.getArpVo().setSyndalertdatype("");
			zone.getArpVo().setWinnuke("1");
			zone.getArpVo().setIpcheat("1");
			zone.getArpVo().setIpscanning("1");
			zone.getArpVo().setIpscanningalert("2000");
			zone.getArpVo().setIpscanningaction("1");
			zone.getArpVo().setPortscanning("1");
			zone.getArpVo().setPortscanningalert("2000");
			zone.getArpVo().setPortscanningaction("1");
			zone.getArpVo().setPingofdeath("1");
			zone.getArpVo().setTreadrop("1");
			zone.getArpVo().setIpshard("1");
			zone.getArpVo().setIpshardaction("1");
			zone.getArpVo().setIpoption("1");
			zone.getArpVo().setSf("1");
			zone.getArpVo().setSfaction("1");
			zone.getArpVo().setLand("1");
			zone.getArpVo().setLandaction("1");
			zone.getArpVo().setIcmpbp("1");
			zone.getArpVo().setIcmpbpalert("2000");
			zone.getArpVo().setIcmpbpaction("1");
			zone.getArpVo().setSynagent("1");
			zone.getArpVo().setSynagentminrate("2000");
			zone.getArpVo().setSynagentmaxrate("4000");
			zone.getArpVo().setSyncookie("1");
			zone.getArpVo().setSyntimeout("60");
			zone.getArpVo().setTcp("1");
			zone.getArpVo().setTcpaction("1");
			zone.getArpVo().setDns("1");
			zone.getArpVo().setDnssalert("2000");
			zone.getArpVo().setDnsdalert("2000");
			zone.getArpVo().setDnsaction("1");
			zone.getArpVo().setDnsr("1");
			zone.getArpVo().setDnsrsalert("2000");
			zone.getArpVo().setDnsrdalert("2000");
			zone.getArpVo().setDnsraction("1");
				
			// The Class array and the Object array line up position by position, so each
			// argument's declared type sits at the same index as its value; adding an argument
			// means extending both arrays.
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE", 
					new Class[] { RmdSecurityDomainVo.class },
					new Object[] { zone });
			// The same execute call yields a ResponseBody here and a List in getTest, so the
			// declared type of the receiving variable decides how the result is used, and a
			// mismatch would surface as a ClassCastException caught below.
			ResponseBody body = inter.execute(update,
					new BaseGenericResponseHandler());
			System.out.println(body.isSuccess());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	public static void delTest(){
		
	}
	/**
	 * Sends a fresh Query with no conditions set, alongside a BaseObject that carries the
	 * management address and an instance id as a second argument.
	 */
	public static void getTest(){
		BaseInterface inter = new BaseInterfaceImpl();
		try{
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.242");			
			manage.setInstanceid("vfwvfwvfw1");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_GET",
					new Class[] { Query.class, BaseObject.class },
					new Object[] { query, manage });
			List<RmdSecurityDomainVo> tmp = inter.execute(get,
					new BaseGenericResponseHandler());
			// Prints the list through its toString, so how readable the output is depends on the
			// value object's own toString.
			System.out.println(tmp);
		}catch(Exception e){
			e.printStackTrace();
		}
			
	}
}
