/*
 * Converts a security-domain record between the platform's RmdSecurityDomainVo and the device's
 * REST zone objects, and sends or fetches it over HTTP. updateZone builds a JSON body through
 * getPayload, PUTs it to /rest/zone_zone and turns the reply's success flag and exception into a
 * ResponseBody. getZone GETs the zone list with the query serialized as JSON, then maps each
 * HsZone and its numbered rules back onto a new RmdSecurityDomainVo. Each protection setting
 * travels as a rule keyed by a numeric item string. getOperation and getStatus translate the
 * platform's "0"/"1" switches to and from the device's "101"/"102" operation codes, and getRule
 * finds a rule by item.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsRule;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsUpdateRule;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsUpdateZone;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsZone;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds no fields of its own: each call creates its own Gson and result objects, so nothing is
 * shared between calls. The logger used in both catch blocks is not declared here and is
 * inherited.
 */
public class ZoneServiceImpl extends BaseService implements IZoneService {

	/**
	 * Never throws. Any failure while building the payload, making the HTTP call or parsing the
	 * reply is caught and reported as success false, with code "-1" and the exception's message.
	 * The device address and port come from the same zone object that supplies the payload.
	 */
	@Override
	public ResponseBody updateZone(RmdSecurityDomainVo zone) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(zone.getManageIP(), zone.getManagePort(), "/rest/zone_zone", getPayload(zone));
			JSONObject jo = new JSONObject(retr);
			// A reply without a boolean success key makes getBoolean throw, so control goes to the
			// catch block rather than returning a half-filled body.
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

	/**
	 * Builds the PUT body. Plain zone settings are copied directly. Each protection setting whose
	 * switch in getArpVo() is non-null appends one HsUpdateRule to hz.getRule(), so a null switch
	 * leaves that item out of the payload. domainid is sent as the zone name, which matches
	 * getZone filling domainid from the name.
	 */
	private String getPayload(RmdSecurityDomainVo vo) {
		HsUpdateZone hz = new HsUpdateZone();
		hz.setNeedUnset(true);
		hz.setDescription(vo.getDescription());
		hz.setName(vo.getDomainid());
		hz.setZtype(vo.getDomaintype());
		// Only the value "1" is copied; any other value, null included, leaves ident as
		// HsUpdateZone sets it. wan_type below follows the same rule.
		if ("1".equals(vo.getAppidentify())) {
			hz.setIdent(vo.getAppidentify());
		}
		if ("1".equals(vo.getWandomain())) {
			hz.setWan_type(vo.getWandomain());
		}
		hz.setIdp_profile(vo.getIpsid());
		hz.setOld_idp_profile(vo.getOldipsid());
		hz.setIdp_direction(vo.getIpsdirection());
		hz.setTraffic_filtering(vo.getBfp());
		hz.setTraffic_filtering_action(vo.getBfpaction());
		// 每个攻击防护项以设备的规则编号(item)下发
		if (StringUtils.isNotBlank(vo.getArp())) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("23");
			rule.setOperation(getOperation("0"));
			rule.setEnable(vo.getArp());
			rule.setThreshold("0");
			hz.getRule().add(rule);
		}
		// From here on vo.getArpVo() must be non-null, since every check calls it directly.
		if (vo.getArpVo().getIcmp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("13");
			rule.setOperation(getOperation(vo.getArpVo().getIcmp()));
			rule.setAction(vo.getArpVo().getIcmpaction());
			rule.setThreshold(vo.getArpVo().getIcmpalert());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getUdp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("17");
			rule.setOperation(getOperation(vo.getArpVo().getUdp()));
			rule.setAction(vo.getArpVo().getUdpaction());
			rule.setThreshold(vo.getArpVo().getUdpsalert());
			// Rules with two thresholds send the source-side value in threshold and the
			// destination-side value in dst_threshold, and getZone reads them back the same way.
			rule.setDst_threshold(vo.getArpVo().getUdpdalert());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getArpreverseq() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("21");
			rule.setOperation(getOperation(vo.getArpVo().getArpreverseq()));
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getArp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("20");
			rule.setOperation(getOperation(vo.getArpVo().getArp()));
			rule.setAction(vo.getArpVo().getArpaction());
			rule.setThreshold(vo.getArpVo().getArpipnumofmac());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getArppsendrate() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("22");
			rule.setOperation(getOperation(vo.getArpVo().getArp()));
			rule.setThreshold(vo.getArpVo().getArppsendrate());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getSyn() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("9");
			rule.setOperation(getOperation(vo.getArpVo().getSyn()));
			rule.setAction(vo.getArpVo().getSynaction());
			rule.setThreshold(vo.getArpVo().getSynsalert());
			rule.setDst_threshold(vo.getArpVo().getSyndalert());
			rule.setBased_type(vo.getArpVo().getSyndalerttype());
			rule.setAddr_type(vo.getArpVo().getSyndalertdatype());
			// Destination fields are filled only when the based type is not "1". getZone defaults
			// a blank based_type to "1", the case in which no destination is sent.
			if (!"1".equals(vo.getArpVo().getSyndalerttype())) {
				// 目的地址格式为 ip/掩码，ip 以整数形式下发；无掩码时为地址簿名称
				String[] ipvalues = StringUtils.defaultString(vo.getArpVo().getSyndalertdavalue()).split("/");
				if (ipvalues.length > 1) {
					rule.setIp(String.valueOf(TransUtil.ipToLong(ipvalues[0])));
					rule.setNetmask(ipvalues[1]);
				} else {
					rule.setDest_addr(vo.getArpVo().getSyndalertdavalue());
				}
			}
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getWinnuke() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("7");
			rule.setOperation(getOperation(vo.getArpVo().getWinnuke()));
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getIpcheat() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("2");
			rule.setOperation(getOperation(vo.getArpVo().getIpcheat()));
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getIpscanning() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("14");
			rule.setOperation(getOperation(vo.getArpVo().getIpscanning()));
			rule.setAction(vo.getArpVo().getIpscanningaction());
			rule.setThreshold(vo.getArpVo().getIpscanningalert());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getPortscanning() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("8");
			rule.setOperation(getOperation(vo.getArpVo().getPortscanning()));
			rule.setAction(vo.getArpVo().getPortscanningaction());
			rule.setThreshold(vo.getArpVo().getPortscanningalert());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getPingofdeath() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("15");
			rule.setOperation(getOperation(vo.getArpVo().getPingofdeath()));
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getTreadrop() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("1");
			rule.setOperation(getOperation(vo.getArpVo().getTreadrop()));
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getIpshard() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("5");
			rule.setOperation(getOperation(vo.getArpVo().getIpshard()));
			rule.setAction(vo.getArpVo().getIpshardaction());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getIpoption() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("4");
			rule.setOperation(getOperation(vo.getArpVo().getIpoption()));
			rule.setAction(vo.getArpVo().getIpoptionaction());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getSf() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("6");
			rule.setOperation(getOperation(vo.getArpVo().getSf()));
			rule.setAction(vo.getArpVo().getSfaction());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getLand() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("3");
			rule.setOperation(getOperation(vo.getArpVo().getLand()));
			rule.setAction(vo.getArpVo().getLandaction());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getIcmpbp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("16");
			rule.setOperation(getOperation(vo.getArpVo().getIcmpbp()));
			rule.setAction(vo.getArpVo().getIcmpbpaction());
			rule.setThreshold(vo.getArpVo().getIcmpbpalert());
			hz.getRule().add(rule);
		}
		// The syn proxy settings are not a rule. Each of the five fields below is written onto
		// hz.getSyn_proxy(), with null passed through when the platform value is null, whatever
		// the syn switch is.
		if (vo.getArpVo().getSynagent() != null) {
			hz.getSyn_proxy().setProxy(vo.getArpVo().getSynagent());
		}else {
			hz.getSyn_proxy().setProxy(null);
		}
		if (vo.getArpVo().getSynagentmaxrate() != null) {
			hz.getSyn_proxy().setMax_proxy_rate(vo.getArpVo().getSynagentmaxrate());
		}else {
			hz.getSyn_proxy().setMax_proxy_rate(null);
		}
		if (vo.getArpVo().getSynagentminrate() != null) {
			hz.getSyn_proxy().setMin_proxy_rate(vo.getArpVo().getSynagentminrate());
		}else {
			hz.getSyn_proxy().setMin_proxy_rate(null);
		}
		if (vo.getArpVo().getSyncookie() != null) {
			hz.getSyn_proxy().setSyn_cookie(vo.getArpVo().getSyncookie());
		}else {
			hz.getSyn_proxy().setSyn_cookie(null);
		}
		if (vo.getArpVo().getSyntimeout() != null) {
			hz.getSyn_proxy().setProxy_timeout(vo.getArpVo().getSyntimeout());
		}else {
			hz.getSyn_proxy().setProxy_timeout(null);
		}
		// Items 12, 18 and 19 are appended after the syn proxy fields. The rule list follows the
		// order of these checks, not item number.
		if (vo.getArpVo().getTcp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("12");
			rule.setOperation(getOperation(vo.getArpVo().getTcp()));
			rule.setAction(vo.getArpVo().getTcpaction());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getDns() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("18");
			rule.setOperation(getOperation(vo.getArpVo().getDns()));
			rule.setAction(vo.getArpVo().getDnsaction());
			rule.setThreshold(vo.getArpVo().getDnssalert());
			rule.setDst_threshold(vo.getArpVo().getDnsdalert());
			hz.getRule().add(rule);
		}
		if (vo.getArpVo().getDnsr() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("19");
			rule.setOperation(getOperation(vo.getArpVo().getDnsr()));
			rule.setAction(vo.getArpVo().getDnsraction());
			rule.setThreshold(vo.getArpVo().getDnsrsalert());
			rule.setDst_threshold(vo.getArpVo().getDnsrdalert());
			hz.getRule().add(rule);
		}
		// Gson with default settings omits null fields, so rule attributes left null are left out
		// of the JSON.
		Gson gson = new Gson();
		return gson.toJson(hz);
	}

	/**
	 * Returns an empty list, never null, when the device reports success false or when an error
	 * happens before the loop. Exceptions are only logged, and the catch returns zones as it
	 * stands, which holds the zones already converted if the failure happens inside the loop. On
	 * success, one RmdSecurityDomainVo is built for each HsZone, in the device's order.
	 */
	@Override
	public List<RmdSecurityDomainVo> getZone(Query query, BaseObject manage) {
		List<RmdSecurityDomainVo> zones = new ArrayList<RmdSecurityDomainVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// The query object is serialized to JSON and URL-encoded as a single query parameter
			// after the fixed isDynamic=1. For example, a query serialized as {} becomes
			// query=%7B%7D.
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(), "/rest/zone_zone?isDynamic=1&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				// The result string is parsed as a JSON array of HsZone. The anonymous TypeToken
				// subclass keeps the generic element type, which a plain class literal would lose.
				List<HsZone> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsZone>>() {
				}.getType());
				for (HsZone hz : list) {
					RmdSecurityDomainVo vo = new RmdSecurityDomainVo();
					vo.setSecurityid(manage.getInstanceid());
					vo.setDomainid(hz.getName());
					vo.setDomainname(hz.getName());
					vo.setDomaintype(hz.getZtype());
					vo.setDescription(hz.getDescription());
					vo.setVrid(hz.getVr());
					vo.setVrname(hz.getVr());
					// 默认域的接口暂给固定值
					String inters = "";
					if ("trust".equals(hz.getName())) {
						inters = "ethernet0/1";
					} else if ("untrust".equals(hz.getName())) {
						inters = "ethernet0/2";
					}
					vo.setIid(inters);
					vo.setIname(inters);
					vo.setInum(hz.getIf_count());
					vo.setStrategynum(hz.getPolicy_count());

					vo.setAppidentify(hz.getIdent());
					vo.setWandomain(hz.getWan_type());
					// Only an exactly empty idp_profile gives ips "0"; a profile name such as "p1"
					// gives "1".
					if (!"".equals(hz.getIdp_profile())) {
						vo.setIps("1");
					} else {
						vo.setIps("0");
					}
					vo.setIpsid(hz.getIdp_profile());
					vo.setIpsname(hz.getIdp_profile());
					vo.setIpsdirection(hz.getIdp_direction());
					// ad_status feeds both the zone's arp field and arpVo's usestat.
					vo.setArp(hz.getAd_status());
					vo.setBfp(hz.getTraffic_filtering());
					vo.setBfpaction(hz.getTraffic_filtering_action());
					vo.getArpVo().setUsestat(hz.getAd_status());
					vo.getArpVo().setSecurityid(manage.getInstanceid());
					vo.getArpVo().setDomainid(hz.getName());
					vo.getArpVo().setDomainname(hz.getName());

					// getRule returns an empty HsRule when the item is absent. Its operation is
					// HsRule's default "101", so the missing item reads back as switched off.
					HsRule rule = getRule("23", hz.getRule());
					vo.getArpVo().setAlluser(rule.getEnable() == null ? "0" : rule.getEnable());
					// allaction is always "2", whatever the device returns.
					vo.getArpVo().setAllaction("2");

					// Each block below reads one item. getStatus turns its operation into "0" or
					// "1", and action and threshold strings are copied unchanged.
					rule = getRule("13", hz.getRule());
					vo.getArpVo().setIcmp(getStatus(rule.getOperation()));
					vo.getArpVo().setIcmpaction(rule.getAction());
					vo.getArpVo().setIcmpalert(rule.getThreshold());

					rule = getRule("17", hz.getRule());
					vo.getArpVo().setUdp(getStatus(rule.getOperation()));
					vo.getArpVo().setUdpaction(rule.getAction());
					vo.getArpVo().setUdpsalert(rule.getThreshold());
					vo.getArpVo().setUdpdalert(rule.getDst_threshold());


					rule = getRule("21", hz.getRule());
					vo.getArpVo().setArpreverseq(getStatus(rule.getOperation()));


					rule = getRule("20", hz.getRule());
					vo.getArpVo().setArp(getStatus(rule.getOperation()));
					vo.getArpVo().setArpaction(rule.getAction());
					vo.getArpVo().setArpipnumofmac(rule.getThreshold());

					rule = getRule("22", hz.getRule());
					// Item 22 reads back only its threshold. Its switch is not taken from the
					// device, which matches updateZone sending it with arp's switch.
					vo.getArpVo().setArppsendrate(rule.getThreshold());


					rule = getRule("9", hz.getRule());
					vo.getArpVo().setSyn(getStatus(rule.getOperation()));
					vo.getArpVo().setSynaction(rule.getAction());
					vo.getArpVo().setSynsalert(rule.getThreshold());
					vo.getArpVo().setSyndalert(rule.getDst_threshold());
					// A null or empty based_type defaults to "1", the type for which updateZone
					// sends no destination fields.
					vo.getArpVo().setSyndalerttype(rule.getBased_type() != null&&!"".equals(rule.getBased_type()) ? rule.getBased_type() : "1");
					vo.getArpVo().setSyndalertdatype(rule.getAddr_type());
					// 无掩码时取目的地址，否则由整数 ip 还原为 ip/掩码
					vo.getArpVo().setSyndalertdavalue("".equals(rule.getNetmask())?rule.getDest_addr():TransUtil.longToIP(rule.getIp())+"/"+rule.getNetmask());


					rule = getRule("7", hz.getRule());
					vo.getArpVo().setWinnuke(getStatus(rule.getOperation()));


					rule = getRule("2", hz.getRule());
					vo.getArpVo().setIpcheat(getStatus(rule.getOperation()));


					rule = getRule("14", hz.getRule());
					vo.getArpVo().setIpscanning(getStatus(rule.getOperation()));
					vo.getArpVo().setIpscanningaction(rule.getAction());
					vo.getArpVo().setIpscanningalert(rule.getThreshold());


					rule = getRule("8", hz.getRule());
					vo.getArpVo().setPortscanning(getStatus(rule.getOperation()));
					vo.getArpVo().setPortscanningaction(rule.getAction());
					vo.getArpVo().setPortscanningalert(rule.getThreshold());


					rule = getRule("15", hz.getRule());
					vo.getArpVo().setPingofdeath(getStatus(rule.getOperation()));


					rule = getRule("1", hz.getRule());
					vo.getArpVo().setTreadrop(getStatus(rule.getOperation()));


					rule = getRule("5", hz.getRule());
					vo.getArpVo().setIpshard(getStatus(rule.getOperation()));
					vo.getArpVo().setIpshardaction(rule.getAction());


					rule = getRule("4", hz.getRule());
					vo.getArpVo().setIpoption(getStatus(rule.getOperation()));
					vo.getArpVo().setIpoptionaction(rule.getAction());


					rule = getRule("6", hz.getRule());
					vo.getArpVo().setSf(getStatus(rule.getOperation()));
					vo.getArpVo().setSfaction(rule.getAction());


					rule = getRule("3", hz.getRule());
					vo.getArpVo().setLand(getStatus(rule.getOperation()));
					vo.getArpVo().setLandaction(rule.getAction());


					rule = getRule("16", hz.getRule());
					vo.getArpVo().setIcmpbp(getStatus(rule.getOperation()));
					vo.getArpVo().setIcmpbpaction(rule.getAction());
					vo.getArpVo().setIcmpbpalert(rule.getThreshold());


					// Syn proxy values are copied back from hz.getSyn_proxy() with no null checks
					// or defaults.
					vo.getArpVo().setSynagent(hz.getSyn_proxy().getProxy());
					vo.getArpVo().setSynagentmaxrate(hz.getSyn_proxy().getMax_proxy_rate());
					vo.getArpVo().setSynagentminrate(hz.getSyn_proxy().getMin_proxy_rate());
					vo.getArpVo().setSyncookie(hz.getSyn_proxy().getSyn_cookie());
					vo.getArpVo().setSyntimeout(hz.getSyn_proxy().getProxy_timeout());


					rule = getRule("12", hz.getRule());
					vo.getArpVo().setTcp(getStatus(rule.getOperation()));
					vo.getArpVo().setTcpaction(rule.getAction());

					rule = getRule("18", hz.getRule());
					vo.getArpVo().setDns(getStatus(rule.getOperation()));
					vo.getArpVo().setDnsaction(rule.getAction());
					vo.getArpVo().setDnssalert(rule.getThreshold());
					vo.getArpVo().setDnsdalert(rule.getDst_threshold());

					rule = getRule("19", hz.getRule());
					vo.getArpVo().setDnsr(getStatus(rule.getOperation()));
					vo.getArpVo().setDnsraction(rule.getAction());
					vo.getArpVo().setDnsrsalert(rule.getThreshold());
					vo.getArpVo().setDnsrdalert(rule.getDst_threshold());
					zones.add(vo);
				}
				return zones;
			} else {
				return zones;
			}
		} catch (Exception e) {
			logger.error(e);
			return zones;
		}
	}

	// 设备操作码转开关状态：101 关闭，102 开启
	private String getStatus(String operation) {
		// Switching on a null string throws NullPointerException, which getZone's catch block
		// absorbs. Any code other than "102", such as "100", reads as off ("0").
		switch (operation) {
		case "101":
			return "0";

		case "102":
			return "1";

		default:
			return "0";
		}
	}

	// 开关状态转设备操作码：0 -> 101，1 -> 102
	private String getOperation(String status) {
		// Maps "1" to "102", and "0" or any other non-null value to "101". A null status throws
		// NullPointerException. Callers in updateZone pass the switch they checked for null, except
		// item 22, which takes arp's switch and so needs arp set with arppsendrate.
		switch (status) {
		case "0":
			return "101";

		case "1":
			return "102";

		default:
			return "101";
		}
	}

	// 按规则编号查找，未找到时返回空规则
	private HsRule getRule(String item, List<HsRule> rules) {
		// Linear scan. If the device lists an item twice, the first matching rule wins, and a rule
		// whose item is null never matches. When nothing matches, a new HsRule is returned on each
		// call, so reading it changes no rule in the list.
		for (HsRule rule : rules) {
			if (item.equals(rule.getItem())) {
				return rule;
			}
		}
		return new HsRule();
	}
}
