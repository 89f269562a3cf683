/*
 * Builds security-policy requests in static methods and sends them through BaseInterface, printing
 * either the success flag or a count. Each method creates its own BaseInterfaceImpl and fills
 * policy value objects with values fixed in the code. It then wraps them in a BaseGenericRequest
 * made of a service key, an operation name, a parameter-type array and a matching argument array,
 * and passes that to execute. The response handler's type argument matches the variable that
 * receives the result. No state is shared between methods, so they can run in any order. The two
 * hit-count methods skip the request layer and call the implementation classes directly.
 */
package com.caldanor.icp.inter.main;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.cloudhive.impl.CloudHivePolicyImpl;
import com.caldanor.icp.inter.security.hillstone.impl.CloudEdgePolicyImpl;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyAddrVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.ArrayList;
import java.util.List;

public class SecurityPolicyTest {

	/**
	 * Only changePolicyStatus1 runs from here; none of the other methods call each other, so the
	 * rest run only if this call is changed.
	 */
	public static void main(String[] args) {
		changePolicyStatus1();
	}
	
	/**
	 * Sends a fully populated policy, with an explicit policyid, eight address entries and one
	 * service, as the single argument of the add operation, then prints whether the response
	 * reports success.
	 */
	public static void addTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo policy = new RmdSecurityPolicyVo();
			policy.setManageIP("172.23.10.251");
			policy.setPolicyid("4");
			policy.setPolicyname("333333333");
			policy.setSdomainid("trust");
			policy.setDdomainid("untrust");
			policy.setBehavior("1");
			policy.setPstatus("1");
			policy.setLogdeny("1");
			policy.setLogstart("1");
			policy.setLogend("1");
			policy.setIpsid("no-ips");
			// The eight address entries cover every pairing of addrtype 0 or 1 with contype 0 to
			// 3. Within each addrtype the concon form changes with contype: the keyword Any, a
			// CIDR block, a dash-separated range, then a name.
			RmdSecurityPolicyAddrVo addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("0");
			addr.setConcon("Any");
			// Entries are appended to the list that getAddrs() returns, so they reach the request
			// only if that is the list the policy object keeps. The addr variable is then pointed
			// at a new object before each further entry, so earlier entries are not overwritten.
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("0");
			addr.setConcon("Any");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			RmdSecurityPolicyServiceVo service = new RmdSecurityPolicyServiceVo();
			service.setSsgid("DayTime");
			// List.of returns an immutable list, so it is copied into an ArrayList to give
			// setService a list that can still be changed.
			policy.setService(new ArrayList<RmdSecurityPolicyServiceVo>(List.of(service)));
			// The Class array lists the declared parameter types in the same order as the argument
			// array; both hold one element here.
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_ADD",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { policy });
			// If execute returns null, the isSuccess() call below throws NullPointerException, and
			// the catch block prints it like any other failure.
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same payload as addTest and differs only in policyid, policyname and the
	 * operation name, so the policy is identified by the id sent here.
	 */
	public static void updateTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo policy = new RmdSecurityPolicyVo();
			policy.setManageIP("172.23.10.251");
			policy.setPolicyid("29");
			policy.setPolicyname("222");
			policy.setSdomainid("trust");
			policy.setDdomainid("untrust");
			policy.setBehavior("1");
			policy.setPstatus("1");
			policy.setLogdeny("1");
			policy.setLogstart("1");
			policy.setLogend("1");
			policy.setIpsid("no-ips");
			RmdSecurityPolicyAddrVo addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("0");
			addr.setConcon("Any");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("0");
			addr.setConcon("Any");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			RmdSecurityPolicyServiceVo service = new RmdSecurityPolicyServiceVo();
			service.setSsgid("DayTime");
			policy.setService(new ArrayList<RmdSecurityPolicyServiceVo>(List.of(service)));
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_UPDATE",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { policy });
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The policy sent for deletion carries only manageIP and policyid; every other field is left
	 * unset.
	 */
	public static void delTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo del = new RmdSecurityPolicyVo();
			del.setManageIP("172.23.10.251");
			del.setPolicyid("29");
			List<RmdSecurityPolicyVo> dels = new ArrayList<RmdSecurityPolicyVo>();
			dels.add(del);
			// delPolicy takes one policy object, as in delTestNew.
			BaseRequest delete = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_DEL",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { del });
			ResponseBody body = inter.execute(delete, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends an empty Query plus a BaseObject holding manageIP and instanceid, expects a list of
	 * policies, and merges every policy's address entries into one list whose size is printed. For
	 * example, two policies with 8 and 3 entries print 11.
	 */
	public static void getTest() {
		BaseInterface inter = new BaseInterfaceImpl();
		List<RmdSecurityPolicyAddrVo> addrlist = new ArrayList<RmdSecurityPolicyAddrVo>();
		List<RmdSecurityPolicyVo> tmp = new ArrayList<RmdSecurityPolicyVo>();
		try {
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.252");
			manage.setInstanceid("vfwvfwvfw1");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_GET",
					new Class[] { Query.class, BaseObject.class }, new Object[] { query, manage });
			// A null list, or a policy whose getAddrs() is null, makes the loop or addAll throw
			// NullPointerException, which is caught and printed below.
			tmp = inter.execute(get, new BaseGenericResponseHandler<List<RmdSecurityPolicyVo>>());
			for (RmdSecurityPolicyVo temp : tmp) {
				addrlist.addAll(temp.getAddrs());
			}
			System.out.println(addrlist.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike addTest, this sets no policyid and adds no address entries, so the add request
	 * carries only the scalar policy fields.
	 */
	public static void addTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo policy = new RmdSecurityPolicyVo();
			policy.setManageIP("172.23.10.248");
			policy.setPolicyname("3");
			policy.setSdomainid("trust");
			policy.setDdomainid("untrust");
			policy.setBehavior("1");
			policy.setPstatus("1");
			policy.setLogdeny("1");
			policy.setLogstart("1");
			policy.setLogend("1");
			policy.setIpsid("no-ips");
			RmdSecurityPolicyServiceVo service = new RmdSecurityPolicyServiceVo();
			BaseRequest add = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_ADD",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { policy });
			ResponseBody body = inter.execute(add, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the same eight address entries as updateTest to a different manageIP with policyid 19;
	 * no service list is set on the policy before it is sent.
	 */
	public static void updateTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo policy = new RmdSecurityPolicyVo();
			policy.setManageIP("172.23.10.248");
			policy.setPolicyid("19");
			policy.setPolicyname("222");
			policy.setSdomainid("trust");
			policy.setDdomainid("untrust");
			policy.setBehavior("1");
			policy.setPstatus("1");
			policy.setLogdeny("1");
			policy.setLogstart("1");
			policy.setLogend("1");
			policy.setIpsid("no-ips");
			RmdSecurityPolicyAddrVo addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("0");
			addr.setConcon("Any");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("0");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("0");
			addr.setConcon("Any");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("1");
			addr.setConcon("192.168.0.1/24");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("2");
			addr.setConcon("203.0.113.1-203.0.113.100");
			policy.getAddrs().add(addr);
			addr = new RmdSecurityPolicyAddrVo();
			addr.setAddrtype("1");
			addr.setContype("3");
			addr.setConcon("Hostname");
			policy.getAddrs().add(addr);
			RmdSecurityPolicyServiceVo service = new RmdSecurityPolicyServiceVo();
			BaseRequest update = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_UPDATE",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { policy });
			ResponseBody body = inter.execute(update, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the same query as getTest without an instanceid and prints the number of policies
	 * returned, not the number of address entries.
	 */
	public static void getTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		List<RmdSecurityPolicyAddrVo> addrlist = new ArrayList<RmdSecurityPolicyAddrVo>();
		List<RmdSecurityPolicyVo> tmp = new ArrayList<RmdSecurityPolicyVo>();
		try {
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP("172.23.10.248");
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_GET",
					new Class[] { Query.class, BaseObject.class }, new Object[] { query, manage });
			// A null result makes tmp.size() throw, and the catch block prints the exception.
			tmp = inter.execute(get, new BaseGenericResponseHandler<List<RmdSecurityPolicyVo>>());
			System.out.println(tmp.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same single-object delete as delTest, using a different manageIP and policyid.
	 */
	public static void delTestNew() {
		BaseInterface inter = new BaseInterfaceImpl();
		try {
			RmdSecurityPolicyVo del = new RmdSecurityPolicyVo();
			del.setManageIP("172.23.10.248");
			del.setPolicyid("32");
			BaseRequest delete = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_DEL",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { del });
			ResponseBody body = inter.execute(delete, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The status operation gets a policy carrying only manageIP, policyid and pstatus, one policy
	 * per request.
	 */
	public static void changePolicyStatus() {
		BaseInterface inter = new BaseInterfaceImpl();
		
		try {
			RmdSecurityPolicyVo pol = new RmdSecurityPolicyVo();
			pol.setManageIP("172.23.10.248");
			pol.setPolicyid("34");
			pol.setPstatus("1");
			BaseRequest updateStatus = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_STATUS",
					new Class[] { RmdSecurityPolicyVo.class }, new Object[] { pol });
			ResponseBody body = inter.execute(updateStatus, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Calls getHitnum on the implementation directly, without BaseInterface, and prints one
	 * id-hitnum line per policy; a policy with id 34 and 5 hits prints 34-5. There is no try
	 * block, so an exception or a null list from getHitnum propagates out of this method.
	 */
	public static void getCloudHiveTest() {
		CloudHivePolicyImpl i = new CloudHivePolicyImpl();
		List<RmdSecurityPolicyVo> tmp = i.getHitnum("203.0.113.241");
		for(RmdSecurityPolicyVo temp:tmp){
			System.out.println(temp.getPolicyid()+"-"+temp.getHitnum());
		}
	}
	/**
	 * Same direct hit-count call and output format as getCloudHiveTest, on the other
	 * implementation class and with a different address.
	 */
	public static void getCloudEdgeTest() {
		CloudEdgePolicyImpl i = new CloudEdgePolicyImpl();
		List<RmdSecurityPolicyVo> tmp = i.getHitnum("172.23.7.30");
		for(RmdSecurityPolicyVo temp:tmp){
			System.out.println(temp.getPolicyid()+"-"+temp.getHitnum());
		}
	}
	/**
	 * Batch form of the status change: the policies are collected in a list that goes as one
	 * argument to a different service key and operation than changePolicyStatus.
	 */
	public static void changePolicyStatus1() {
		BaseInterface inter = new BaseInterfaceImpl();
		List<RmdSecurityPolicyVo> list = new ArrayList<RmdSecurityPolicyVo>();
		RmdSecurityPolicyVo pol1 = new RmdSecurityPolicyVo();
		try {
			RmdSecurityPolicyVo pol = new RmdSecurityPolicyVo();
			pol.setManageIP("203.0.113.241");
			pol.setPolicyid("34");
			pol.setPstatus("1");
			// Any further policies added to list before the request is built travel in the same
			// call.
			list.add(pol);
			// list.getClass() evaluates to ArrayList.class, so the declared parameter type sent is
			// ArrayList rather than List.
			BaseRequest updateStatus = new BaseGenericRequest("SECURITY_HILLSTONE_CLOUDHIVE_POLICY", "SECURITY_CLOUDHIVE_POLICYS_STATUS",
					new Class[] { list.getClass() }, new Object[] { list });
			ResponseBody body = inter.execute(updateStatus, new BaseGenericResponseHandler<ResponseBody>());
			System.out.println(body.isSuccess());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
