/*
 * Drives the firewall policy services through the dispatcher's `call(service, method, parameter
 * types, arguments)` on one management IP. It adds, updates, disables and deletes a policy, then
 * reads each state back. `policy` and `status` build the request objects, and `write` asserts that
 * the response reports success. `describe` flattens every policy read back into one line of text,
 * so a whole rule list can be compared with `assertEquals`. Each test removes what it stores,
 * because several assertions expect an empty rule list on this IP.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyAddrVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.impl.CloudEdgePolicyImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Firewall policies, on both firmware lines, and their hit counts. */
public class PolicyServiceTest extends StandInTest {
	/**
	 * Parameter types for every policy write: add, update, status and delete each take one
	 * `RmdSecurityPolicyVo`.
	 */
	static final Class<?>[] WRITE = { RmdSecurityPolicyVo.class };
	static final String IP = "172.23.10.248";

	/** A policy; each address is given as addrtype and contype ("01": source subnet), then its text. */
	static RmdSecurityPolicyVo policy(String id, String name, String service, String... addrs) {
		RmdSecurityPolicyVo p = new RmdSecurityPolicyVo();
		p.setManageIP(IP);
		p.setPolicyid(id);
		p.setPolicyname(name);
		p.setSdomainid("trust");
		p.setDdomainid("untrust");
		p.setBehavior("1");
		p.setPstatus("1");
		p.setIpsid("no-ips");
		for (int i = 0; i < addrs.length; i += 2) {
			RmdSecurityPolicyAddrVo a = new RmdSecurityPolicyAddrVo();
			a.setAddrtype(addrs[i].substring(0, 1));
			a.setContype(addrs[i].substring(1));
			a.setConcon(addrs[i + 1]);
			p.getAddrs().add(a);
		}
		RmdSecurityPolicyServiceVo s = new RmdSecurityPolicyServiceVo();
		s.setSsgid(service);
		// `List.of` alone gives an unmodifiable list; the `ArrayList` copy is modifiable.
		p.setService(new ArrayList<>(List.of(s)));
		return p;
	}

	static String describe(RmdSecurityPolicyVo p) {
		// Null fields print as "null". The status check relies on this, since a disabled rule
		// reads back with no name or zones.
		StringBuilder text = new StringBuilder(p.getPolicyid() + " " + p.getPolicyname() + " " + p.getSdomainid() + ">"
				+ p.getDdomainid() + " enable " + p.getPstatus() + " used " + p.getIsused());
		for (RmdSecurityPolicyAddrVo a : p.getAddrs()) {
			text.append(" ").append(a.getAddrtype()).append(a.getContype()).append(":").append(a.getConcon());
		}
		for (RmdSecurityPolicyServiceVo s : p.getService()) {
			text.append(" svc:").append(s.getSsgid()).append("/").append(s.getSsgname());
		}
		return text.toString();
	}

	static List<String> read(String service) throws Exception {
		BaseObject manage = new BaseObject();
		manage.setManageIP(IP);
		// The read passes an empty `Query` and a `BaseObject` that carries only the management IP.
		// The generic result of `call` is taken as the policy list.
		List<RmdSecurityPolicyVo> got = call(service, "SECURITY_POLICY_GET", new Class<?>[] { Query.class, BaseObject.class },
				new Query(), manage);
		return got.stream().map(PolicyServiceTest::describe).collect(Collectors.toList());
	}

	static ResponseBody write(String service, String method, RmdSecurityPolicyVo p) throws Exception {
		ResponseBody body = call(service, method, WRITE, p);
		// On failure the assertion message names the method and the exception from the body.
		assertTrue(method + ": " + body.getException(), body.isSuccess());
		return body;
	}

	/**
	 * A stripped-down policy with only IP, id and status. Deletion reuses it with a null status.
	 */
	static RmdSecurityPolicyVo status(String id, String pstatus) {
		RmdSecurityPolicyVo p = new RmdSecurityPolicyVo();
		p.setManageIP(IP);
		p.setPolicyid(id);
		p.setPstatus(pstatus);
		return p;
	}

	private static void roundTrip(String service) throws Exception {
		// contype 9 is no address kind and is dropped
		RmdSecurityPolicyVo web = policy("7", "web", "SRV_EMAIL", "00", "Any", "01", "192.168.1.0/24", "02",
				"10.0.0.1-10.0.0.9", "13", "db.example", "19", "dropped");
		// The device reports "used 1" after the add, and resolves the service id to its display
		// name after the "/".
		String added = "7 web trust>untrust enable 1 used 1 00:Any 01:192.168.1.0/24 02:10.0.0.1-10.0.0.9 13:db.example svc:SRV_EMAIL/电子邮件";
		// The add response carries the stored policy as its object. It must match, line for line,
		// what a fresh read returns.
		assertEquals(added, describe((RmdSecurityPolicyVo) write(service, "SECURITY_POLICY_ADD", web).getObject()));
		assertEquals(List.of(added), read(service));

		// The update replaces the addresses and the service wholesale: the read-back holds only
		// the two new addresses and DayTime.
		write(service, "SECURITY_POLICY_UPDATE", policy("7", "web2", "DayTime", "10", "Any", "11", "172.16.0.0/12"));
		assertEquals(List.of("7 web2 trust>untrust enable 1 used 1 10:Any 11:172.16.0.0/12 svc:DayTime/DayTime"), read(service));

		write(service, "SECURITY_POLICY_STATUS", status("7", "0"));
		// After disabling, the rule reads back with enable 0, used 0 and null name and zones. Only
		// this prefix is checked.
		assertTrue(read(service).get(0), read(service).get(0).startsWith("7 null null>null enable 0 used 0"));

		// Delete needs only the id; afterwards the rule list must be empty again.
		write(service, "SECURITY_POLICY_DEL", status("7", null));
		assertEquals(List.of(), read(service));
	}

	@Test
	public void firewallPolicyRoundTrip() throws Exception {
		// Runs the same round trip as the r2p2 test, with the same expected text.
		roundTrip("SECURITY_HILLSTONE_POLICY");
	}

	/** The r2p2 line sends addresses dotted and reads back the numbers the device reports. */
	@Test
	public void r2p2PolicyRoundTrip() throws Exception {
		// The same expectations as the other line. Its conversions must therefore rebuild
		// identical text on read-back.
		roundTrip("SECURITY_HILLSTONE_R2P2_POLICY");
	}

	@Test
	public void hitCountsComeFromTheDynamicRules() throws Exception {
		// Seeds two rules with hit counts straight into the device's `/rest/policy_rule`.
		// `getHitnum` must return them as id and count, in this order.
		HsHttpClient.hsHttpPost(IP, null, "/rest/policy_rule", "[{\"id\":\"70\",\"hit_count\":\"120\"},{\"id\":\"71\",\"hit_count\":\"3\"}]");
		List<String> hits = new CloudEdgePolicyImpl().getHitnum(IP).stream()
				.map(p -> p.getPolicyid() + "-" + p.getHitnum()).collect(Collectors.toList());
		assertEquals(List.of("70-120", "71-3"), hits);
		// Both seeded rules are deleted through the policy service, which leaves the IP empty for
		// other tests.
		write("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_DEL", status("70", null));
		write("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_DEL", status("71", null));
	}

	@Test
	public void failuresComeBackInTheBody() throws Exception {
		// a subnet without its mask fails before anything is sent
		ResponseBody body = call("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_ADD", WRITE, policy("8", "bad", "Any", "01", "10.1.1.0"));
		assertFalse(body.isSuccess());
		// "-1" is the code for input the service rejects itself. The device's own refusal below
		// arrives with its status code, 404.
		assertEquals("-1", body.getException().getCode());
		// Confirms that the rejected add stored nothing.
		assertEquals(List.of(), read("SECURITY_HILLSTONE_POLICY"));
		// the device's own refusal: no rule with that id
		body = call("SECURITY_HILLSTONE_R2P2_POLICY", "SECURITY_POLICY_DEL", WRITE, status("404404", null));
		assertFalse(body.isSuccess());
		assertEquals("404", body.getException().getCode());
	}
}
