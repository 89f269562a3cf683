/*
 * Checks the monitor services for statistics switches, syslog servers, log types and SNMP. Each
 * test writes a vo through call and then reads the device's raw JSON with stored, so it pins which
 * vo property lands in which device field. Writes return a ResponseBody: ok asserts success and
 * shows the exception when it fails, and a failure caught before sending carries code "-1". Tests
 * that add servers or SNMP hosts delete them again, and logServerUpdateBranches relies on the
 * server table starting empty.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityLogConfVo;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityMonitorVo;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpAgent;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpHostVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLog;
import com.caldanor.icp.inter.util.TransUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Statistics switches, log servers and log types, and SNMP, through the drivers' keys. */
public class MonitorServiceTest extends StandInTest {
	private static final String IP = "172.23.10.242";
	private static final String LOG = "MONITOR_HILLSTONE_LOG";
	private static final String SNMP = "MONITOR_HILLSTONE_SNMP";
	private static final Class<?>[] LOG_VO = { SecurityLogConfVo.class };
	/**
	 * Update methods take the old settings, then the new ones; the old may be null.
	 */
	private static final Class<?>[] LOG_VOS = { SecurityLogConfVo.class, SecurityLogConfVo.class };
	private static final Class<?>[] HS_LOG = { HsMonitorLog.class };
	private static final String SERVERS = "/rest/logd_syslog_server_tbl";
	private static final Class<?>[] HOST = { SecuritySnmpHostVo.class };

	/** The entries the stand-in holds for a resource. */
	private static List<JsonObject> stored(String path) throws Exception {
		// The reply must be an object whose "result" is an array of objects, or the conversion
		// throws.
		JsonArray result = JsonParser.parseString(HsHttpClient.hsHttpGet(IP, null, path)).getAsJsonObject().getAsJsonArray("result");
		List<JsonObject> entries = new ArrayList<>();
		for (JsonElement e : result) {
			entries.add(e.getAsJsonObject());
		}
		return entries;
	}

	private static JsonObject named(String path, String name) throws Exception {
		// The first entry with that name; orElseThrow fails the test when none matches.
		return stored(path).stream().filter(e -> name.equals(e.get("name").getAsString())).findFirst().orElseThrow();
	}

	private static void ok(ResponseBody body) {
		assertTrue(String.valueOf(body.getException()), body.isSuccess());
	}

	@Test
	public void statisticsSwitches() throws Exception {
		Map<String, String> given = new LinkedHashMap<>();
		SecurityMonitorVo vo = new SecurityMonitorVo();
		vo.setManageIP(IP);
		vo.setAppbandwidth(put(given, "app_Bandwith_Stat", "1"));
		vo.setAppsession(put(given, "app_Session_Stat", "0"));
		vo.setAppblock(put(given, "application_Block_Stat", "2"));
		vo.setInterbandwidth(put(given, "interface_Bandwith_Stat", "1"));
		vo.setIntersession(put(given, "interface_Session_Stat", "0"));
		vo.setKeywords(put(given, "keyword_Block_Stat", "1"));
		vo.setThreat(put(given, "threat_Stat", "0"));
		vo.setUrl(put(given, "url_Hit_Stat", "1"));
		vo.setUserbandwidth(put(given, "user_Bandwith_Stat", "0"));
		vo.setUsersession(put(given, "user_Session_Online", "1"));
		vo.setDomainbandwidth(put(given, "zone_Bandwith_Stat", "1"));
		vo.setDomainsession(put(given, "zone_Session_Stat", "0"));
		ok(call("MONITOR_HILLSTONE_CONF", "MONITOR_CONF", new Class[] { SecurityMonitorVo.class }, vo));

		JsonObject entry = stored("/rest/predef_statistics_set").get(0);
		// Equal sizes show that no field beyond the twelve switches is sent.
		assertEquals(given.size(), entry.size());
		// "1" becomes true and anything else false, so application_Block_Stat's "2" is stored as
		// false.
		given.forEach((key, value) -> assertEquals(key, "1".equals(value), entry.getAsJsonPrimitive(key).getAsBoolean()));
		// A JSON boolean, not the string "true".
		assertTrue(entry.getAsJsonPrimitive("url_Hit_Stat").isBoolean());

		// a switch left unset cannot be read as "1" or not: the call fails on this side
		vo.setThreat(null);
		ResponseBody body = call("MONITOR_HILLSTONE_CONF", "MONITOR_CONF", new Class[] { SecurityMonitorVo.class }, vo);
		assertFalse(body.isSuccess());
		assertEquals("-1", body.getException().getCode());
	}

	/**
	 * Returns the value so the vo setter and the expected map hold the same string.
	 */
	private static String put(Map<String, String> map, String key, String value) {
		map.put(key, value);
		return value;
	}

	private static SecurityLogConfVo server(String host, String logtypes) {
		SecurityLogConfVo vo = new SecurityLogConfVo();
		vo.setManageIP(IP);
		vo.setBindvalue("ethernet0/1");
		vo.setBindway("2");
		vo.setLoghost(host);
		vo.setLogport("514");
		vo.setLogprotocol("3");
		vo.setServercertcheck("0");
		vo.setLogtypes(logtypes);
		return vo;
	}

	private static HsMonitorLog hsServer(JsonObject entry) {
		// Built from the device's own entry, so a delete sends exactly what the device holds.
		HsMonitorLog log = new Gson().fromJson(entry, HsMonitorLog.class);
		log.setManageIP(IP);
		return log;
	}

	private static HsMonitorLog hsServer(String host) {
		HsMonitorLog log = new HsMonitorLog();
		log.setManageIP(IP);
		log.setHostname(host);
		log.setPort("514");
		log.setEvent("1");
		return log;
	}

	private static List<String> hosts() throws Exception {
		List<String> hosts = new ArrayList<>();
		// Host names in the order the device returns them.
		stored(SERVERS).forEach(e -> hosts.add(e.get("hostname").getAsString()));
		return hosts;
	}

	@Test
	public void logServerAddUpdateDelete() throws Exception {
		ok(call(LOG, "MONITOR_LOG_ADD", HS_LOG, hsServer("203.0.113.9")));
		assertEquals(List.of("203.0.113.9"), hosts());
		assertEquals("514", stored(SERVERS).get(0).get("port").getAsString());

		// no old settings given: the device's record is the one replaced; the logtypes codes become
		// the switches
		ok(call(LOG, "MONITOR_LOG_UPDATE", LOG_VOS, null, server("203.0.113.10", "0,3,4,8")));
		List<JsonObject> now = stored(SERVERS);
		assertEquals(1, now.size());
		JsonObject entry = now.get(0);
		// Property to field: loghost to hostname, logprotocol to protocol, bindvalue to bindname,
		// bindway to bindtype, servercertcheck to server_cert_check_disable; switches not turned
		// on by "0,3,4,8" are sent as "0".
		Map<String, String> expected = Map.ofEntries(Map.entry("hostname", "203.0.113.10"), Map.entry("port", "514"),
				Map.entry("protocol", "3"), Map.entry("bindname", "ethernet0/1"), Map.entry("bindtype", "2"),
				Map.entry("server_cert_check_disable", "0"), Map.entry("event", "1"), Map.entry("config", "0"),
				Map.entry("network", "0"), Map.entry("trafficsession", "1"), Map.entry("trafficnat", "1"),
				Map.entry("trafficwebsurf", "0"), Map.entry("nbc", "0"), Map.entry("threat", "1"), Map.entry("debug", "1"));
		// Equal sizes show the record holds these fifteen fields and nothing else.
		assertEquals(expected.size(), entry.size());
		expected.forEach((k, v) -> assertEquals(k, v, entry.get(k).getAsString()));

		// Deleting with the entry read back removes the only server.
		ok(call(LOG, "MONITOR_LOG_DELETE", HS_LOG, hsServer(entry)));
		assertEquals(List.of(), hosts());
	}

	@Test
	public void logServerUpdateBranches() throws Exception {
		// nothing on the device to replace
		ResponseBody body = call(LOG, "MONITOR_LOG_UPDATE", LOG_VOS, null, server("203.0.113.20", "0"));
		assertFalse(body.isSuccess());
		assertEquals("-1", body.getException().getCode());
		// With nothing to replace, the failure is caught on this side: code "-1" and no message.
		assertNull(body.getException().getMessage());

		// old settings that the device lacks: the failed delete is returned and nothing is added
		body = call(LOG, "MONITOR_LOG_UPDATE", LOG_VOS, server("203.0.113.21", "0"), server("203.0.113.22", "0"));
		assertFalse(body.isSuccess());
		assertEquals(List.of(), hosts());

		// old settings given: that record alone is replaced
		ok(call(LOG, "MONITOR_LOG_ADD", HS_LOG, hsServer("203.0.113.23")));
		ok(call(LOG, "MONITOR_LOG_UPDATE", LOG_VOS, null, server("203.0.113.24", "5,7")));
		ok(call(LOG, "MONITOR_LOG_ADD", HS_LOG, hsServer("203.0.113.25")));
		ok(call(LOG, "MONITOR_LOG_UPDATE", LOG_VOS, server("203.0.113.24", "5,7"), server("203.0.113.26", "1")));
		assertEquals(List.of("203.0.113.25", "203.0.113.26"), hosts());
		// Removes the remaining servers so the table is left empty.
		for (JsonObject entry : stored(SERVERS)) {
			ok(call(LOG, "MONITOR_LOG_DELETE", HS_LOG, hsServer(entry)));
		}
	}

	@Test
	public void logTypes() throws Exception {
		SecurityLogConfVo vo = new SecurityLogConfVo();
		vo.setManageIP(IP);
		vo.setEventlog("1");
		vo.setEventloglev("4");
		vo.setThreatlog("0");
		vo.setThreatloglev("5");
		vo.setSessionlog("1");
		vo.setConfiglog("0");
		vo.setNatlog("1");
		vo.setNbclog("0");
		vo.setNetworklog("1");
		vo.setUrllog("0");
		ResponseBody body = call(LOG, "MONITOR_LOG_CONF", LOG_VO, vo);
		ok(body);
		// The body succeeds, yet its exception message holds a part for each of the eight log
		// types, the label followed by "Exception:".
		for (String label : List.of("session", "threat", "event", "nat", "url", "nbc", "network", "conf")) {
			assertTrue(body.getException().getMessage().contains(label + "Exception:"));
		}

		String table = "/rest/logd_logging_tbl";
		// Event, threat, network and nbc share logd_logging_tbl as four named entries; each of the
		// other four types has a resource of its own, checked below.
		assertEquals(4, stored(table).size());
		assertEquals("1", named(table, "event").get("status").getAsString());
		// eventloglev goes to console_severity but threatloglev to remote_severity.
		assertEquals("4", named(table, "event").get("console_severity").getAsString());
		assertEquals("0", named(table, "threat").get("status").getAsString());
		assertEquals("5", named(table, "threat").get("remote_severity").getAsString());
		assertEquals("1", named(table, "network").get("status").getAsString());
		assertEquals("0", named(table, "nbc").get("status").getAsString());
		// sessionlog to sessionLog, natlog to nat_log, urllog to internet_log and configlog to
		// conf_log, each as one status entry.
		Map<String, String> single = Map.of("/rest/sessionLog", "1", "/rest/nat_log", "1", "/rest/internet_log", "0", "/rest/conf_log", "0");
		for (Map.Entry<String, String> e : single.entrySet()) {
			assertEquals(e.getKey(), e.getValue(), stored(e.getKey()).get(0).get("status").getAsString());
		}
	}

	private static SecuritySnmpHostVo host(String type, String host, String permissions) {
		SecuritySnmpHostVo vo = new SecuritySnmpHostVo();
		vo.setManageIP(IP);
		vo.setPermissions(permissions);
		vo.setGroupwords("SNMP_COMMUNITY");
		vo.setHost(host);
		vo.setSnmpversion("0");
		vo.setHosttype(type);
		return vo;
	}

	private static final String HOSTS = "/rest/snmpd_snmp_server_host_tbl";

	@Test
	public void snmpAgentAndHost() throws Exception {
		SecuritySnmpAgent agent = new SecuritySnmpAgent();
		agent.setManageIP(IP);
		agent.setStatus("0");
		ok(call(SNMP, "MONITOR_SNMP_STATUS", new Class[] { SecuritySnmpAgent.class }, agent));
		// The agent status is stored in snmpd_snmp_grp.
		assertEquals("0", stored("/rest/snmpd_snmp_grp").get(0).get("status").getAsString());

		ok(call(SNMP, "MONITOR_SNMP_ADD", HOST, host("3", "192.168.222.222", "1")));
		JsonObject entry = stored(HOSTS).get(0);
		// Exactly five fields: host to hostname, hosttype to mode, permissions to access,
		// groupwords to community and snmpversion to version.
		assertEquals(5, entry.size());
		assertEquals("192.168.222.222", entry.get("hostname").getAsString());
		assertEquals("3", entry.get("mode").getAsString());
		assertEquals("1", entry.get("access").getAsString());
		assertEquals("SNMP_COMMUNITY", entry.get("community").getAsString());
		assertEquals("0", entry.get("version").getAsString());

		ok(call(SNMP, "MONITOR_SNMP_UPDATE", HOST, host("3", "192.168.222.222", "2")));
		// The update changes access from "1" to "2" on the first stored entry.
		assertEquals("2", stored(HOSTS).get(0).get("access").getAsString());

		ok(call(SNMP, "MONITOR_SNMP_DELETE", HOST, host("3", "192.168.222.222", "2")));
		assertEquals(List.of(), stored(HOSTS));
	}

	@Test
	public void snmpHostAddressForms() throws Exception {
		// Hosttype "2" takes a dash-separated range, and "1" a network after "/" with either a
		// dotted mask or a prefix length.
		ok(call(SNMP, "MONITOR_SNMP_ADD", HOST, host("2", "10.0.0.1-10.0.0.9", "1")));
		ok(call(SNMP, "MONITOR_SNMP_ADD", HOST, host("1", "10.1.0.0/255.255.0.0", "1")));
		ok(call(SNMP, "MONITOR_SNMP_ADD", HOST, host("1", "10.2.0.0/24", "1")));
		List<JsonObject> entries = stored(HOSTS);
		JsonObject range = entries.get(0);
		// Range ends are stored as the decimal strings of ipToLong.
		assertEquals(String.valueOf(TransUtil.ipToLong("10.0.0.1")), range.get("range_start_ip_ipv4").getAsString());
		assertEquals(String.valueOf(TransUtil.ipToLong("10.0.0.9")), range.get("range_end_ip_ipv4").getAsString());
		JsonObject dotted = entries.get(1);
		// A dotted mask is rewritten as a prefix in hostname, here /16, while the segment and the
		// mask are also stored as numbers.
		assertEquals("10.1.0.0/16", dotted.get("hostname").getAsString());
		assertEquals(String.valueOf(TransUtil.ipToLong("10.1.0.0")), dotted.get("net_seg_ip_ipv4").getAsString());
		assertEquals(String.valueOf(TransUtil.ipToLong("255.255.0.0")), dotted.get("net_seg_ipmask_ipv4").getAsString());
		JsonObject prefix = entries.get(2);
		assertEquals("10.2.0.0/24", prefix.get("hostname").getAsString());
		assertEquals(String.valueOf(TransUtil.ipToLong("255.255.255.0")), prefix.get("net_seg_ipmask_ipv4").getAsString());

		// a delete names its host alone
		ok(call(SNMP, "MONITOR_SNMP_DELETE", HOST, host("1", "10.1.0.0/255.255.0.0", "1")));
		List<String> left = new ArrayList<>();
		stored(HOSTS).forEach(e -> left.add(e.get("hostname").getAsString()));
		assertEquals(List.of("10.0.0.1-10.0.0.9", "10.2.0.0/24"), left);
		// A second delete of the same host fails once the device no longer holds it.
		ResponseBody body = call(SNMP, "MONITOR_SNMP_DELETE", HOST, host("1", "10.1.0.0/255.255.0.0", "1"));
		assertFalse(body.isSuccess());
		// Removes the two remaining hosts so the table is left empty.
		ok(call(SNMP, "MONITOR_SNMP_DELETE", HOST, host("2", "10.0.0.1-10.0.0.9", "1")));
		ok(call(SNMP, "MONITOR_SNMP_DELETE", HOST, host("1", "10.2.0.0/24", "1")));
	}
}
