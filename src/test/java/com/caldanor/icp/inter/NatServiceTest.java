/*
 * Checks DNAT, port DNAT and SNAT through call on two service keys, HS and R2P2. Writes pass an
 * RmdSecurityDnatVo whose manageIP, and optional user and password, pick the device and the login.
 * Reads pass a Query and the BaseObject from manage. dnatRoundTrip runs add, update, state change
 * and delete for one key, listing the DNAT rules after each write. Some tests read the device's
 * raw reply through device.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityDnatVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySnatVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** NAT through the dispatcher, with the drivers' keys, on both firmware lines. */
public class NatServiceTest extends StandInTest {
	private static final String HS = "SECURITY_HILLSTONE_NAT";
	private static final String R2P2 = "SECURITY_HILLSTONE_R2P2_NAT";
	private static final Class<?>[] WRITE = { RmdSecurityDnatVo.class };
	private static final Class<?>[] READ = { Query.class, BaseObject.class };

	private static RmdSecurityDnatVo dnat(String id, String daddr) {
		RmdSecurityDnatVo dnat = new RmdSecurityDnatVo();
		// Must match manage() so the list reads the same device the write went to.
		dnat.setManageIP("172.23.10.248");
		dnat.setDnatid(id);
		dnat.setVrid("trust-vr");
		dnat.setVrname("trust-vr");
		dnat.setSaddrtype("0");
		dnat.setSaddr("Any");
		dnat.setDaddrtype("1");
		dnat.setDaddr(daddr);
		dnat.setServiceid("Any");
		dnat.setTransferaddrtype("1");
		dnat.setTransferaddr("172.23.6.213");
		dnat.setIstransferport("1");
		dnat.setTransferport("8080");
		dnat.setHa("0");
		return dnat;
	}

	private static BaseObject manage() {
		BaseObject manage = new BaseObject();
		manage.setManageIP("172.23.10.248");
		return manage;
	}

	private static List<String> dnats(String key) throws Exception {
		Query query = new Query();
		query.setLimit(1000);
		List<RmdSecurityDnatVo> read = call(key, "SECURITY_DNAT_GET", READ, query, manage());
		List<String> dnats = new ArrayList<>();
		for (RmdSecurityDnatVo dnat : read) {
			// Id and destination are joined, so one equals checks both the content and the order.
			dnats.add(dnat.getDnatid() + " " + dnat.getDaddr());
		}
		return dnats;
	}

	private static void write(String key, String method, RmdSecurityDnatVo dnat) throws Exception {
		ResponseBody body = call(key, method, WRITE, dnat);
		// The failure message carries the method key and the exception.
		assertTrue(method + ": " + body.getException(), body.isSuccess());
	}

	/** What the device holds at path, as its raw reply. */
	private static String device(String path) throws Exception {
		return HsHttpClient.hsHttpGet("172.23.10.248", null, path);
	}

	private static void dnatRoundTrip(String key) throws Exception {
		write(key, "SECURITY_DNAT_ADD", dnat("4", "172.23.9.242"));
		write(key, "SECURITY_DNAT_ADD", dnat("5", "172.23.9.243"));
		// Rules are listed in the order they were added.
		assertEquals(List.of("4 172.23.9.242", "5 172.23.9.243"), dnats(key));

		write(key, "SECURITY_DNAT_UPDATE", dnat("4", "172.23.9.214"));
		// The updated rule is now listed after rule 5.
		assertEquals(List.of("5 172.23.9.243", "4 172.23.9.214"), dnats(key));

		RmdSecurityDnatVo state = dnat("4", "172.23.9.214");
		state.setState("0");
		String disabled = "\"rule_id\":\"4\",\"group_id\":\"0\",\"enable\":\"0\"";
		// split with limit -1 keeps trailing empty pieces, so the piece count is one more than the
		// number of disabled rule 4 entries; a rise by one shows the state change added exactly
		// one.
		int before = device("/rest/vr_vrouter?target=dnat_rule").split(disabled, -1).length;
		write(key, "SECURITY_DNAT_CHANGESTATE", state);
		assertEquals(before + 1, device("/rest/vr_vrouter?target=dnat_rule").split(disabled, -1).length);

		write(key, "SECURITY_DNAT_DEL", dnat("4", "172.23.9.214"));
		assertEquals(List.of("5 172.23.9.243"), dnats(key));
		write(key, "SECURITY_DNAT_DEL", dnat("5", "172.23.9.243"));
		// After both deletes the list is empty, so no rule is left for the other key's run.
		assertEquals(List.of(), dnats(key));
	}

	@Test
	public void dnatRoundTrip() throws Exception {
		dnatRoundTrip(HS);
	}

	@Test
	public void r2p2DnatRoundTrip() throws Exception {
		dnatRoundTrip(R2P2);
	}

	/** The r2p2 DNAT list logs in with the manage user and password given: the device refuses a wrong one. */
	@Test
	public void r2p2DnatListSendsTheGivenLogin() throws Exception {
		write(R2P2, "SECURITY_DNAT_ADD", dnat("6", "172.23.9.246"));
		BaseObject refused = manage();
		refused.setManageUser("admin");
		refused.setManagePwd("wrong");
		// The refused login yields an empty list, not an exception or a failed body, and the next
		// read with no login still lists rule 6.
		assertEquals(List.of(), call(R2P2, "SECURITY_DNAT_GET", READ, new Query(), refused));
		assertEquals(List.of("6 172.23.9.246"), dnats(R2P2));
		write(R2P2, "SECURITY_DNAT_DEL", dnat("6", "172.23.9.246"));
	}

	/** Both lines add and delete port DNAT rules on /rest/Dnat, where the first line lists DNAT. */
	@Test
	public void pdnatAddAndDelete() throws Exception {
		for (String key : List.of(HS, R2P2)) {
			write(key, "SECURITY_PDNAT_ADD", dnat("7", "172.23.9.247"));
			assertTrue(device("/rest/Dnat").contains("\"rule_id\":\"7\",\"group_id\":\"0\",\"from\":\"Any\""));
			// The list read is HS's for both keys, so after each delete it must be empty before
			// the other key writes.
			assertEquals(List.of("7 172.23.9.247"), dnats(HS));
			write(key, "SECURITY_PDNAT_DEL", dnat("7", "172.23.9.247"));
			assertEquals(List.of(), dnats(HS));
		}
	}

	/** The translated port goes only when istransferport is "1"; the state always sets enable. */
	@Test
	public void portOnlyWhenTransferred() throws Exception {
		RmdSecurityDnatVo dnat = dnat("8", "172.23.9.248");
		dnat.setIstransferport("0");
		dnat.setState("1");
		write(R2P2, "SECURITY_DNAT_ADD", dnat);
		// R2P2 rules are read raw from /rest/doc/dnat.
		String rules = device("/rest/doc/dnat");
		// With istransferport "0" no port field is sent, even though transferport holds "8080".
		assertFalse(rules, rules.contains("\"port\""));
		assertTrue(rules, rules.contains("\"enable\":\"1\""));
		write(R2P2, "SECURITY_DNAT_DEL", dnat);
	}

	/** A refused login comes back as a failed body with code -1, on every write of both lines. */
	@Test
	public void refusedWritesReportMinusOne() throws Exception {
		RmdSecurityDnatVo dnat = dnat("9", "172.23.9.249");
		dnat.setManageUser("admin");
		dnat.setManagePwd("wrong");
		for (String key : List.of(HS, R2P2)) {
			for (String method : List.of("SECURITY_DNAT_ADD", "SECURITY_DNAT_UPDATE", "SECURITY_DNAT_CHANGESTATE",
					"SECURITY_DNAT_DEL", "SECURITY_PDNAT_ADD", "SECURITY_PDNAT_DEL")) {
				ResponseBody body = call(key, method, WRITE, dnat);
				assertFalse(key + " " + method, body.isSuccess());
				// The failure is reported in the body with code "-1", not thrown, for all six
				// methods.
				assertEquals("-1", body.getException().getCode());
			}
		}
	}

	/** The SNAT list reads each device rule's id, source, destination and translation, on both lines. */
	@Test
	public void snatListReadsRules() throws Exception {
		String rules = "[{\"rule_id\":\"1\",\"from\":\"10.1.1.0/24\",\"to\":\"Any\",\"trans_to\":\"172.23.6.1\"},"
				+ "{\"rule_id\":\"2\",\"from\":\"10.1.2.0/24\",\"to\":\"10.9.0.0/16\",\"trans_to\":\"172.23.6.2\"}]";
		// HS reads SNAT rules from /rest/Snat and R2P2 from /rest/doc/snat.
		Map<String, String> paths = Map.of(HS, "/rest/Snat", R2P2, "/rest/doc/snat");
		for (String key : List.of(HS, R2P2)) {
			HsHttpClient.hsHttpPost("172.23.10.248", null, paths.get(key), rules);
			List<RmdSecuritySnatVo> snats = call(key, "SECURITY_SNAT_GET", READ, new Query(), manage());
			List<String> read = new ArrayList<>();
			for (RmdSecuritySnatVo snat : snats) {
				// rule_id maps to snatid, from to saddr, to to daddr and trans_to to transferaddr.
				read.add(snat.getSnatid() + " " + snat.getSaddr() + " " + snat.getDaddr() + " " + snat.getTransferaddr());
			}
			assertEquals(key, List.of("1 10.1.1.0/24 Any 172.23.6.1", "2 10.1.2.0/24 10.9.0.0/16 172.23.6.2"), read);
		}
	}
}
