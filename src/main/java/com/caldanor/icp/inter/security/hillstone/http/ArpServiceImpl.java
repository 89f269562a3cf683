/*
 * Reads and writes a zone's attack-defense rules and address whitelist on a remote device over its
 * REST API, converting between the device's JSON and RmdSecurityDomainVo. updateArp may PUT the
 * whitelist first, then PUTs the rule payload from getPayloadArp, and reports success only when
 * both replies say so. getArp GETs the zones and rebuilds each zone's settings by looking up rule
 * items by number with getRule. getStatus and getOperation convert between the "0"/"1" flags of
 * the value objects and the "101"/"102" operations in the payload. Neither public method throws:
 * failures are logged and turned into a failed ResponseBody or a possibly partial list.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsDelWhite;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsRule;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsUpdateArp;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsUpdateRule;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsWhite;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsWhiteZone;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsZone;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainArpwlistVo;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ArpServiceImpl extends BaseService implements IArpService {

	/**
	 * Both PUTs share the zone's manage IP and port. The whitelist PUT never blocks the rule PUT
	 * because whiteList catches its own errors. A null whitelist, a null arpVo or a malformed
	 * reply throws inside the try and comes back as code "-1" with the exception message.
	 */
	@Override
	public ResponseBody updateArp(RmdSecurityDomainVo zone) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		ResponseBody wlistbody = new ResponseBody();
		try {
			if(zone.getArpwList().size() > 0) {
				wlistbody = whiteList(zone);
			}
			String retr = HsHttpClient.hsHttpPut(zone.getManageIP(), zone.getManagePort(), "/rest/zone_ad", getPayloadArp(zone));
			JSONObject jo = new JSONObject(retr);
			// With entries present, a whitelist reply of false and a rule reply of true give
			// false. Without entries, only the rule reply counts.
			body.setSuccess(zone.getArpwList().size() > 0?wlistbody.isSuccess() && jo.getBoolean("success"):jo.getBoolean("success"));
			// The reply's exception field is read as a string and parsed again with Gson.
			// JSONObject.getString throws when the key is missing, so such a reply ends in the
			// catch block even if the PUT worked.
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
	 * The reply is mapped the same way as in updateArp. Parse, number or index errors from
	 * building the payload are caught here and become code "-1", so updateArp only sees a failed
	 * body.
	 */
	private ResponseBody whiteList(RmdSecurityDomainVo zone) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(zone.getManageIP(), zone.getManagePort(), "/rest/zone_whitelist?target=whitelist", getPayloadwlist(zone));
			JSONObject jo = new JSONObject(retr);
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
	 * Entries whose id starts with "d" become delete entries, with the "d" removed. The others
	 * become add entries. For example "d12" deletes id "12", and "12" adds id "12". Delete entries
	 * carry addr_type, ip and netmask as strings, and add entries carry them as numbers. The zone
	 * is wrapped in a one-element JSON array. A non-numeric domaintype throws
	 * NumberFormatException here.
	 */
	private String getPayloadwlist(RmdSecurityDomainVo vo) {
		HsWhiteZone hz = new HsWhiteZone();
		hz.setName(vo.getDomainid());
		hz.setZtype(Integer.parseInt(vo.getDomaintype()));
		for(RmdSecurityDomainArpwlistVo arpw:vo.getArpwList()) {
			// An empty wlistid throws StringIndexOutOfBoundsException from substring(0, 1), and a
			// null one throws NullPointerException. whiteList catches both.
			if(arpw.getWlistid().substring(0, 1).equals("d")) {
				HsDelWhite hw = new HsDelWhite();
				hw.setId(arpw.getWlistid().substring(1, arpw.getWlistid().length()));
				hw.setAddr_type(arpw.getWlisttype());
				// Type "1" means content is "ip/mask", and any other type sends content as an
				// address-book name. Content without a "/" has no ipvalues[1] and throws
				// ArrayIndexOutOfBoundsException.
				if("1".equals(arpw.getWlisttype())) {
					String[] ipvalues = arpw.getContent().split("/");
					hw.setIp(TransUtil.ipToLong(ipvalues[0]) + "");
					if(ipvalues[1].indexOf(".") != -1) {
						hw.setNetmask(TransUtil.transMask(ipvalues[1]) + "");
					}else {
						hw.setNetmask(ipvalues[1]);
					}
				}else {
					hw.setAddrbook(arpw.getContent());
				}
				
				hz.getDelWhitelist().add(hw);
			}else {
				HsWhite hw = new HsWhite();
				hw.setId(arpw.getWlistid());
				// Add entries need a numeric wlisttype, because parseInt throws on anything else.
				hw.setAddr_type(Integer.parseInt(arpw.getWlisttype()));
				if("1".equals(arpw.getWlisttype())) {
					String[] ipvalues = arpw.getContent().split("/");
					hw.setIp(TransUtil.ipToLong(ipvalues[0]));
					if(ipvalues[1].indexOf(".") != -1) {
						hw.setNetmask(TransUtil.transMask(ipvalues[1]));
					}else {
						// The prefix length must parse as an int here, while the delete branch
						// above sends it unchecked as a string.
						hw.setNetmask(Integer.parseInt(ipvalues[1]));
					}
				}else {
					hw.setAddrbook(arpw.getContent());
				}
				
				hz.getWhitelist().add(hw);
			}
		}
		List<HsWhiteZone> list = new ArrayList<>();
		list.add(hz);
		Gson gson = new Gson();
		return gson.toJson(list);
	}

	/**
	 * Each feature whose toggle is non-null adds one rule under a fixed item number. Its operation
	 * comes from getOperation, and the rules appear in the list in the order of the checks below.
	 * A null toggle leaves its item out of the payload altogether. getArpVo() must be non-null,
	 * since every check calls it.
	 */
	private String getPayloadArp(RmdSecurityDomainVo vo) {
		HsUpdateArp hz = new HsUpdateArp();
		hz.setName(vo.getDomainid());
		hz.setZtype(vo.getDomaintype());
		// Item 23 is added only for a non-blank value, and it is always sent with operation "101"
		// and threshold "0"; the value goes into enable.
		if(StringUtils.isNotBlank(vo.getArp())) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("23");
			rule.setOperation(getOperation("0"));
			rule.setEnable(vo.getArp());
			rule.setThreshold("0");
			hz.getRule().add(rule);
		}
		// Item 13 carries an action and a single threshold.
		if(vo.getArpVo().getIcmp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("13");
			rule.setOperation(getOperation(vo.getArpVo().getIcmp()));
			rule.setAction(vo.getArpVo().getIcmpaction());
			rule.setThreshold(vo.getArpVo().getIcmpalert());
			hz.getRule().add(rule);
		}
		// Item 17 sends the source threshold as threshold and the destination threshold as
		// dst_threshold. Items 9, 18 and 19 use the same pairing.
		if(vo.getArpVo().getUdp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("17");
			rule.setOperation(getOperation(vo.getArpVo().getUdp()));
			rule.setAction(vo.getArpVo().getUdpaction());
			rule.setThreshold(vo.getArpVo().getUdpsalert());
			rule.setDst_threshold(vo.getArpVo().getUdpdalert());
			hz.getRule().add(rule);
		}
		// Item 21 carries only an operation, and getArp reads back only its status.
		if(vo.getArpVo().getArpreverseq() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("21");
			rule.setOperation(getOperation(vo.getArpVo().getArpreverseq()));
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getArp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("20");
			rule.setOperation(getOperation(vo.getArpVo().getArp()));
			rule.setAction(vo.getArpVo().getArpaction());
			rule.setThreshold(vo.getArpVo().getArpipnumofmac());
			hz.getRule().add(rule);
		}
		// Item 22 is sent when a rate is present, but its operation comes from the same arp toggle
		// as item 20. getArp reads back only its threshold.
		if(vo.getArpVo().getArppsendrate() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("22");
			rule.setOperation(getOperation(vo.getArpVo().getArp()));
			rule.setThreshold(vo.getArpVo().getArppsendrate());
			hz.getRule().add(rule);
		}
		// based_type and addr_type are sent as given. The destination fields below depend on
		// based_type.
		if(vo.getArpVo().getSyn() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("9");
			rule.setOperation(getOperation(vo.getArpVo().getSyn()));
			rule.setAction(vo.getArpVo().getSynaction());
			rule.setThreshold(vo.getArpVo().getSynsalert());
			rule.setDst_threshold(vo.getArpVo().getSyndalert());
			rule.setBased_type(vo.getArpVo().getSyndalerttype());
			rule.setAddr_type(vo.getArpVo().getSyndalertdatype());
			// Any based type other than "1" sends syndalertdavalue. "ip/mask" goes as ip and netmask,
			// the mask as given, not converted the way whitelist masks are. A value without a mask,
			// the form getArp reads an address-book destination in, goes as dest_addr.
			if(!"1".equals(vo.getArpVo().getSyndalerttype())) {
				String[] ipvalues = StringUtils.defaultString(vo.getArpVo().getSyndalertdavalue()).split("/");
				if(ipvalues.length > 1) {
					rule.setIp(TransUtil.ipToLong(ipvalues[0]) + "");
					rule.setNetmask(ipvalues[1]);
				}else {
					rule.setDest_addr(vo.getArpVo().getSyndalertdavalue());
				}
			}
			
			hz.getRule().add(rule);
		}
		// Items 7, 2, 15 and 1 carry only an operation, with no action or threshold.
		if(vo.getArpVo().getWinnuke() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("7");
			rule.setOperation(getOperation(vo.getArpVo().getWinnuke()));
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getIpcheat() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("2");
			rule.setOperation(getOperation(vo.getArpVo().getIpcheat()));
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getIpscanning() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("14");
			rule.setOperation(getOperation(vo.getArpVo().getIpscanning()));
			rule.setAction(vo.getArpVo().getIpscanningaction());
			rule.setThreshold(vo.getArpVo().getIpscanningalert());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getPortscanning() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("8");
			rule.setOperation(getOperation(vo.getArpVo().getPortscanning()));
			rule.setAction(vo.getArpVo().getPortscanningaction());
			rule.setThreshold(vo.getArpVo().getPortscanningalert());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getPingofdeath() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("15");
			rule.setOperation(getOperation(vo.getArpVo().getPingofdeath()));
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getTreadrop() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("1");
			rule.setOperation(getOperation(vo.getArpVo().getTreadrop()));
			hz.getRule().add(rule);
		}
		// Items 5, 4, 6 and 3 carry an operation and an action but no threshold.
		if(vo.getArpVo().getIpshard() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("5");
			rule.setOperation(getOperation(vo.getArpVo().getIpshard()));
			rule.setAction(vo.getArpVo().getIpshardaction());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getIpoption() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("4");
			rule.setOperation(getOperation(vo.getArpVo().getIpoption()));
			rule.setAction(vo.getArpVo().getIpoptionaction());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getSf() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("6");
			rule.setOperation(getOperation(vo.getArpVo().getSf()));
			rule.setAction(vo.getArpVo().getSfaction());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getLand() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("3");
			rule.setOperation(getOperation(vo.getArpVo().getLand()));
			rule.setAction(vo.getArpVo().getLandaction());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getIcmpbp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("16");
			rule.setOperation(getOperation(vo.getArpVo().getIcmpbp()));
			rule.setAction(vo.getArpVo().getIcmpbpaction());
			rule.setThreshold(vo.getArpVo().getIcmpbpalert());
			hz.getRule().add(rule);
		}
		// Each syn_proxy field is either copied or set to null. With Gson's default settings a
		// null field is left out of the JSON. getSyn_proxy() must return an object, or this line
		// throws.
		if(vo.getArpVo().getSynagent() != null) {
			hz.getSyn_proxy().setProxy(vo.getArpVo().getSynagent());
		}else {
			hz.getSyn_proxy().setProxy(null);
		}
		if(vo.getArpVo().getSynagentmaxrate() != null) {
			hz.getSyn_proxy().setMax_proxy_rate(vo.getArpVo().getSynagentmaxrate());
		}else {
			hz.getSyn_proxy().setMax_proxy_rate(null);
		}
		if(vo.getArpVo().getSynagentminrate() != null) {
			hz.getSyn_proxy().setMin_proxy_rate(vo.getArpVo().getSynagentminrate());
		}else {
			hz.getSyn_proxy().setMin_proxy_rate(null);
		}
		if(vo.getArpVo().getSyncookie() != null) {
			hz.getSyn_proxy().setSyn_cookie(vo.getArpVo().getSyncookie());
		}else {
			hz.getSyn_proxy().setSyn_cookie(null);
		}
		if(vo.getArpVo().getSyntimeout() != null) {
			hz.getSyn_proxy().setProxy_timeout(vo.getArpVo().getSyntimeout());
		}else {
			hz.getSyn_proxy().setProxy_timeout(null);
		}
		// Item 12 carries an operation and an action only.
		if(vo.getArpVo().getTcp() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("12");
			rule.setOperation(getOperation(vo.getArpVo().getTcp()));
			rule.setAction(vo.getArpVo().getTcpaction());
			hz.getRule().add(rule);
		}
		// Items 18 and 19 pair source and destination thresholds like item 17.
		if(vo.getArpVo().getDns() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("18");
			rule.setOperation(getOperation(vo.getArpVo().getDns()));
			rule.setAction(vo.getArpVo().getDnsaction());
			rule.setThreshold(vo.getArpVo().getDnssalert());
			rule.setDst_threshold(vo.getArpVo().getDnsdalert());
			hz.getRule().add(rule);
		}
		if(vo.getArpVo().getDnsr() != null) {
			HsUpdateRule rule = new HsUpdateRule();
			rule.setItem("19");
			rule.setOperation(getOperation(vo.getArpVo().getDnsr()));
			rule.setAction(vo.getArpVo().getDnsraction());
			rule.setThreshold(vo.getArpVo().getDnsrsalert());
			rule.setDst_threshold(vo.getArpVo().getDnsrdalert());
			hz.getRule().add(rule);
		}
		// The object is serialized on its own, not wrapped in an array as the whitelist payload
		// is.
		Gson gson = new Gson();
		return gson.toJson(hz);
	}

	/**
	 * The Query is serialized to JSON and sent as a single URL-encoded "query" parameter, next to
	 * a fixed isDynamic=0. Each zone in "result" becomes one RmdSecurityDomainVo, and its arpVo is
	 * filled from the rules looked up by item number.
	 */
	@Override
	public List<RmdSecurityDomainVo> getArp(Query query, BaseObject manage) {
		List<RmdSecurityDomainVo> zones = new ArrayList<RmdSecurityDomainVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(), "/rest/zone_zone?isDynamic=0&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			// A reply with success false gives an empty list, not an error.
			if (jo.getBoolean("success")) {
				List<HsZone> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsZone>>(){}.getType());
				
				for(HsZone hz:list) {
					RmdSecurityDomainVo vo = new RmdSecurityDomainVo();
					vo.setSecurityid(manage.getInstanceid());
					vo.setDomainid(hz.getName());
					vo.setDomainname(hz.getName());
					vo.setDomaintype(hz.getZtype());
					vo.setDescription(hz.getDescription());
					vo.setVrid(hz.getVr());
					vo.setVrname(hz.getVr());
					// Interface names are joined with commas, so ["a", "b"] becomes "a,b", and the
					// same string is used as both iid and iname.
					String inters = "";
					for(String inter:hz.getInterfaceList()) {
						inters += inter + ",";
					}
					// drop the trailing comma
					inters = inters.length() > 0 ? inters.substring(0, inters.length() - 1) : inters;
					vo.setIid(inters);
					vo.setIname(inters);
					vo.setInum(hz.getIf_count());
					vo.setStrategynum(hz.getPolicy_count());
					vo.setAppidentify(hz.getIdent());
					vo.setWandomain(hz.getWan_type());
					// Only an empty profile string gives ips "0". A null profile is not equal to
					// "" and so gives "1".
					if(!"".equals(hz.getIdp_profile())) {
						vo.setIps("1");
					}else {
						vo.setIps("0");
					}
					vo.setIpsid(hz.getIdp_profile());
					vo.setIpsname(hz.getIdp_profile());
					vo.setIpsdirection(hz.getIdp_direction());
					// ad_status is stored both as the zone's arp flag and as arpVo usestat.
					// getPayloadArp later sends vo.getArp() as item 23's enable.
					vo.setArp(hz.getAd_status());
					vo.setBfp(hz.getTraffic_filtering());
					vo.setBfpaction(hz.getTraffic_filtering_action());
					
					vo.getArpVo().setUsestat(hz.getAd_status());
					vo.getArpVo().setSecurityid(manage.getInstanceid());
					vo.getArpVo().setDomainid(hz.getName());
					vo.getArpVo().setDomainname(hz.getName());
					
					// getRule never returns null, but for a missing item the new HsRule's fields
					// may be null. If its operation is null, getStatus throws and the catch at the
					// end returns the zones mapped so far.
					HsRule rule = getRule("23", hz.getRule());
					//所有用户的默认动作
					vo.getArpVo().setAlluser(rule.getEnable() == null?"0":rule.getEnable());
					// The all-action is always set to "2" and is not read from the device.
					vo.getArpVo().setAllaction("2");
					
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
					
					// Item 22 is read for its threshold only. Its status is not stored, since
					// getPayloadArp takes item 22's operation from the arp toggle.
					rule = getRule("22", hz.getRule());
					vo.getArpVo().setArppsendrate(rule.getThreshold());
					
					rule = getRule("9", hz.getRule());
					vo.getArpVo().setSyn(getStatus(rule.getOperation()));
					vo.getArpVo().setSynaction(rule.getAction());
					vo.getArpVo().setSynsalert(rule.getThreshold());
					vo.getArpVo().setSyndalert(rule.getDst_threshold());
					// A missing or empty based_type defaults to "1", which is the value that makes
					// getPayloadArp skip the destination fields.
					vo.getArpVo().setSyndalerttype(rule.getBased_type() == null || "".equals(rule.getBased_type())?"1":rule.getBased_type());
					vo.getArpVo().setSyndalertdatype(rule.getAddr_type());
					// An empty netmask means an address-book destination, so dest_addr is used.
					// Otherwise the result is TransUtil.longToIP of the ip, then "/", then the
					// netmask. A null netmask is not equal to "" and takes the second branch.
					vo.getArpVo().setSyndalertdavalue("".equals(rule.getNetmask())?rule.getDest_addr():TransUtil.longToIP(rule.getIp()) + "/" + rule.getNetmask());
					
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
					
					// The syn_proxy values are copied back unchanged, mirroring the null-or-copy
					// handling in getPayloadArp.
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
			// Any failure, even partway through the loop, returns the zones already added, so a
			// caller can get a partial list and no error.
			logger.error(e);
			return zones;
		}
	}

	/**
	 * "101" gives "0" and "102" gives "1". Any other operation also gives "0", and a null
	 * operation throws NullPointerException from the String switch.
	 */
	private String getStatus(String operation) {
		switch (operation) {
		case "101":
			return "0";
		case "102":
			return "1";
		default:
			return "0";
		}
	}

	/**
	 * getPayloadArp uses this for every rule item. A status round-trips through getStatus as "1" →
	 * "102" → "1", while "0" and unknown values both come back as "0".
	 */
	private String getOperation(String status) {
		// The inverse of getStatus: "1" maps to "102", and "0" and every other value map to "101". A
		// null status throws NullPointerException because switch on a null String does.
		switch (status) {
		case "1":
			return "102";
		case "0":
			return "101";
		default:
			return "101";
		}

	}

	/**
	 * The list is scanned in order and the first rule with the item wins, so any later duplicates
	 * are ignored. When nothing matches, a new HsRule is returned instead of null. A null list
	 * throws NullPointerException.
	 */
	private HsRule getRule(String item, List<HsRule> rules) {
		for (HsRule rule : rules) {
			if (item.equals(rule.getItem())) {
				return rule;
			}
		}
		return new HsRule();
	}

}
