/*
 * Exercises session limits, IPS profiles and WAF profiles through the dispatcher on one management
 * IP. Each group has a builder for its request object and a reader that turns what comes back into
 * strings or objects to compare. Every group also has tests that add, update and delete entries.
 * `ok` and `failed` check the success flag, and `failed` also expects code "-1" for input rejected
 * before sending. The WAF tests also fetch the raw JSON with `HsHttpClient.hsHttpGet` to check how
 * fields are converted. Each test deletes the entries it creates, so reads in the other tests
 * start empty.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityIpsVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityWafVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySessionlimitVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Session limits, IPS profiles and WAF profiles through the dispatcher, against the stand-in. */
public class ProtectionServiceTest extends StandInTest {
	/**
	 * Parameter types for every GET here: an empty `Query` plus the `BaseObject` from `manage()`.
	 */
	private static final Class<?>[] READ = { Query.class, BaseObject.class };
	private static final String IP = "172.23.10.242";

	private static BaseObject manage() {
		BaseObject manage = new BaseObject();
		manage.setManageIP(IP);
		// The IPS read-back reports this instance id as its securityid ("fw1 p1 p1 ...").
		manage.setInstanceid("fw1");
		return manage;
	}

	private static ResponseBody write(String service, String method, Object vo) throws Exception {
		// The parameter type comes from the object's runtime class, so one helper serves all three
		// object kinds.
		return call(service, method, new Class[] { vo.getClass() }, vo);
	}

	private static void ok(ResponseBody body) {
		// `String.valueOf` turns a null exception into the text "null" for the assertion message.
		assertTrue(String.valueOf(body.getException()), body.isSuccess());
	}

	private static void failed(ResponseBody body) {
		assertFalse(body.isSuccess());
		// "-1" is the code these tests see for input that the service refuses before sending it
		// on.
		assertEquals("-1", body.getException().getCode());
	}

	// session limits

	private static RmdSecuritySessionlimitVo limit(String slid, String max) {
		// Fields shared by both kinds of limit: zone "trust", iplimit "1", sessiontype "1" and the
		// limit value. Delete reuses it with a null value.
		RmdSecuritySessionlimitVo vo = new RmdSecuritySessionlimitVo();
		vo.setManageIP(IP);
		vo.setDomainid("trust");
		vo.setSlid(slid);
		vo.setIplimit("1");
		vo.setSessiontype("1");
		vo.setSessiontypev(max);
		return vo;
	}

	private static RmdSecuritySessionlimitVo single(String slid, String addr, String type, String max) {
		RmdSecuritySessionlimitVo vo = limit(slid, max);
		// iplimittype "0" is a single address with its type. `pair` sets "1" with a source and a
		// destination.
		vo.setIplimittype("0");
		vo.setAddrid(addr);
		vo.setAddrtype(type);
		return vo;
	}

	private static RmdSecuritySessionlimitVo pair(String slid, String src, String stype, String dst, String dtype, String max) {
		RmdSecuritySessionlimitVo vo = limit(slid, max);
		vo.setIplimittype("1");
		vo.setSaddrid(src);
		vo.setSaddrtype(stype);
		vo.setDaddrid(dst);
		vo.setDaddrtype(dtype);
		return vo;
	}

	private static List<String> limits() throws Exception {
		List<RmdSecuritySessionlimitVo> vos = call("SECURITY_HILLSTONE_SL", "SECURITY_SL_GET", READ, new Query(), manage());
		List<String> rows = new ArrayList<>();
		for (RmdSecuritySessionlimitVo vo : vos) {
			// Row layout: zone name, slid, iplimittype, address name and type, source name and
			// type, destination name and type, sessiontype, value. Fields a kind does not use
			// print as "null".
			rows.add(String.join(" ", vo.getDomainname(), vo.getSlid(), vo.getIplimittype(), vo.getAddrname(), vo.getAddrtype(),
					vo.getSaddrname(), vo.getSaddrtype(), vo.getDaddrname(), vo.getDaddrtype(), vo.getSessiontype(), vo.getSessiontypev()));
		}
		return rows;
	}

	@Test
	public void sessionLimitRoundTrip() throws Exception {
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", pair("0", "web", "1", "db", "0", "100")));
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", single("1", "Any", "1", "200")));
		// e.g. `pair("0","web","1","db","0","100")` reads back as "trust 0 1 null null web 1 db 0
		// 1 100".
		assertEquals(List.of("trust 0 1 null null web 1 db 0 1 100", "trust 1 0 Any 1 null null null null 1 200"), limits());

		// Updating slid 1 turns the single-address limit into a pair: its single fields now read
		// back as null.
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_UPDATE", pair("1", "web", "0", "db", "1", "300")));
		assertEquals(List.of("trust 0 1 null null web 1 db 0 1 100", "trust 1 1 null null web 0 db 1 1 300"), limits());

		// Deletes by slid alone; limit 0 stays until the next line.
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_DEL", limit("1", null)));
		assertEquals(List.of("trust 0 1 null null web 1 db 0 1 100"), limits());
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_DEL", limit("0", null)));
	}

	@Test
	public void sessionLimitCodes() throws Exception {
		// per_ip: a single address of type 0 and a pair of 1/1 both read back; a limit that is not a number fails
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", single("5", "lan", "0", "10")));
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", pair("6", "lan", "1", "wan", "1", "20")));
		// "many" is not a number, so the add is refused, and the list that follows holds only 5
		// and 6.
		failed(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_ADD", single("7", "lan", "0", "many")));
		assertEquals(List.of("trust 5 0 lan 0 null null null null 1 10", "trust 6 1 null null lan 1 wan 1 1 20"), limits());
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_DEL", limit("5", null)));
		ok(write("SECURITY_HILLSTONE_SL", "SECURITY_SL_DEL", limit("6", null)));
	}

	// IPS profiles

	private static RmdSecurityIpsVo ips(String types, String edit) {
		// Id and name stay "p1". `protecttype` feeds the add, and `interprotecttype` holds the
		// ';'-separated edit used by update.
		RmdSecurityIpsVo vo = new RmdSecurityIpsVo();
		vo.setManageIP(IP);
		vo.setIpsid("p1");
		vo.setIpsname("p1");
		vo.setProtecttype(types);
		vo.setInterprotecttype(edit);
		return vo;
	}

	private static List<String> profiles() throws Exception {
		List<RmdSecurityIpsVo> vos = call("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_GET", READ, new Query(), manage());
		List<String> rows = new ArrayList<>();
		for (RmdSecurityIpsVo vo : vos) {
			rows.add(vo.getSecurityid() + " " + vo.getIpsid() + " " + vo.getIpsname() + " " + vo.getProtecttype());
		}
		return rows;
	}

	@Test
	public void ipsRoundTrip() throws Exception {
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_ADD", ips("HTTP,Dns", "")));
		// The add upper-cases the types: "Dns" reads back as "DNS".
		assertEquals(List.of("fw1 p1 p1 HTTP,DNS"), profiles());

		// From HTTP,DNS to HTTP,FTP,SMTP: the second segment's FTP and SMTP are added and the
		// third segment's DNS is removed.
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", ips("", "HTTP,DNS;FTP,SMTP;DNS")));
		assertEquals(List.of("fw1 p1 p1 HTTP,FTP,SMTP"), profiles());

		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_DEL", ips("", "")));
		assertEquals(List.of(), profiles());
	}

	@Test
	public void ipsUpdateSegments() throws Exception {
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_ADD", ips("HTTP,DNS,FTP", "")));
		// "a" stands for nothing to create or to delete
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", ips("", "x;a;HTTP")));
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", ips("", "x;SMTP;a")));
		assertEquals(List.of("fw1 p1 p1 DNS,FTP,SMTP"), profiles());
		// a trailing empty segment is dropped by split: the update fails and changes nothing
		failed(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", ips("", "x;HTTP;")));
		assertEquals(List.of("fw1 p1 p1 DNS,FTP,SMTP"), profiles());
		// no edit at all sends no ruleset: every type is off
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_UPDATE", ips("", "")));
		// An empty type list still leaves the trailing space after the name.
		assertEquals(List.of("fw1 p1 p1 "), profiles());
		ok(write("SECURITY_HILLSTONE_IPS", "SECURITY_IPS_DEL", ips("", "")));
	}

	// WAF profiles

	private static RmdSecurityWafVo waf(String chkpxss) {
		// A full WAF profile in which only `chkpxss` varies, so each test can choose the XSS check
		// points.
		RmdSecurityWafVo waf = new RmdSecurityWafVo();
		waf.setManageIP(IP);
		waf.setNeid("site1");
		waf.setNename("site1");
		waf.setHttpname("p_http");
		waf.setWafstat("1");
		waf.setSqlinject("0");
		waf.setSiaction("1");
		waf.setShieldsql("1");
		waf.setShieldtsql("0");
		waf.setShieldtvsql("60");
		waf.setSensitivitysql("2");
		waf.setChkpsql("1,0,1,0,1");
		waf.setXssinject("1");
		waf.setXiaction("0");
		waf.setShieldxss("0");
		waf.setShieldtxss("1");
		waf.setShieldtvxss("30");
		waf.setSensitivityxss("0");
		waf.setChkpxss(chkpxss);
		waf.setOchainchk("1");
		// Outside URLs are comma-separated. Directory items are "path,mode" pairs joined by ';'.
		waf.setOchainchkurl("http://a.example,http://b.example");
		waf.setOcaction("0");
		waf.setAcontrol("1");
		waf.setAcontrolpath("/opt,2;/root,1");
		waf.setAcaction("1");
		waf.setCcdefend("1");
		waf.setReqtvcc("2000");
		waf.setAmethodcc("0");
		waf.setCrawlerfcc("1");
		waf.setAcslimitcc("1");
		waf.setAcsltvcc("5");
		waf.setAcslactioncc("0");
		waf.setAcsllengthcc("60");
		waf.setAcsllogcc("1");
		waf.setAgslimitcc("0");
		waf.setAgsltvcc("9");
		waf.setAgslactioncc("1");
		waf.setAgsllengthcc("30");
		waf.setAgsllogcc("0");
		return waf;
	}

	/** The virtual hosts stored under a path, as the device got them. */
	private static JsonArray hosts(String path) throws Exception {
		JsonArray hosts = new JsonArray();
		// Asks the path for its `http.virtual_host` target. Every result entry must belong to
		// profile `p_http`, and its `virtual_host` object is collected.
		String reply = HsHttpClient.hsHttpGet(IP, null, path + "?target=http.virtual_host");
		for (var entry : JsonParser.parseString(reply).getAsJsonObject().getAsJsonArray("result")) {
			assertEquals("p_http", entry.getAsJsonObject().get("name").getAsString());
			hosts.add(entry.getAsJsonObject().getAsJsonObject("http").get("virtual_host"));
		}
		return hosts;
	}

	private static List<RmdSecurityWafVo> wafs() throws Exception {
		return call("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_GET", READ, new Query(), manage());
	}

	@Test
	public void wafRoundTrip() throws Exception {
		// `shieldxss` is raised to 1 so the read-back can show it restored from the block type.
		RmdSecurityWafVo full = waf("1,1,1,1,1");
		full.setShieldxss("1");
		ok(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_ADD", full));
		RmdSecurityWafVo read = wafs().get(0);
		// Switches, actions and both check-point lists read back exactly as sent.
		assertEquals("p_http site1 1 0 1 1,0,1,0,1 1 0 1,1,1,1,1", String.join(" ", read.getHttpname(), read.getNeid(),
				read.getWafstat(), read.getSqlinject(), read.getSiaction(), read.getChkpsql(), read.getXssinject(),
				read.getXiaction(), read.getChkpxss()));
		assertEquals("1 http://a.example,http://b.example 0 1 /opt,2;/root,1 1 1 2000", String.join(" ", read.getOchainchk(),
				read.getOchainchkurl(), read.getOcaction(), read.getAcontrol(), read.getAcontrolpath(), read.getAcaction(),
				read.getCcdefend(), read.getReqtvcc()));
		// block types back to their shield flags (SQL type 1, XSS type 2), CC auth one lower, nolog inverted
		assertEquals("1 0 60 1 1 30 0 1", String.join(" ", read.getShieldsql(), read.getShieldtsql(), read.getShieldtvsql(),
				read.getShieldxss(), read.getShieldtxss(), read.getShieldtvxss(), read.getAmethodcc(), read.getCrawlerfcc()));
		// The CC request-limit and proxy-limit settings read back unchanged, including both log
		// flags.
		assertEquals("1 5 0 60 1 0 9 1 30 0", String.join(" ", read.getAcslimitcc(), read.getAcsltvcc(), read.getAcslactioncc(),
				read.getAcsllengthcc(), read.getAcsllogcc(), read.getAgslimitcc(), read.getAgsltvcc(), read.getAgslactioncc(),
				read.getAgsllengthcc(), read.getAgsllogcc()));

		ok(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_UPDATE", waf("0,0,1,0,0")));
		read = wafs().get(0);
		// With `shieldxss` 0 and new check points, both read back as updated.
		assertEquals("0,0,1,0,0 0", read.getChkpxss() + " " + read.getShieldxss());

		ok(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_DEL", waf(null)));
		// A delete needs no check points, and afterwards no profile remains.
		assertEquals(0, wafs().size());
	}

	@Test
	public void wafPayloadConversions() throws Exception {
		ok(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_ADD", waf("0,1,0,1,0")));
		JsonObject host = hosts("/rest/idp_ruleset").get(0).getAsJsonObject();
		// actions go out one higher; external URLs and directory items are split from their lists
		assertEquals("1 2", host.get("external_link_action").getAsString() + " " + host.get("web_acl_action").getAsString());
		assertEquals("[{\"url\":\"http://a.example\"},{\"url\":\"http://b.example\"}]", host.get("external_url").toString());
		// "/opt,2;/root,1" becomes two items, each with its own url and mode.
		assertEquals("[{\"url\":\"/opt\",\"mode\":\"2\"},{\"url\":\"/root\",\"mode\":\"1\"}]", host.get("acl_item").toString());
		// SQL: shieldsql 1 with shieldtsql 0 blocks by type 1; XSS: shieldxss 0 gives type 3; each has its own switch
		assertEquals("{\"enable\":\"0\",\"sensitive\":\"2\",\"action\":2,\"blocktype\":\"1\",\"blocktime\":\"60\",\"uri\":\"1\","
				+ "\"cookie\":\"0\",\"cookie2\":\"1\",\"referer\":\"0\",\"post\":\"1\",\"pcap\":\"0\"}", host.get("sql_injection").toString());
		// xssinject 1 gives enable 1 and xiaction 0 goes out as 1. The second check point of
		// "0,1,0,1,0" fills cookie.
		assertEquals("1 1 3 1", String.join(" ", host.getAsJsonObject("xss_injection").get("enable").getAsString(),
				host.getAsJsonObject("xss_injection").get("action").getAsString(),
				host.getAsJsonObject("xss_injection").get("blocktype").getAsString(),
				host.getAsJsonObject("xss_injection").get("cookie").getAsString()));
		// CC: auth type one higher, log flags inverted into nolog
		JsonObject cc = host.getAsJsonObject("cc_protect");
		// reqtvcc 2000 is sent as request and amethodcc 0 goes out as auth type 1. Log flags 1 and
		// 0 become nolog 0 and 1.
		assertEquals("2000 1 0 1", String.join(" ", cc.get("request").getAsString(), cc.getAsJsonObject("auth").get("type").getAsString(),
				cc.getAsJsonObject("request_limit").get("nolog").getAsString(), cc.getAsJsonObject("proxy_limit").get("nolog").getAsString()));
		ok(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_DEL", waf(null)));

		// a directory item without its mode, or fewer than five check points, fails before sending
		RmdSecurityWafVo noMode = waf("1,1,1,1,1");
		noMode.setAcontrolpath("/opt");
		// "/opt" lacks its ",mode" part, so the add is refused.
		failed(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_ADD", noMode));
		// Only four check points survive the split, fewer than five.
		failed(write("SECURITY_HILLSTONE_IDPRULESET", "SECURITY_IDPRULESET_ADD", waf("1,1,1,1,")));
		// Neither refused add reached the device: no virtual host is stored.
		assertEquals(0, hosts("/rest/idp_ruleset").size());
	}
}
