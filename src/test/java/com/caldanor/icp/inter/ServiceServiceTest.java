/*
 * Runs services and service groups through the inherited call helper, which takes a driver key, a
 * method name, the parameter types and the arguments. Writes go through write, and each read
 * flattens what SECURITY_SERVICE_GET or the group read returns into one text line per member, so a
 * whole device state is checked with one equality. Each test adds, then updates, then deletes, and
 * so leaves nothing behind. singlePortIsRefused expects an empty list and depends on that cleanup.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServicegroupVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Services and service groups through the dispatcher, with the drivers' keys. */
public class ServiceServiceTest extends StandInTest {
	private static final String HS = "SECURITY_HILLSTONE_SERVICE";
	/**
	 * These are the parameter types of both reads: the query first, then the device it goes to.
	 */
	private static final Class<?>[] READ = { Query.class, BaseObject.class };

	/** A service named name with one member per protocol, sport, dport triple. */
	private static RmdSecurityServiceVo service(String name, String... members) {
		RmdSecurityServiceVo ser = new RmdSecurityServiceVo();
		ser.setManageIP("172.23.10.248");
		ser.setSname(name);
		ser.setStype("0");
		ser.setDescription(name + " ports");
		// Members come in protocol, sport, dport triples, so ("TCP", "1024-65535", "080-8080")
		// makes one member. A count that is not a multiple of three fails on members[i + 1]. With
		// no members, only the name and header fields are set, and the deletes use that form.
		for (int i = 0; i < members.length; i += 3) {
			RmdSecurityServiceVo mem = new RmdSecurityServiceVo();
			mem.setProtocol(members[i]);
			mem.setSport(members[i + 1]);
			mem.setDport(members[i + 2]);
			ser.getMems().add(mem);
		}
		return ser;
	}

	private static BaseObject manage() {
		BaseObject manage = new BaseObject();
		manage.setManageIP("172.23.10.248");
		return manage;
	}

	private static List<String> services(String key) throws Exception {
		// A new Query leaves paging and conditions null, so none of them is sent.
		List<RmdSecurityServiceVo> read = call(key, "SECURITY_SERVICE_GET", READ, new Query(), manage());
		List<String> services = new ArrayList<>();
		// Protocol and ports are read from the service itself, giving lines such as "web 6 web
		// ports TCP 1024-65535 80-8080".
		for (RmdSecurityServiceVo ser : read) {
			services.add(ser.getSname() + " " + ser.getStype() + " " + ser.getDescription() + " " + ser.getProtocol()
					+ " " + ser.getSport() + " " + ser.getDport());
		}
		return services;
	}

	private static ResponseBody write(String key, String method, Object vo) throws Exception {
		// The VO's runtime class is the one parameter type, so the dispatcher is asked for a
		// method taking exactly that class.
		return call(key, method, new Class[] { vo.getClass() }, vo);
	}

	private static void serviceRoundTrip(String key) throws Exception {
		assertTrue(write(key, "SECURITY_SERVICE_ADD", service("web", "TCP", "1024-65535", "080-8080")).isSuccess());
		// The stype "0" that was sent reads back as "6", the TCP number. The dport "080" reads
		// back as "80".
		assertEquals(List.of("web 6 web ports TCP 1024-65535 80-8080"), services(key));

		assertTrue(write(key, "SECURITY_SERVICE_UPDATE", service("web", "ICMP", "133-223", "179-190")).isSuccess());
		// The update replaces the TCP member instead of adding one. The ICMP member sets stype to
		// "1".
		assertEquals(List.of("web 1 web ports ICMP 133-223 179-190"), services(key));

		assertTrue(write(key, "SECURITY_SERVICE_DEL", service("web")).isSuccess());
		assertEquals(List.of(), services(key));
	}

	@Test
	public void serviceRoundTrip() throws Exception {
		serviceRoundTrip(HS);
	}

	@Test
	public void r2p2ServiceRoundTrip() throws Exception {
		serviceRoundTrip("SECURITY_HILLSTONE_R2P2_SERVICE");
	}

	/** UDP goes as 17 and comes back as UDP; other protocols fill one slot, the last one winning. */
	@Test
	public void protocolsGoAsNumbersAndComeBackAsNames() throws Exception {
		assertTrue(write(HS, "SECURITY_SERVICE_ADD", service("dns", "UDP", "1-65535", "53-53")).isSuccess());
		// ESP and GRE carry no ports. Only GRE, the last one, is left in the other-protocol slot,
		// so vpn reads back with stype "0" and null ports.
		assertTrue(write(HS, "SECURITY_SERVICE_ADD", service("vpn", "ESP", null, null, "GRE", null, null)).isSuccess());
		// The raw device reply shows the protocols sent as numbers.
		String device = HsHttpClient.hsHttpGet("172.23.10.248", null, "/rest/servicebook_service");
		assertTrue(device, device.contains("{\"protocol\":\"17\",\"dp_low\":\"53\"") && device.contains("{\"protocol\":\"47\"}"));
		assertEquals(List.of("dns 17 dns ports UDP 1-65535 53-53", "vpn 0 vpn ports GRE null null"), services(HS));
		assertTrue(write(HS, "SECURITY_SERVICE_DEL", service("dns")).isSuccess());
		assertTrue(write(HS, "SECURITY_SERVICE_DEL", service("vpn")).isSuccess());
	}

	/** A port not written low-high fails on this side with code -1, and nothing reaches the device. */
	@Test
	public void singlePortIsRefused() throws Exception {
		ResponseBody body = write(HS, "SECURITY_SERVICE_ADD", service("http", "TCP", "1024-65535", "80"));
		assertFalse(body.isSuccess());
		assertEquals("-1", body.getException().getCode());
		// The refused add created nothing, so no delete follows.
		assertEquals(List.of(), services(HS));
	}

	private static RmdSecurityServicegroupVo group(String... members) {
		RmdSecurityServicegroupVo group = new RmdSecurityServicegroupVo();
		group.setManageIP("172.23.10.248");
		group.setSgname("ceshizengjia");
		group.setSgtype("0");
		group.setDescription("test group");
		for (String member : members) {
			RmdSecurityServiceVo mem = new RmdSecurityServiceVo();
			mem.setSname(member);
			mem.setStype("0");
			group.getServices().add(mem);
		}
		return group;
	}

	private static List<String> groups() throws Exception {
		List<RmdSecurityServicegroupVo> read = call("SECURITY_HILLSTONE_SERVICE_GROUP", "SECURITY_SERVICE_GROUP_GET", READ,
				new Query(), manage());
		List<String> groups = new ArrayList<>();
		for (RmdSecurityServicegroupVo group : read) {
			for (RmdSecurityServiceVo mem : group.getServices()) {
				groups.add(group.getSgname() + " " + group.getSgtype() + " " + group.getDescription() + " " + mem.getSname());
			}
		}
		return groups;
	}

	@Test
	public void serviceGroupRoundTrip() throws Exception {
		String key = "SECURITY_HILLSTONE_SERVICE_GROUP";
		assertTrue(write(key, "SECURITY_SERVICE_GROUP_ADD", group("Any")).isSuccess());
		assertEquals(List.of("ceshizengjia 0 test group Any"), groups());

		assertTrue(write(key, "SECURITY_SERVICE_GROUP_UPDATE", group("Any", "AIM")).isSuccess());
		// After the update, both members are read back in the order they were given.
		assertEquals(List.of("ceshizengjia 0 test group Any", "ceshizengjia 0 test group AIM"), groups());

		// A group with no members is enough for the delete, which keys on the fixed group name.
		assertTrue(write(key, "SECURITY_SERVICE_GROUP_DEL", group()).isSuccess());
		assertEquals(List.of(), groups());
	}
}
