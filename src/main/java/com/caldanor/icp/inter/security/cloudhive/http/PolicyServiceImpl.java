/*
 * Translates between the platform's policy value objects and a remote device's policy_rule REST
 * resource, reached through HsHttpClient. Add and update serialize one policy through getPayload
 * into a one-element JSON array, status changes send bare id/enable maps, and delete sends a keys
 * wrapper built by getDelPayload. Each response is read with org.json for its success flag and
 * with Gson for the result and exception parts. Any exception thrown while building, sending or
 * parsing becomes a failed ResponseBody with code "-1". addPolicy maps the first returned record
 * back through getRmdSecurityPolicyVo, while getPolicy maps each record through
 * getRmdSecurityPolicyVoHitnum.
 */
package com.caldanor.icp.inter.security.cloudhive.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.cloudhive.HsHttpClient;
import com.caldanor.icp.inter.security.cloudhive.object.policy.HsAddPolicy;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicy;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyAddr;
import com.caldanor.icp.inter.security.cloudhive.object.policy.HsPolicyDel;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyDelElement;
import com.caldanor.icp.inter.security.cloudhive.object.policy.HsPolicyHost;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyName;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyRange;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySchedule;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyService;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySubnet;
import com.caldanor.icp.inter.security.cloudhive.object.policy.HsUpdatePolicy;
import com.caldanor.icp.inter.security.caldanor.constants.StaticConstants;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyAddrVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyScheduleVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class PolicyServiceImpl extends BaseService implements IPolicyService {

	/**
	 * Posts the single-policy payload. Only when the response's success flag is true does it
	 * convert the first element of the result array back into a value object carrying the caller's
	 * securityid. An empty result list or an unreadable key throws inside the try and is reported
	 * as success false with code "-1".
	 */
	@Override
	public ResponseBody addPolicy(RmdSecurityPolicyVo vo) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			RmdSecurityPolicyVo returnvo = new RmdSecurityPolicyVo();
			String retr = HsHttpClient.hsHttpPost(vo.getManageIP(), "4433",
					"/rest/policy_rule?idfield=id&isDynamic=1&",
					getPayload(vo));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				List<HsAddPolicy> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsAddPolicy>>() {
						}.getType());
				HsAddPolicy hsPolicy = list.get(0);
				returnvo = this.getRmdSecurityPolicyVo(vo.getSecurityid(), hsPolicy);
				body.setObject(returnvo);
			}
			// The success flag is copied on both paths, so a refused request still carries the
			// device's exception object. If the exception key cannot be read, the catch sets
			// success to false even though setObject has already run.
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * Sends the same body and URL as addPolicy, but as a PUT. The result part of the response is
	 * ignored; only success and exception are copied.
	 */
	@Override
	public ResponseBody updatePolicy(RmdSecurityPolicyVo vo) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(vo.getManageIP(),
					"4433", "/rest/policy_rule?idfield=id&isDynamic=1&",
					getPayload(vo));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * Sends only id and enable (taken from pstatus) rather than the full getPayload array, and the
	 * URL omits isDynamic.
	 */
	@Override
	public ResponseBody changePolicyStatus(RmdSecurityPolicyVo vo) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("id", vo.getPolicyid());
		map.put("enable", vo.getPstatus());
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(vo.getManageIP(),
					"4433", "/rest/policy_rule?idfield=id",
					gson.toJson(map));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * The first policy's manage IP addresses the whole batch, so every entry goes to that one
	 * device. With an empty list the payload stays "" and policys.get(0) throws inside the try,
	 * which yields a failed body with code "-1".
	 */
	@Override
	public ResponseBody changePolicysStatus(ArrayList<RmdSecurityPolicyVo> policys) {
		// Builds a JSON array of comma-joined objects. Two policies give
		// [{"id":"a","enable":"1"},{"id":"b","enable":"0"}]; the trailing comma is cut below.
		String payload = "";
		Gson gson = new Gson();
		for(int i = 0; i < policys.size(); i++){
			Map<String,String> map = new HashMap<String,String>();
			map.put("id", policys.get(i).getPolicyid());
			map.put("enable", policys.get(i).getPstatus());
			payload += gson.toJson(map) + ",";
		}
		if(payload.length() > 0){
			payload = "[" + payload.substring(0, payload.length() - 1) + "]";
		}
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(policys.get(0).getManageIP(),
					"4433", "/rest/policy_rule?idfield=id",
					payload);
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}
	
	
	/**
	 * Builds the write body as a JSON array that holds one HsUpdatePolicy, copied field by field
	 * from the vo. Address entries are routed by addrtype ("0" is source, anything else is
	 * destination) and then by contype into one of four lists on that side. A contype outside "0"
	 * to "3" is skipped silently. Schedules keep only their sid and services only their ssgid.
	 */
	private String getPayload(RmdSecurityPolicyVo vo){
		List<HsUpdatePolicy> list = new ArrayList<HsUpdatePolicy>();
		HsUpdatePolicy hs = new HsUpdatePolicy();
		hs.setId(vo.getPolicyid());
		
		HsPolicyName name = new HsPolicyName();
		name.setName(vo.getPolicyname());
		hs.setName(name);
		// A null description is sent as null rather than as an object with empty content.
		// Otherwise the text goes into the object that hs.getDescription() returns.
		if(vo.getDescription() == null)
			hs.setDescription(null);
		else
			hs.getDescription().setContent(vo.getDescription());
		// Zones and the IDP name are written through their getters, so a new HsUpdatePolicy must
		// already hold these nested objects.
		hs.getSrc_zone().setName(vo.getSdomainid());
		hs.getDst_zone().setName(vo.getDdomainid());
		hs.setAction(vo.getBehavior());
		hs.setEnable(vo.getPstatus());
		hs.setLog_deny(vo.getLogdeny());
		hs.setLog_start(vo.getLogstart());
		hs.setLog_end(vo.getLogend());
		hs.setSeqno(vo.getPorder());
		hs.getIdp().setName(vo.getIpsid());
		if(vo.getAddrs().size() > 0){
			for(RmdSecurityPolicyAddrVo addr : vo.getAddrs()){
				if("0".equals(addr.getAddrtype())){
					if("0".equals(addr.getContype())){
						// For contype "0" the concon is sent as a member name, and the contype
						// value itself is copied into type.
						HsPolicyAddr tmp = new HsPolicyAddr();
						tmp.setType(addr.getContype());
						tmp.setMember(addr.getConcon());
						hs.getSrc_addr().add(tmp);
					}else if("1".equals(addr.getContype())){
						HsPolicySubnet tmp = new HsPolicySubnet();
						String[] cons = addr.getConcon().split("/");
						tmp.setIp(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setNetmask(String.valueOf(TransUtil.transMask(cons[1])));
						hs.getSrc_subnet().add(tmp);
					}else if("2".equals(addr.getContype())){
						HsPolicyRange tmp = new HsPolicyRange();
						String[] cons = addr.getConcon().split("-");
						tmp.setMin(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setMax(String.valueOf(TransUtil.ipToLong(cons[1])));
						hs.getSrc_range().add(tmp);
					}else if("3".equals(addr.getContype())){
						HsPolicyHost tmp = new HsPolicyHost();
						tmp.setHost(addr.getConcon());
						// Hosts are always flagged as not IPv6.
						tmp.setIs_ipv6("0");
						hs.getSrc_host().add(tmp);
					}
				}else{
					if("0".equals(addr.getContype())){
						HsPolicyAddr tmp = new HsPolicyAddr();
						tmp.setType(addr.getContype());
						tmp.setMember(addr.getConcon());
						hs.getDst_addr().add(tmp);
					}else if("1".equals(addr.getContype())){
						HsPolicySubnet tmp = new HsPolicySubnet();
						String[] cons = addr.getConcon().split("/");
						tmp.setIp(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setNetmask(String.valueOf(TransUtil.transMask(cons[1])));
						hs.getDst_subnet().add(tmp);
					}else if("2".equals(addr.getContype())){
						HsPolicyRange tmp = new HsPolicyRange();
						String[] cons = addr.getConcon().split("-");
						tmp.setMin(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setMax(String.valueOf(TransUtil.ipToLong(cons[1])));
						hs.getDst_range().add(tmp);
					}else if("3".equals(addr.getContype())){
						HsPolicyHost tmp = new HsPolicyHost();
						tmp.setHost(addr.getConcon());
						tmp.setIs_ipv6("0");
						hs.getDst_host().add(tmp);
					}
				}
			}
		}
		// Unlike the address list, schedule and service lists are iterated without a size check,
		// so they must be non-null.
		for(RmdSecurityPolicyScheduleVo schedule : vo.getSchedule()){
			HsPolicySchedule tmp = new HsPolicySchedule();
			tmp.setName(schedule.getSid());
			hs.getSchedname().add(tmp);
		}
		for(RmdSecurityPolicyServiceVo service : vo.getService()){
			HsPolicyService tmp = new HsPolicyService();
			tmp.setMember(service.getSsgid());
			hs.getService().add(tmp);
		}
		// Wrapping the single policy in a list makes Gson emit a one-element array for both POST
		// and PUT.
		list.add(hs);
		Gson gson = new Gson();
		return gson.toJson(list);
	}
	
	/**
	 * Reverses getPayload for one device record. Zone and IPS names fill both the id and the name
	 * fields, and hitnum starts at "0". Each of the eight address lists becomes
	 * RmdSecurityPolicyAddrVo entries: addrtype "0" for source and "1" for destination, with
	 * contype "0" member, "1" subnet, "2" range and "3" host. The results are appended to the vo's
	 * own addrs, schedule and service lists, so a new RmdSecurityPolicyVo must supply them.
	 */
	private RmdSecurityPolicyVo getRmdSecurityPolicyVo(String securityid, HsAddPolicy hs){
		RmdSecurityPolicyVo vo = new RmdSecurityPolicyVo();
		vo.setSecurityid(securityid);
		vo.setPolicyid(hs.getId());
		vo.setPolicyname(hs.getName().getName());
		vo.setSdomainid(hs.getSrc_zone().getName());
		vo.setSdomainname(hs.getSrc_zone().getName());
		vo.setDdomainid(hs.getDst_zone().getName());
		vo.setDdomainname(hs.getDst_zone().getName());
		vo.setBehavior(hs.getAction());
		vo.setPstatus(hs.getEnable());
		// An enable value of "1" or "3" marks the policy as used; any other value, null included,
		// gives "0".
		if("1".equals(hs.getEnable()) || "3".equals(hs.getEnable()))
			vo.setIsused("1");
		else
			vo.setIsused("0");
		vo.setLogdeny(hs.getLog_deny());
		vo.setLogstart(hs.getLog_start());
		vo.setLogend(hs.getLog_end());
		vo.setPorder(hs.getSeqno());
		// Only an exactly empty IDP name gives ips "0"; a null name gives "1".
		if("".equals(hs.getIdp().getName())){
			vo.setIps("0");
		}else{
			vo.setIps("1");
		}
		vo.setIpsname(hs.getIdp().getName());
		vo.setIpsid(hs.getIdp().getName());
		vo.setHitnum("0");
		vo.setDescription(hs.getDescription().getContent());
		for(HsPolicyAddr addr : hs.getSrc_addr()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicySubnet subnet : hs.getSrc_subnet()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Subnet text is rebuilt in the "ip/mask" layout that getPayload splits. The address
			// is passed through TransUtil.transIp with the mask, and the mask part is the device's
			// netmask as received.
			tmp.setConcon(TransUtil.transIp(TransUtil.longToIP(subnet.getIp()), subnet.getNetmask()) + "/" + subnet.getNetmask());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyRange range : hs.getSrc_range()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Range text is rebuilt in the "min-max" layout that getPayload splits on "-".
			tmp.setConcon(TransUtil.longToIP(range.getMin()) + "-" + TransUtil.longToIP(range.getMax()));
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyHost host : hs.getSrc_host()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyAddr addr : hs.getDst_addr()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicySubnet subnet : hs.getDst_subnet()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(TransUtil.transIp(TransUtil.longToIP(subnet.getIp()), subnet.getNetmask()) + "/" + subnet.getNetmask());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyRange range : hs.getDst_range()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(TransUtil.longToIP(range.getMin()) + "-" + TransUtil.longToIP(range.getMax()));
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyHost host : hs.getDst_host()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}
		// The schedule id and the schedule name both take the device's schedule name.
		for(HsPolicySchedule schedule : hs.getSchedname()){
			RmdSecurityPolicyScheduleVo tmp = new RmdSecurityPolicyScheduleVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setSid(schedule.getName());
			tmp.setSname(schedule.getName());
			vo.getSchedule().add(tmp);
		}
		for(HsPolicyService service : hs.getService()){
			RmdSecurityPolicyServiceVo tmp = new RmdSecurityPolicyServiceVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setSsgid(service.getMember());
			// The display name is looked up in StaticConstants using the member value.
			tmp.setSsgname(StaticConstants.getStaticValue(service.getMember()));
			vo.getService().add(tmp);
		}
		// Drops the "Any" entry that getService put first into the empty list.
		vo.getService().remove(0);
		return vo;
	}

	/**
	 * Sends a DELETE whose body names only the policy id. Unlike the other calls, the URL carries
	 * no query parameters.
	 */
	@Override
	public ResponseBody delPolicy(RmdSecurityPolicyVo vo) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(vo.getManageIP(),
					"4433", "/rest/policy_rule",
					this.getDelPayload(vo));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}
	
	/**
	 * Wraps the id in an HsPolicyDelElement inside HsPolicyDel's keys list, so each request names
	 * exactly one policy.
	 */
	private String getDelPayload(RmdSecurityPolicyVo vo){
		HsPolicyDelElement policy = new HsPolicyDelElement();
		policy.setId(vo.getPolicyid());
		HsPolicyDel del = new HsPolicyDel();
		del.getKeys().add(policy);
		Gson gson = new Gson();
		return gson.toJson(del);
	}

	/**
	 * Serializes the Query with Gson, URL-encodes it as a single "query" parameter, and appends it
	 * after the trailing "&" of the fixed path. It never throws and never returns null. A false
	 * success flag gives an empty list, and an exception returns whatever policies were converted
	 * before it.
	 */
	@Override
	public List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject manage) {
		List<RmdSecurityPolicyVo> policys = new ArrayList<RmdSecurityPolicyVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr = HsHttpClient
					.hsHttpGet(manage.getManageIP(), "4433", "/rest/policy_rule?idfield=id&isDynamic=1&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				List<HsPolicy> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsPolicy>>() {
						}.getType());
				for (HsPolicy hs : list) {
					// Every record in the result array is converted, in the order the device
					// returned them.
					RmdSecurityPolicyVo vo = this.getRmdSecurityPolicyVoHitnum(manage.getInstanceid(), hs);
					policys.add(vo);
				}
				return policys;
			}
			return policys;
		} catch (Exception e) {
			logger.error(e);
			return policys;
		}
	}
	
	/**
	 * Fills only the policy id and the device's hit count. Every other field stays as a new
	 * RmdSecurityPolicyVo leaves it.
	 */
	private RmdSecurityPolicyVo getRmdSecurityPolicyVoHitnum(String securityid, HsPolicy hs){
		RmdSecurityPolicyVo vo = new RmdSecurityPolicyVo();
		vo.setPolicyid(hs.getId());
		vo.setHitnum(hs.getHit_count());
		return vo;
	}
	
}
