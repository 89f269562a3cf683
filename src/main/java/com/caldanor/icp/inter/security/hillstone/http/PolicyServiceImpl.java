/*
 * Sends policy create, update, status, delete and query requests to a device's /rest/policy_rule
 * REST endpoint through HsHttpClient, using the management address and port carried on each call's
 * argument (plus user and password on every call except the hit-count query). Outgoing rules are
 * built by getPayload, which flattens a RmdSecurityPolicyVo into typed address, subnet, range,
 * host, schedule and service lists and serializes them with Gson. Replies are parsed with org.json
 * and mapped back into RmdSecurityPolicyVo by one of three converters, chosen by which request
 * produced the reply. The write methods turn any exception into a ResponseBody with success false
 * and code "-1", while the read methods log it and return the list built so far. No state is kept
 * between calls; each method creates its own Gson.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsAddPolicy;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicy;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyAddr;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyDel;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyDelElement;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyHost;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyName;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyRange;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySchedule;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicyService;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsPolicySubnet;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsUpdatePolicy;
import com.caldanor.icp.inter.security.caldanor.constants.StaticConstants;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyAddrVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyScheduleVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Each public method builds one request, waits for the reply string and maps it. The private
 * helpers hold the field-by-field translation, so add and update share one outgoing mapping, and
 * each reply shape has its own incoming mapping.
 */
public class PolicyServiceImpl extends  BaseService implements IPolicyService{

	/**
	 * Sends the full rule from getPayload as a PUT and copies the reply's success flag and
	 * exception object into the body.
	 */
	@Override
	public ResponseBody updatePolicy(RmdSecurityPolicyVo policy) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try{
			// idfield=id is passed in the query string, and getPayload writes the rule's policyid
			// into the id field of the element it sends.
			String retr = HsHttpClient.hsHttpPut(policy.getManageIP(),policy.getManagePort(), policy.getManageUser(),
					policy.getManagePwd(), "/rest/policy_rule?isTransaction=1&idfield=id",getPayload(policy));

			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			// JSONObject.getString throws when the exception key is absent, so a reply without it
			// ends in the catch below instead of returning a partly filled body.
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return  body;
			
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
	 * Changes a rule's enabled state by sending only its id and enable value. Unlike getPayload,
	 * the body is a single JSON object, not an array, and Gson leaves out a key whose value is
	 * null. For example, id "12" and pstatus "0" give an object holding id "12" and enable "0".
	 */
	@Override
	public ResponseBody changePolicyStatus(RmdSecurityPolicyVo policy) {
		Map<String,String> map=new HashMap<>();
		map.put("id", policy.getPolicyid());
		map.put("enable", policy.getPstatus());
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try
		{
			String retr = HsHttpClient.hsHttpPut(policy.getManageIP(),policy.getManagePort(), policy.getManageUser(),
					policy.getManagePwd(), "/rest/policy_rule?idfield=id",gson.toJson(map));

			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));

		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		// A single return after the try keeps success and failure on one exit.
		return body;
	}

	/**
	 * Builds a one-element JSON array holding an HsUpdatePolicy. addPolicy and updatePolicy both
	 * send this payload, so a change here affects both requests.
	 */
	private String getPayload(RmdSecurityPolicyVo vo){
		List<HsUpdatePolicy> list=new ArrayList<>();
		HsUpdatePolicy hs=new HsUpdatePolicy();
		hs.setId(vo.getPolicyid());

		HsPolicyName name = new HsPolicyName();
		name.setName(vo.getPolicyname());
		hs.setName(name);
		// A null description is set to null, and Gson omits null fields by default, so the key is
		// absent rather than empty. Otherwise getDescription() must already return an object, or
		// this line throws.
		if(vo.getDescription()==null){
			hs.setDescription(null);
		}else{
			hs.getDescription().setContent(vo.getDescription());
		}

		// The zone and IPS names are written through getSrc_zone, getDst_zone and getIdp, so a new
		// HsUpdatePolicy must already hold these nested objects.
		hs.getSrc_zone().setName(vo.getSdomainid());
		hs.getDst_zone().setName(vo.getDdomainid());
		hs.setAction(vo.getBehavior());
		hs.setEnable(vo.getPstatus());
		hs.setLog_deny(vo.getLogdeny());
		hs.setLog_start(vo.getLogstart());
		hs.setLog_end(vo.getLogend());
		hs.setSeqno(vo.getPorder());
		hs.getIdp().setName(vo.getIpsid());
		// An addrtype of "0" marks a source entry, and any other value, null included, marks a
		// destination. On each side, contype selects one of four shapes, and a contype other than
		// "0" to "3" is dropped without error.
		if(vo.getAddrs().size()>0)
		{
			for (RmdSecurityPolicyAddrVo addr : vo.getAddrs()) {
				if ("0".equals(addr.getAddrtype())) {
					if ("0".equals(addr.getContype())) {
						HsPolicyAddr tmp = new HsPolicyAddr();
						// type is copied from contype, so it is always "0" in this branch.
						tmp.setType(addr.getContype());
						tmp.setMember(addr.getConcon());
						hs.getSrc_addr().add(tmp);
					} else if ("1".equals(addr.getContype())) {
						HsPolicySubnet tmp = new HsPolicySubnet();

						String[] cons = addr.getConcon().split("/");
						tmp.setIp(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setNetmask(cons[1]);
						hs.getSrc_subnet().add(tmp);
					} else if ("2".equals(addr.getContype())) {

						HsPolicyRange tmp = new HsPolicyRange();
						String[] cons = addr.getConcon().split("-");
						tmp.setMin(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setMax(String.valueOf(TransUtil.ipToLong(cons[1])));
						hs.getSrc_range().add(tmp);
					} else if("3".equals(addr.getContype()))
					{
						HsPolicyHost tmp=new HsPolicyHost();
						tmp.setHost(addr.getConcon());
						// Every host is sent with is_ipv6 set to "0".
						tmp.setIs_ipv6("0");
						hs.getSrc_host().add(tmp);

					}
				} else {
					// The destination branch mirrors the source branch above, so the two must be
					// edited together.
					if ("0".equals(addr.getContype())) {
						HsPolicyAddr tmp = new HsPolicyAddr();
						tmp.setType(addr.getContype());
						tmp.setMember(addr.getConcon());
						hs.getDst_addr().add(tmp);
					} else if ("1".equals(addr.getContype())) {
						HsPolicySubnet tmp = new HsPolicySubnet();

						String[] cons = addr.getConcon().split("/");
						tmp.setIp(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setNetmask(cons[1]);
						hs.getDst_subnet().add(tmp);
					} else if ("2".equals(addr.getContype())) {

						HsPolicyRange tmp = new HsPolicyRange();
						String[] cons = addr.getConcon().split("-");
						tmp.setMin(String.valueOf(TransUtil.ipToLong(cons[0])));
						tmp.setMax(String.valueOf(TransUtil.ipToLong(cons[1])));
						hs.getDst_range().add(tmp);
					} else if("3".equals(addr.getContype()))
					{
						HsPolicyHost tmp=new HsPolicyHost();
						tmp.setHost(addr.getConcon());
						tmp.setIs_ipv6("0");
						hs.getDst_host().add(tmp);

					}

				}
			}
		}
		// Each schedule contributes only its sid, and each service only its ssgid. The schedule
		// and service lists must be non-null, just as addrs must be for its size check.
		for(RmdSecurityPolicyScheduleVo schedule:vo.getSchedule()){
			HsPolicySchedule tmp = new HsPolicySchedule();
			tmp.setName(schedule.getSid());
			hs.getSchedname().add(tmp);
		}

		for(RmdSecurityPolicyServiceVo service:vo.getService()){
			HsPolicyService tmp=new HsPolicyService();
			tmp.setMember(service.getSsgid());
			hs.getService().add(tmp);

		}
		list.add(hs);
		Gson gson=new Gson();

		// The rule is serialized as a JSON array even though it holds only one element.
		return gson.toJson(list);
	}

	/**
	 * Fetches rules with isDynamic=0 and maps each through getRmdSecurityPolicyVof, tagging it
	 * with manage's instance id. A reply with success false yields an empty list, and after an
	 * exception the list holds whatever rules were converted before it.
	 */
	@Override
	public List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject manage) {
		List<RmdSecurityPolicyVo> policys = new ArrayList<>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<>();
			// The whole Query is serialized to JSON and URL-encoded as a single parameter, so the
			// path ends in query= followed by the encoded JSON text.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));

			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(),manage.getManagePort(),manage.getManageUser(),manage.getManagePwd(),
					new StringBuilder("/rest/policy_rule?isDynamic=0&").append(URLEncodedUtils.format(params, "UTF-8")).toString());
			JSONObject jo=new JSONObject(retr);
			if (jo.getBoolean("success"))
			{
				// result is read as a string holding an array, and Gson needs the TypeToken to
				// produce HsPolicy elements rather than generic maps.
				List<HsPolicy> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsPolicy>>() {
				}.getType());
				for (HsPolicy hs : list) {
					RmdSecurityPolicyVo vo = getRmdSecurityPolicyVof(manage.getInstanceid(), hs);
					policys.add(vo);
				}
			}
			return policys;
		} catch (Exception e) {
			logger.error(e);
			return policys;
		}
	}

	/**
	 * Maps an add reply, in which each address kind arrives as a list, back into a vo; addPolicy
	 * is its only caller here. Zone and IPS names fill both the id and the name fields, because
	 * the reply carries only names.
	 */
	private  RmdSecurityPolicyVo getRmdSecurityPolicyVo(String securityid,HsAddPolicy hs){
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
		// isused is "1" only for an enable value of "1" or "3"; any other value, null included,
		// gives "0".
		if("1".equals(hs.getEnable())||"3".equals(hs.getEnable())){
			vo.setIsused("1");
		}else{
			vo.setIsused("0");
		}
		vo.setLogdeny(hs.getLog_deny());
		vo.setLogstart(hs.getLog_start());
		vo.setLogend(hs.getLog_end());
		vo.setPorder(hs.getSeqno());
		// ips is "0" only when the IPS name is exactly empty; a null name gives "1".
		if("".equals(hs.getIdp().getName()))
		{
			vo.setIps("0");
		}else{
			vo.setIps("1");
		}
		vo.setIpsname(hs.getIdp().getName());
		vo.setIpsid(hs.getIdp().getName());
		// This reply carries no hit count, so hitnum starts at "0"; getPolicyHitnum fetches counts
		// with a separate request.
		vo.setHitnum("0");
		vo.setDescription(hs.getDescription().getContent());
		// Entries are appended in a fixed order: all source entries, then all destination entries,
		// each side ordered address, subnet, range, host. Each entry gets the same addrtype and
		// contype codes that getPayload reads.
		for(HsPolicyAddr addr:hs.getSrc_addr())
		{
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicySubnet subnet:hs.getSrc_subnet()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Unlike getRmdSecurityPolicyVof, this passes the dotted address and the netmask
			// through TransUtil.transIp before "/" and the netmask are appended.
			tmp.setConcon(new StringBuilder(String.valueOf(TransUtil.transIp(TransUtil.longToIP(subnet.getIp()),subnet.getNetmask()))).append("/").append(subnet.getNetmask()).toString());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyRange range:hs.getSrc_range()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Both ends are turned back into text with TransUtil.longToIP and joined by "-", the
			// same layout that getPayload splits on.
			tmp.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(range.getMin()))).append("-").append(TransUtil.longToIP(range.getMax())).toString());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyHost host:hs.getSrc_host())
		{
			RmdSecurityPolicyAddrVo tmp=new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyAddr addr:hs.getDst_addr())
		{
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicySubnet subnet:hs.getDst_subnet()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(new StringBuilder(String.valueOf(TransUtil.transIp(TransUtil.longToIP(subnet.getIp()),subnet.getNetmask()))).append("/").append(subnet.getNetmask()).toString());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyRange range:hs.getDst_range()){
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(range.getMin()))).append("-").append(TransUtil.longToIP(range.getMax())).toString());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicyHost host:hs.getDst_host())
		{
			RmdSecurityPolicyAddrVo tmp=new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}
		for(HsPolicySchedule schedule:hs.getSchedname()){
			RmdSecurityPolicyScheduleVo tmp = new RmdSecurityPolicyScheduleVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// The reply gives only the schedule name, so that name fills both sid and sname.
			tmp.setSid(schedule.getName());
			tmp.setSname(schedule.getName());
			vo.getSchedule().add(tmp);
		}
		for(HsPolicyService service:hs.getService())
		{
			RmdSecurityPolicyServiceVo tmp = new RmdSecurityPolicyServiceVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setSsgid(service.getMember());
			// The display name ssgname is looked up from the member value through
			// StaticConstants.getStaticValue.
			tmp.setSsgname(StaticConstants.getStaticValue(service.getMember()));
			vo.getService().add(tmp);
		}
		// Drops the "Any" entry that getService put first into the empty list.
		vo.getService().remove(0);
		return vo;
	}

	/**
	 * Maps a query reply in which each address kind is one object rather than a list, so each side
	 * gets at most one entry of each kind. A kind is skipped when its key field is null or empty.
	 */
	private  RmdSecurityPolicyVo getRmdSecurityPolicyVof(String securityid,HsPolicy hs){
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
		if("1".equals(hs.getEnable())||"3".equals(hs.getEnable())){
			vo.setIsused("1");
		}else{
			vo.setIsused("0");
		}
		vo.setLogdeny(hs.getLog_deny());
		vo.setLogstart(hs.getLog_start());
		vo.setLogend(hs.getLog_end());
		vo.setPorder(hs.getSeqno());
		if("".equals(hs.getIdp().getName()))
		{
			vo.setIps("0");
		}else{
			vo.setIps("1");
		}
		vo.setIpsname(hs.getIdp().getName());
		vo.setIpsid(hs.getIdp().getName());
		vo.setHitnum("0");
		vo.setDescription(hs.getDescription().getContent());

		// Only the fields are tested here, so the nested objects themselves must be non-null or
		// the check throws.
		if (hs.getSrc_addr().getMember() != null && !hs.getSrc_addr().getMember().equals("")) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("0");
			tmp.setSecurityid(vo.getSecurityid());
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(hs.getSrc_addr().getMember());
			vo.getAddrs().add(tmp);
		}
		if (hs.getSrc_subnet().getIp() != null && !hs.getSrc_subnet().getIp().equals("")) {
			RmdSecurityPolicyAddrVo srcSubnet = new RmdSecurityPolicyAddrVo();
			srcSubnet.setAddrtype("0");
			srcSubnet.setContype("1");
			srcSubnet.setSecurityid(vo.getSecurityid());
			srcSubnet.setPolicyid(vo.getPolicyid());
			// Subnet text here is the longToIP address, "/" and the raw netmask, with no transIp
			// step.
			srcSubnet.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(hs.getSrc_subnet().getIp()))).append("/").append(hs.getSrc_subnet().getNetmask()).toString());
			vo.getAddrs().add(srcSubnet);
		}
		if (hs.getSrc_range().getMin() != null && !hs.getSrc_range().getMin().equals("")) {
			RmdSecurityPolicyAddrVo srcRange = new RmdSecurityPolicyAddrVo();
			srcRange.setAddrtype("0");
			srcRange.setContype("2");
			srcRange.setSecurityid(vo.getSecurityid());
			srcRange.setPolicyid(vo.getPolicyid());
			srcRange.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(hs.getSrc_range().getMin()))).append("-").append(TransUtil.longToIP(hs.getSrc_range().getMax())).toString());
			vo.getAddrs().add(srcRange);
		}
		if (hs.getSrc_host().getHost() != null && !hs.getSrc_host().getHost().equals("")) {
			RmdSecurityPolicyAddrVo srcHost = new RmdSecurityPolicyAddrVo();
			srcHost.setAddrtype("0");
			srcHost.setContype("3");
			srcHost.setSecurityid(vo.getSecurityid());
			srcHost.setPolicyid(vo.getPolicyid());
			srcHost.setConcon(hs.getSrc_host().getHost());
			vo.getAddrs().add(srcHost);
		}
		if (hs.getDst_addr().getMember() != null && !hs.getDst_addr().getMember().equals("")) {
			RmdSecurityPolicyAddrVo dstAddr = new RmdSecurityPolicyAddrVo();
			dstAddr.setAddrtype("1");
			dstAddr.setContype("0");
			dstAddr.setSecurityid(vo.getSecurityid());
			dstAddr.setPolicyid(vo.getPolicyid());
			dstAddr.setConcon(hs.getDst_addr().getMember());
			vo.getAddrs().add(dstAddr);
		}
		if (hs.getDst_subnet().getIp() != null && !hs.getDst_subnet().getIp().equals("")) {
			RmdSecurityPolicyAddrVo dstSubnet = new RmdSecurityPolicyAddrVo();
			dstSubnet.setAddrtype("1");
			dstSubnet.setContype("1");
			dstSubnet.setSecurityid(vo.getSecurityid());
			dstSubnet.setPolicyid(vo.getPolicyid());
			dstSubnet.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(hs.getDst_subnet().getIp()))).append("/").append(hs.getDst_subnet().getNetmask()).toString());
			vo.getAddrs().add(dstSubnet);
		}
		if (hs.getDst_range().getMin() != null && !hs.getDst_range().getMax().equals("")) {
			RmdSecurityPolicyAddrVo dstRange = new RmdSecurityPolicyAddrVo();
			dstRange.setAddrtype("1");
			dstRange.setContype("2");
			dstRange.setSecurityid(vo.getSecurityid());
			dstRange.setPolicyid(vo.getPolicyid());
			dstRange.setConcon(new StringBuilder(String.valueOf(TransUtil.longToIP(hs.getDst_range().getMin()))).append("-").append(TransUtil.longToIP(hs.getDst_range().getMax())).toString());
			vo.getAddrs().add(dstRange);
		}
		if (hs.getDst_host().getHost() != null && !hs.getDst_host().getHost().equals("")) {
			RmdSecurityPolicyAddrVo dstHost = new RmdSecurityPolicyAddrVo();
			dstHost.setAddrtype("1");
			dstHost.setContype("3");
			dstHost.setSecurityid(vo.getSecurityid());
			dstHost.setPolicyid(vo.getPolicyid());
			dstHost.setConcon(hs.getDst_host().getHost());
			vo.getAddrs().add(dstHost);
		}
		// A service entry is always added, even when the member value is null.
		RmdSecurityPolicyServiceVo svc = new RmdSecurityPolicyServiceVo();
		svc.setSecurityid(vo.getSecurityid());
		svc.setPolicyid(vo.getPolicyid());
		svc.setSsgid(hs.getService().getMember());
		svc.setSsgname(StaticConstants.getStaticValue(hs.getService().getMember()));
		vo.getService().add(svc);
		// Drops the "Any" entry that getService put first into the empty list.
		vo.getService().remove(0);
		return vo;
	}

	/**
	 * Deletes one rule by id with a DELETE request whose body comes from getDelPayload. The reply
	 * is handled the same way as in updatePolicy.
	 */
	@Override
	public ResponseBody delPolicy(RmdSecurityPolicyVo policys) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(policys.getManageIP(), policys.getManagePort(),policys.getManageUser(),policys.getManagePwd(),
					"/rest/policy_rule",getDelPayload(policys));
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
	 * Wraps the single policy id in the keys list of an HsPolicyDel, so getKeys() must return an
	 * existing list.
	 */
	private String getDelPayload(RmdSecurityPolicyVo vo){
		HsPolicyDelElement policy=new HsPolicyDelElement();
		policy.setId(vo.getPolicyid());
		HsPolicyDel del=new HsPolicyDel();
		del.getKeys().add(policy);

		Gson gson=new Gson();
		return gson.toJson(del);
	}

	/**
	 * Creates a rule by POSTing the same payload that updatePolicy sends. On success, it converts
	 * the first rule in result back into a vo and stores it as the body's object. The securityid
	 * comes from the submitted policy, not from an instance id.
	 */
	@Override
	public ResponseBody addPolicy(RmdSecurityPolicyVo policy) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try {
            RmdSecurityPolicyVo vo=new RmdSecurityPolicyVo();
			String retr=HsHttpClient.hsHttpPost(policy.getManageIP(),policy.getManagePort(),policy.getManageUser(),policy.getManagePwd(),"/rest/policy_rule",getPayload(policy));
			JSONObject jo = new JSONObject(retr);

			if (jo.getBoolean("success"))
			{
				List<HsAddPolicy> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsAddPolicy>>() {
				}.getType());
				// Only the first returned rule is used. An empty result array throws
				// IndexOutOfBoundsException, and the catch then reports a failure.
				HsAddPolicy hsPolicy=list.get(0);
				vo=getRmdSecurityPolicyVo(policy.getSecurityid(),hsPolicy);
				body.setObject(vo);
			}

			// Success and exception are copied whether or not the object was set, so a failed add
			// returns a body with no object.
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
	 * Fetches rules with isDynamic=1 and keeps only the id and hit count of each one. A reply with
	 * success false, or an exception, returns the list built so far.
	 */
	@Override
	public List<RmdSecurityPolicyVo> getPolicyHitnum(Query query, BaseObject manage) {

		List<RmdSecurityPolicyVo> policys=new ArrayList<>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));

			// This calls the hsHttpGet overload that takes only address, port and path, with no
			// user or password.
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(),
					new StringBuilder("/rest/policy_rule?idfield=id&isDynamic=1&").append(URLEncodedUtils.format(params, "UTF-8")).toString());
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				List<HsPolicy> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsPolicy>>() {
				}.getType());
				for (HsPolicy hs : list) {
					RmdSecurityPolicyVo vo = getRmdSecurityPolicyVoHitnum(manage.getInstanceid(), hs);
					policys.add(vo);
				}
			}
			return policys;
		} catch (Exception e) {
			logger.error(e);
			return policys;
		}
	}

	/**
	 * Fills only policyid and hitnum; every other field keeps the value a new RmdSecurityPolicyVo
	 * starts with.
	 */
	private RmdSecurityPolicyVo getRmdSecurityPolicyVoHitnum(String securityid,HsPolicy hs){
		RmdSecurityPolicyVo vo = new RmdSecurityPolicyVo();
		vo.setPolicyid(hs.getId());
		vo.setHitnum(hs.getHit_count());
		return vo;
	}
}
