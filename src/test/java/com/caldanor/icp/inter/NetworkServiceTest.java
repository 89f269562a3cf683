/*
 * Checks the zone, ARP, interface, network-parameter and route services by writing a vo through
 * call and reading it back with the matching GET method or from the device's raw JSON. The
 * PROTECTION pairs drive both building a zone's ARP vo and checking what is read, through
 * reflective setters and getters named after each property. Reads pass a Query and the BaseObject
 * from manage, whose instance id returns as securityid. Several tests repeat one check over two
 * service keys to show that both write the same device fields.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainArpwlistVo;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityInterfaceVo;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityNetparamVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityRouterVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Zones and their ARP and protection settings, interfaces, network parameters and routes. */
public class NetworkServiceTest extends StandInTest {
	private static final String IP = "172.23.10.242";
	private static final Class<?>[] READ = { Query.class, BaseObject.class };

	/** Protection settings of a zone, as pairs of RmdSecurityDomainArpVo property and value. */
	private static final String[] PROTECTION = { "icmp", "1", "icmpalert", "1500", "icmpaction", "1",
			"udp", "0", "udpsalert", "1600", "udpdalert", "1700", "udpaction", "0", "arp", "1", "arpaction", "1",
			"arpipnumofmac", "200", "arppsendrate", "8", "arpreverseq", "1", "syn", "1", "synsalert", "2100",
			"synaction", "1", "syndalert", "2200", "syndalerttype", "0", "syndalertdatype", "2",
			"syndalertdavalue", "10.1.0.0/24", "winnuke", "1", "ipcheat", "0", "ipscanning", "1",
			"ipscanningalert", "900", "ipscanningaction", "1", "portscanning", "1", "portscanningalert", "800",
			"portscanningaction", "1", "pingofdeath", "1", "treadrop", "0", "ipshard", "1", "ipshardaction", "1",
			"ipoption", "1", "ipoptionaction", "1", "sf", "1", "sfaction", "1", "land", "1", "landaction", "1",
			"icmpbp", "1", "icmpbpalert", "700", "icmpbpaction", "1", "synagent", "1", "synagentminrate", "2000",
			"synagentmaxrate", "4000", "syncookie", "1", "syntimeout", "60", "tcp", "1", "tcpaction", "1",
			"dns", "1", "dnssalert", "300", "dnsdalert", "400", "dnsaction", "1", "dnsr", "0", "dnsrsalert", "500",
			"dnsrdalert", "600", "dnsraction", "0" };

	/**
	 * Its instance id "vfw1" comes back as securityid on zone and network-parameter reads.
	 */
	private static BaseObject manage() {
		BaseObject manage = new BaseObject();
		manage.setManageIP(IP);
		manage.setInstanceid("vfw1");
		return manage;
	}

	private static String property(Object bean, String name) throws Exception {
		// The getter is "get" plus the name with its first letter upper-cased; the String cast
		// means every listed property must read as a String.
		return (String) bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).invoke(bean);
	}

	private static void setProperty(Object bean, String name, String value) throws Exception {
		// Looks up a setter taking one String; a name with no such setter throws
		// NoSuchMethodException.
		bean.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class).invoke(bean, value);
	}

	private static RmdSecurityDomainVo zone(String name) throws Exception {
		RmdSecurityDomainVo zone = new RmdSecurityDomainVo();
		zone.setManageIP(IP);
		zone.setDomainid(name);
		zone.setDomaintype("0");
		zone.setArp("1");
		for (int i = 0; i < PROTECTION.length; i += 2) {
			// Pairs are read two at a time, property name then value, so PROTECTION must have an
			// even length.
			setProperty(zone.getArpVo(), PROTECTION[i], PROTECTION[i + 1]);
		}
		return zone;
	}

	private static RmdSecurityDomainVo find(List<RmdSecurityDomainVo> zones, String name) {
		// The first zone with that id; orElseThrow fails the test if the read lacks it.
		return zones.stream().filter(z -> name.equals(z.getDomainid())).findFirst().orElseThrow();
	}

	private static void assertProtection(RmdSecurityDomainVo read) throws Exception {
		for (int i = 0; i < PROTECTION.length; i += 2) {
			assertEquals(PROTECTION[i], PROTECTION[i + 1], property(read.getArpVo(), PROTECTION[i]));
		}
		// alluser is not among the pairs, yet reads back "1".
		assertEquals("1", read.getArpVo().getAlluser());
	}

	private static void assertWritten(ResponseBody body) {
		// The failure message is the exception, so a failed write shows why.
		assertTrue(String.valueOf(body.getException()), body.isSuccess());
	}

	private static JSONObject stored(String path) throws Exception {
		JSONArray result = new JSONObject(HsHttpClient.hsHttpGet(IP, null, path)).getJSONArray("result");
		// Exactly one entry is required, so this fits resources that hold the single record the
		// test just wrote.
		assertEquals(1, result.length());
		return result.getJSONObject(0);
	}

	@Test
	public void arpSettingsRoundTrip() throws Exception {
		RmdSecurityDomainVo zone = zone("trust");
		// The ARP update and the ARP read share one key; the zone is then picked by id from all
		// the zones read.
		assertWritten(call("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone));
		List<RmdSecurityDomainVo> zones = call("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_GET", READ, new Query(), manage());
		RmdSecurityDomainVo read = find(zones, "trust");
		assertEquals("0", read.getDomaintype());
		assertEquals("vfw1", read.getSecurityid());
		assertProtection(read);
	}

	@Test
	public void arpWhiteListIsSentAsNumbersAndDeletions() throws Exception {
		RmdSecurityDomainVo zone = zone("wl");
		// Each entry is id, type and content: type "1" holds an address with a mask, type "2" an
		// address-book name, and an id starting with "d" marks a deletion.
		String[][] entries = { { "5", "1", "10.8.0.0/255.255.0.0" }, { "6", "2", "web" }, { "d7", "1", "10.9.1.0/24" } };
		for (String[] e : entries) {
			RmdSecurityDomainArpwlistVo w = new RmdSecurityDomainArpwlistVo();
			w.setWlistid(e[0]);
			w.setWlisttype(e[1]);
			w.setContent(e[2]);
			zone.getArpwList().add(w);
		}
		assertWritten(call("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone));
		JSONObject sent = stored("/rest/zone_whitelist?target=whitelist");
		assertEquals("wl", sent.getString("name"));
		// ztype is sent as a JSON integer taken from domaintype "0".
		assertEquals(0, sent.getInt("ztype"));
		JSONArray added = sent.getJSONArray("whitelist");
		// Additions carry the address as a number and the mask as a prefix integer, 16 for a
		// dotted mask of 255.255.0.0.
		assertEquals(TransUtil.ipToLong("10.8.0.0"), added.getJSONObject(0).getLong("ip"));
		assertEquals(16, added.getJSONObject(0).getInt("netmask"));
		assertEquals("web", added.getJSONObject(1).getString("addrbook"));
		// Deletions carry strings instead: the id without its "d", the address number as text and
		// the prefix "24".
		JSONObject deleted = sent.getJSONArray("delWhitelist").getJSONObject(0);
		assertEquals("7", deleted.getString("id"));
		assertEquals(String.valueOf(TransUtil.ipToLong("10.9.1.0")), deleted.getString("ip"));
		assertEquals("24", deleted.getString("netmask"));

		// without a white list the update fails before anything is sent
		zone.setArpwList(null);
		ResponseBody body = call("SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone);
		assertFalse(body.isSuccess());
		assertEquals("-1", body.getException().getCode());
	}

	@Test
	public void zoneRoundTrip() throws Exception {
		RmdSecurityDomainVo zone = zone("untrust");
		zone.setDescription("internet side");
		zone.setAppidentify("1");
		zone.setWandomain("1");
		zone.setIpsid("ips-default");
		zone.setIpsdirection("2");
		zone.setBfp("1");
		zone.setBfpaction("1");
		// The zone update writes the protection settings as well as the zone fields, as
		// assertProtection below checks.
		assertWritten(call("SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone));
		List<RmdSecurityDomainVo> zones = call("SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_GET", READ, new Query(), manage());
		RmdSecurityDomainVo read = find(zones, "untrust");
		// ips reads back "1" once an ips id is given, and iname reads back although the vo sets
		// none.
		assertEquals("internet side|1|1|1|ips-default|2|1|1|ethernet0/2", String.join("|", read.getDescription(),
				read.getAppidentify(), read.getWandomain(), read.getIps(), read.getIpsid(), read.getIpsdirection(),
				read.getBfp(), read.getBfpaction(), read.getIname()));
		assertProtection(read);
	}

	/** A syn destination without a mask is an address-book name: both services send it and read it back. */
	@Test
	public void synDestinationFromAddressBook() throws Exception {
		String[][] services = { { "SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE", "SECURITY_ARP_GET" },
				{ "SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_UPDATE", "SECURITY_ZONE_GET" } };
		for (String[] service : services) {
			RmdSecurityDomainVo zone = zone("servers");
			zone.getArpVo().setSyndalertdavalue("webservers");
			// Run with the ARP key and then the zone key, writing the same zone name each time.
			assertWritten(call(service[0], service[1], new Class[] { RmdSecurityDomainVo.class }, zone));
			List<RmdSecurityDomainVo> zones = call(service[0], service[2], READ, new Query(), manage());
			assertEquals(service[0], "webservers", find(zones, "servers").getArpVo().getSyndalertdavalue());
		}
	}

	/** Rule 22 carries the ARP send rate as its threshold and, from either service, the arp switch. */
	@Test
	public void arpSendRateRuleFollowsTheArpSwitch() throws Exception {
		for (String[] service : new String[][] { { "SECURITY_HILLSTONE_ARP", "SECURITY_ARP_UPDATE" }, { "SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_UPDATE" } }) {
			assertWritten(call(service[0], service[1], new Class[] { RmdSecurityDomainVo.class }, zone("rate")));
			// The zone list is read raw and searched for zone "rate"; other zones contribute an
			// empty rule list.
			JSONArray zones = new JSONObject(HsHttpClient.hsHttpGet(IP, null, "/rest/zone_zone")).getJSONArray("result");
			String rule22 = null;
			for (int i = 0; i < zones.length(); i++) {
				JSONArray rules = "rate".equals(zones.getJSONObject(i).optString("name")) ? zones.getJSONObject(i).getJSONArray("rule") : new JSONArray();
				for (int j = 0; j < rules.length(); j++) {
					if ("22".equals(rules.getJSONObject(j).getString("item"))) {
						// Operation and threshold are joined so one equals checks both; a later
						// match overwrites an earlier one.
						rule22 = rules.getJSONObject(j).getString("operation") + "|" + rules.getJSONObject(j).getString("threshold");
					}
				}
			}
			// Threshold 8 is the arppsendrate from PROTECTION; null here means no rule 22 was
			// found.
			assertEquals(service[0], "102|8", rule22);
		}
	}

	@Test
	public void r2p2ZoneRoundTrip() throws Exception {
		RmdSecurityDomainVo zone = new RmdSecurityDomainVo();
		zone.setManageIP(IP);
		zone.setDomainid("dmz");
		zone.setDomaintype("1");
		zone.setDescription("servers");
		zone.setAppidentify("0");
		zone.setIpsid("");
		zone.setIpsdirection("1");
		zone.setBfp("0");
		assertWritten(call("SECURITY_HILLSTONE_R2P2_ZONE", "SECURITY_ZONE_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone));
		List<RmdSecurityDomainVo> zones = call("SECURITY_HILLSTONE_R2P2_ZONE", "SECURITY_ZONE_GET", READ, new Query(), manage());
		RmdSecurityDomainVo read = find(zones, "dmz");
		// Domaintype "1" with an empty ipsid, which reads back with ips "0".
		assertEquals("1|servers|0|0||1|0", String.join("|", read.getDomaintype(), read.getDescription(),
				read.getAppidentify(), read.getIps(), read.getIpsid(), read.getIpsdirection(), read.getBfp()));
	}

	/** A zone written without syn proxy rates reads back the default ones, the minimum below the maximum. */
	@Test
	public void synProxyDefaultRates() throws Exception {
		RmdSecurityDomainVo zone = zone("edge");
		// With both rates unset, the read returns 1000 and 3000 with the synagent switch still
		// "1".
		zone.getArpVo().setSynagentminrate(null);
		zone.getArpVo().setSynagentmaxrate(null);
		assertWritten(call("SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_UPDATE", new Class[] { RmdSecurityDomainVo.class }, zone));
		RmdSecurityDomainVo read = find(call("SECURITY_HILLSTONE_ZONE", "SECURITY_ZONE_GET", READ, new Query(), manage()), "edge");
		assertEquals("1 1000 3000", read.getArpVo().getSynagent() + " " + read.getArpVo().getSynagentminrate() + " "
				+ read.getArpVo().getSynagentmaxrate());
	}

	private static RmdSecurityInterfaceVo iface(String name, String ip) {
		RmdSecurityInterfaceVo vo = new RmdSecurityInterfaceVo();
		vo.setManageIP(IP);
		vo.setIname(name);
		vo.setIp(ip);
		return vo;
	}

	private static List<String> interfaces(String service) throws Exception {
		List<RmdSecurityInterfaceVo> read = call(service, "SECURITY_INTERFACE_GET", READ, new Query(), manage());
		List<String> list = new ArrayList<>();
		for (RmdSecurityInterfaceVo vo : read) {
			// Name, address and zone name are joined per interface; iface sets no domainname.
			list.add(vo.getIname() + " " + vo.getIp() + " " + vo.getDomainname());
		}
		return list;
	}

	private static void updateInterfaces(String service, RmdSecurityInterfaceVo one, RmdSecurityInterfaceVo... several) throws Exception {
		// The first interface goes through the single update and the rest through the list update,
		// whose parameter type is ArrayList, so the list is copied into one.
		assertWritten(call(service, "SECURITY_INTERFACE_UPDATE", new Class[] { RmdSecurityInterfaceVo.class }, one));
		assertWritten(call(service, "SECURITY_INTERFACE_UPDATES", new Class[] { ArrayList.class }, new ArrayList<>(List.of(several))));
	}

	@Test
	public void interfacesRoundTrip() throws Exception {
		// the device's interfaces exist before any update
		HsHttpClient.hsHttpPost(IP, null, "/rest/if_interface", "[{\"name\":\"ethernet0/0\",\"zone\":\"trust\",\"state\":\"3\"},"
				+ "{\"name\":\"ethernet0/1\",\"zone\":\"untrust\",\"state\":\"7\"},{\"name\":\"ethernet0/2\",\"zone\":\"dmz\",\"state\":\"1\"}]");
		updateInterfaces("SECURITY_HILLSTONE_INTERFACE", iface("ethernet0/1", "172.23.6.251/24"),
				iface("ethernet0/0", "10.0.0.1/16"), iface("ethernet0/2", "192.168.9.1/255.255.255.128"));
		// Read in device order, not update order; prefix forms come back as dotted masks, and the
		// zones come from the seeded interfaces.
		assertEquals(List.of("ethernet0/0 10.0.0.1/255.255.0.0 trust", "ethernet0/1 172.23.6.251/255.255.255.0 untrust",
				"ethernet0/2 192.168.9.1/255.255.255.128 dmz"), interfaces("SECURITY_HILLSTONE_INTERFACE"));

		// Read again to check the state bits of the first two interfaces, still in device order.
		List<RmdSecurityInterfaceVo> read = call("SECURITY_HILLSTONE_INTERFACE", "SECURITY_INTERFACE_GET", READ, new Query(), manage());
		// state 3 has the physical and admin bits (1, 2) and so link (3), not protocol (7); state 7 all
		RmdSecurityInterfaceVo first = read.get(0);
		assertEquals("0|1|1|1|0", String.join("|", first.getIptype(), first.getPhysicals(), first.getManages(), first.getLinks(), first.getProtocals()));
		RmdSecurityInterfaceVo second = read.get(1);
		assertEquals("1|1|1|1", String.join("|", second.getPhysicals(), second.getManages(), second.getLinks(), second.getProtocals()));
	}

	@Test
	public void r2p2InterfacesRoundTrip() throws Exception {
		updateInterfaces("SECURITY_HILLSTONE_R2P2_INTERFACE", iface("ethernet0/1", "172.23.28.165/24"),
				iface("ethernet0/0", "10.0.0.1/16"), iface("ethernet0/2", "192.168.9.1/255.255.255.0"));
		assertEquals(List.of("ethernet0/1 172.23.28.165/24 null", "ethernet0/0 10.0.0.1/16 null", "ethernet0/2 192.168.9.1/24 null"),
				interfaces("SECURITY_HILLSTONE_R2P2_INTERFACE"));
	}

	@Test
	public void interfaceUpdatesRejectBadInput() throws Exception {
		for (String service : new String[] { "SECURITY_HILLSTONE_INTERFACE", "SECURITY_HILLSTONE_R2P2_INTERFACE" }) {
			ResponseBody empty = call(service, "SECURITY_INTERFACE_UPDATES", new Class[] { ArrayList.class }, new ArrayList<RmdSecurityInterfaceVo>());
			// An empty list is refused with code "-1".
			assertEquals("-1", empty.getException().getCode());
			// An address without a mask fails with code "-1" under both keys.
			ResponseBody noMask = call(service, "SECURITY_INTERFACE_UPDATE", new Class[] { RmdSecurityInterfaceVo.class }, iface("ethernet0/3", "10.0.0.1"));
			assertFalse(noMask.isSuccess());
			assertEquals("-1", noMask.getException().getCode());
		}
	}

	/**
	 * Sets the given property pairs, writes them, and returns what the GET reads afterwards.
	 */
	private static RmdSecurityNetparamVo netparam(String... kv) throws Exception {
		RmdSecurityNetparamVo vo = new RmdSecurityNetparamVo();
		vo.setManageIP(IP);
		for (int i = 0; i < kv.length; i += 2) {
			setProperty(vo, kv[i], kv[i + 1]);
		}
		assertWritten(call("SECURITY_HILLSTONE_NETPARAM", "SECURITY_NETPARAM_UPDATE", new Class[] { RmdSecurityNetparamVo.class }, vo));
		return call("SECURITY_HILLSTONE_NETPARAM", "SECURITY_NETPARAM_GET", READ, new Query(), manage());
	}

	@Test
	public void netParamsRoundTripAndSwitchesOff() throws Exception {
		RmdSecurityNetparamVo before = call("SECURITY_HILLSTONE_NETPARAM", "SECURITY_NETPARAM_GET", READ, new Query(), manage());
		assertEquals("vfw1", before.getSecurityid());
		// ipmaxshard reads null before this test writes it.
		assertNull(before.getIpmaxshard());

		String[] on = { "ipmaxshard", "100", "iptimeout", "10", "ipltsession", "1", "lspercetage", "20", "tcpmss", "1",
				"tcpmaxmss", "1450", "tcpmssvpn", "1", "tcpmssvpnmax", "1460", "tcppnumcheck", "1", "tcphandshake", "1",
				"tshtimeout", "30", "tcpsyncheck", "1", "other", "2", "protectmode", "1" };
		RmdSecurityNetparamVo read = netparam(on);
		// Each property reads back exactly as written.
		for (int i = 0; i < on.length; i += 2) {
			assertEquals(on[i], on[i + 1], property(read, on[i]));
		}

		// a switch of "0" sends "0" in place of its number, and reads back as "0"
		String[] off = { "ipltsession", "0", "tcpmss", "0", "tcpmssvpn", "0", "tcphandshake", "0", "tcpsyncheck", "0" };
		read = netparam(off);
		for (int i = 0; i < off.length; i += 2) {
			assertEquals(off[i], off[i + 1], property(read, off[i]));
		}
	}

	/** The device's nouse flag is the inverse of the SYN bit check switch. */
	@Test
	public void synBitCheckSendsNouseInverted() throws Exception {
		// Each pair is the switch given and the nouse expected: "1" sends "0" and "0" sends "1".
		for (String[] sw : new String[][] { { "1", "0" }, { "0", "1" } }) {
			assertEquals(sw[0], netparam("tcpsyncheck", sw[0]).getTcpsyncheck());
			JSONObject sent = new JSONObject(HsHttpClient.hsHttpGet(IP, null, "/rest/NetworkParameters")).getJSONObject("result");
			// The flag sits in tcp_syn_bit_check_entry of the device's raw network parameters.
			assertEquals(sw[1], sent.getJSONObject("tcp_syn_bit_check_entry").getString("nouse"));
		}
	}

	@Test
	public void routeUpdateAddsAndDeletesTheNextHopsGiven() throws Exception {
		RmdSecurityRouterVo route = new RmdSecurityRouterVo();
		route.setManageIP(IP);
		route.setVr_name("trust-vr");
		route.setNexthop("172.23.10.250");
		// set_nexthop gives the hop to delete: nexthop goes to ribv4_add and _nexthop to
		// ribv4_del.
		route.set_nexthop("10.1.1.254");
		assertWritten(call("SECURITY_HILLSTONE_ROUTER", "SECURITY_ROUTER_UPDATE", new Class[] { RmdSecurityRouterVo.class }, route));
		JSONObject sent = stored("/rest/route_edit?target=ribv4");
		assertEquals("trust-vr", sent.getString("vr_name"));
		assertEquals("172.23.10.250", sent.getJSONArray("ribv4_add").getJSONObject(0).getString("nexthop"));
		assertEquals("10.1.1.254", sent.getJSONArray("ribv4_del").getJSONObject(0).getString("nexthop"));
	}
}
