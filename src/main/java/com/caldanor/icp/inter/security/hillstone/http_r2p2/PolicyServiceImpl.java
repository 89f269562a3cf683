/*
 * Converts security policies between the platform's RmdSecurityPolicyVo form and the device's JSON
 * policy form, and sends them to the device's "/rest/doc/policy" REST path through the static
 * HsHttpClient calls. Add and update both build their request body with getPayload and differ only
 * in HTTP verb; status change sends just id and enable; delete sends the id through getDelPayload.
 * Listing sends a GET with a URL-encoded query and turns each returned device policy back into a
 * VO with getRmdSecurityPolicyVo, which reuses the same address and service codes getPayload
 * writes. Write methods copy success and exception from the device reply, and any thrown exception
 * becomes a failed ResponseBody with code "-1".
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.policy.HsAddPolicy;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Holds no fields of its own; each call builds its own Gson and ResponseBody, and errors go to the
 * logger inherited from BaseService.
 */
public class PolicyServiceImpl extends BaseService implements IPolicyService {

	/**
	 * Posts the built payload, and on a success reply reads "result" as a list of device policies
	 * and returns only the first one, converted and tagged with the form's security id. An empty
	 * result array makes get(0) throw, which the catch turns into a failed body.
	 */
	@Override
	public ResponseBody addPolicy(RmdSecurityPolicyVo formPolicy) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// 转换数据
			RmdSecurityPolicyVo p = new RmdSecurityPolicyVo();
			// 调用设备下发策略
			String retr = HsHttpClient.hsHttpPost(formPolicy.getManageIP(),
					formPolicy.getManagePort(), formPolicy.getManageUser(),
					formPolicy.getManagePwd(), "/rest/doc/policy",
					this.getPayload(formPolicy));

			// A reply that is not JSON, or lacks the "success" key, throws here and is reported
			// through the catch block.
			JSONObject jo = new JSONObject(retr);
			// 策略下发成功，反馈结果
			if (jo.getBoolean("success") == true) {
				List<HsAddPolicy> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsAddPolicy>>() {
						}.getType());
				HsAddPolicy hsPolicy = list.get(0);
				p = this.getRmdSecurityPolicyVo(formPolicy.getSecurityid(),
						hsPolicy);
				body.setObject(p);
			}
			// Runs whatever the success flag is, so both outcomes carry the device's exception
			// object. If "exception" is missing, getString throws and the catch overwrites success
			// with false even after a successful add.
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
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
	 * Builds a one-element JSON array of HsUpdatePolicy from the form. The id is written only when
	 * policyid is non-null and non-empty, so an add without an id omits it and an update with one
	 * includes it. A non-null description is written into the object getDescription returns rather
	 * than a new one.
	 */
	private String getPayload(RmdSecurityPolicyVo p) {
		List<HsUpdatePolicy> list = new ArrayList<HsUpdatePolicy>();
		HsUpdatePolicy hs = new HsUpdatePolicy();
		// 设置ID，添加策略时不设置
		if (p.getPolicyid() != null && !p.getPolicyid().equals("")) {
			hs.setId(p.getPolicyid());
		}
		// 设置名称
		HsPolicyName name = new HsPolicyName();
		name.setName(p.getPolicyname());
		hs.setName(name);
		// 设置描述
		if (p.getDescription() == null) {
			hs.setDescription(null);
		} else {
			hs.getDescription().setContent(p.getDescription());
		}
		// 源安全域
		hs.getSrc_zone().setName(p.getSdomainid());
		// 目的安全域
		hs.getDst_zone().setName(p.getDdomainid());
		// 行为
		hs.setAction(p.getBehavior());
		// 状态
		hs.setEnable(p.getPstatus());
		// log_deny
		hs.setLog_deny(p.getLogdeny());
		// log_start
		hs.setLog_start(p.getLogstart());
		// log_end
		hs.setLog_end(p.getLogend());
		// idp
		hs.getIdp().setName(p.getIpsid());

		// 地址
		if (p.getAddrs().size() > 0) {
			for (RmdSecurityPolicyAddrVo addr : p.getAddrs()) {
				if ("0".equals(addr.getAddrtype())) {
					if ("0".equals(addr.getContype())) {
						HsPolicyAddr hsaddr = new HsPolicyAddr();
						hsaddr.setType(addr.getContype());
						hsaddr.setMember(addr.getConcon());
						hs.getSrc_addr().add(hsaddr);
					} else if ("1".equals(addr.getContype())) {
						HsPolicySubnet hssub = new HsPolicySubnet();
						String cons[] = addr.getConcon().split("/");
						hssub.setIp(cons[0]);
						hssub.setNetmask(cons[1]);
						hs.getSrc_subnet().add(hssub);
					} else if ("2".equals(addr.getContype())) {
						HsPolicyRange hsrange = new HsPolicyRange();
						String cons[] = addr.getConcon().split("-");
						hsrange.setMin(cons[0]);
						hsrange.setMax(cons[1]);
						hs.getSrc_range().add(hsrange);

					} else if ("3".equals(addr.getContype())) {
						HsPolicyHost hshost = new HsPolicyHost();
						hshost.setHost(addr.getConcon());
						hshost.setIs_ipv6("0");
						hs.getSrc_host().add(hshost);
					}
				} else {
					// Destination branch, with the same content-type rules as the source branch
					// above.
					if ("0".equals(addr.getContype())) {
						HsPolicyAddr hsaddr = new HsPolicyAddr();
						hsaddr.setType(addr.getContype());
						hsaddr.setMember(addr.getConcon());
						hs.getDst_addr().add(hsaddr);
					} else if ("1".equals(addr.getContype())) {
						HsPolicySubnet hssub = new HsPolicySubnet();
						String cons[] = addr.getConcon().split("/");
						hssub.setIp(cons[0]);
						hssub.setNetmask(cons[1]);
						hs.getDst_subnet().add(hssub);
					} else if ("2".equals(addr.getContype())) {
						HsPolicyRange hsrange = new HsPolicyRange();
						String cons[] = addr.getConcon().split("-");
						hsrange.setMin(cons[0]);
						hsrange.setMax(cons[1]);
						hs.getDst_range().add(hsrange);
					} else if ("3".equals(addr.getContype())) {
						HsPolicyHost hshost = new HsPolicyHost();
						hshost.setHost(addr.getConcon());
						hshost.setIs_ipv6("0");
						hs.getDst_host().add(hshost);
					}
				}
			}
		}

		// 时间段
		for (RmdSecurityPolicyScheduleVo schedule : p.getSchedule()) {
			// Each schedule's sid is sent as the device schedule name.
			HsPolicySchedule hssche = new HsPolicySchedule();
			hssche.setName(schedule.getSid());
			hs.getSchedname().add(hssche);
		}
		// 服务
		for (RmdSecurityPolicyServiceVo service : p.getService()) {
			// Each service's ssgid is sent as the device service member.
			HsPolicyService hsservice = new HsPolicyService();
			hsservice.setMember(service.getSsgid());
			hs.getService().add(hsservice);
		}

		list.add(hs);
		// 组装成json字符串
		Gson gson = new Gson();
		// Serialized as a JSON array even though it holds one policy.
		return gson.toJson(list);
	}

	/**
	 * Sends the same payload as addPolicy but by PUT; the reply's result is not read, only success
	 * and exception.
	 */
	@Override
	public ResponseBody updatePolicy(RmdSecurityPolicyVo formPolicy) {
		// 更新策略
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// 调用设备更新策略
			String retr = HsHttpClient.hsHttpPut(formPolicy.getManageIP(),
					formPolicy.getManagePort(), formPolicy.getManageUser(),
					formPolicy.getManagePwd(), "/rest/doc/policy",
					this.getPayload(formPolicy));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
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
	 * Sends a bare JSON object with only the keys id and enable, not the array form getPayload
	 * builds, so other policy fields are left as they are on the device.
	 */
	@Override
	public ResponseBody changePolicyStatus(RmdSecurityPolicyVo formPolicy) {
		// 策略状态修改
		Map<String, String> map = new HashMap<String, String>();
		map.put("id", formPolicy.getPolicyid());
		map.put("enable", formPolicy.getPstatus());
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// 调用设备更新策略
			String retr = HsHttpClient.hsHttpPut(formPolicy.getManageIP(),
					formPolicy.getManagePort(), formPolicy.getManageUser(),
					formPolicy.getManagePwd(), "/rest/doc/policy",
					gson.toJson(map));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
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
	 * Serializes the query with Gson, URL-encodes it as the single "query" parameter and appends
	 * it to the policy path. Each returned policy is converted with the management object's
	 * instance id as its security id. Any failure, whether a false success flag or an exception,
	 * yields an empty list with no error detail, so callers cannot tell "no policies" from
	 * "request failed".
	 */
	@Override
	public List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject manage) {
		// 查询策略列表
		List<RmdSecurityPolicyVo> policys = new ArrayList<RmdSecurityPolicyVo>();
		Gson gson = new Gson();
		try {
			// 调用设备查询策略列表
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr = HsHttpClient
					.hsHttpGet(
							manage.getManageIP(),
							manage.getManagePort(),
							manage.getManageUser(),
							manage.getManagePwd(),
							"/rest/doc/policy?"
									+ URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success") == true) {
				List<HsAddPolicy> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsAddPolicy>>() {
						}.getType());
				for (HsAddPolicy hs : list) {
					RmdSecurityPolicyVo vo = this.getRmdSecurityPolicyVo(
							manage.getInstanceid(), hs);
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
	 * Maps one device policy back to a VO. Zone names fill both the domain id and domain name
	 * fields, and the idp name fills both ips id and ips name. Isused is "1" when enable is "1" or
	 * "3" and "0" for any other value, including null. Hitnum is always "0".
	 */
	private RmdSecurityPolicyVo getRmdSecurityPolicyVo(String securityid,
			HsAddPolicy hs) {
		RmdSecurityPolicyVo vo = new RmdSecurityPolicyVo();
		// 设置securityid
		vo.setSecurityid(securityid);
		// 设置策略id
		vo.setPolicyid(hs.getId());
		// 设置策略名称
		vo.setPolicyname(hs.getName().getName());
		// 设置源域id
		vo.setSdomainid(hs.getSrc_zone().getName());
		// 设置源域名称
		vo.setSdomainname(hs.getSrc_zone().getName());
		// 设置目的域id
		vo.setDdomainid(hs.getDst_zone().getName());
		// 设置目的域名称
		vo.setDdomainname(hs.getDst_zone().getName());
		// Device action maps straight to behavior, the reverse of getPayload's setAction.
		vo.setBehavior(hs.getAction());
		// 设置策略状态
		vo.setPstatus(hs.getEnable());
		// 设置是否在使用
		if ("1".equals(hs.getEnable()) || "3".equals(hs.getEnable())) {
			vo.setIsused("1");
		} else {
			vo.setIsused("0");
		}
		// 设置log_deny
		vo.setLogdeny(hs.getLog_deny());
		// 设置start
		vo.setLogstart(hs.getLog_start());
		// 设置end
		vo.setLogend(hs.getLog_end());
		// 设置order
		vo.setPorder(hs.getSeqno());
		// 设置ips
		if ("".equals(hs.getIdp().getName())) {
			// Ips is "0" only when the idp name is exactly the empty string; a null name gives
			// "1".
			vo.setIps("0");
		} else {
			vo.setIps("1");
		}
		// 设置ips名称
		vo.setIpsname(hs.getIdp().getName());
		// 设置ips  id
		vo.setIpsid(hs.getIdp().getName());
		// 设置硬编码为0
		vo.setHitnum("0");
		// 设置描述
		vo.setDescription(hs.getDescription().getContent());

		// 设置源地址
		for (HsPolicyAddr addr : hs.getSrc_addr()) {
			// Each device list is mapped back with the same address-type and content-type codes
			// getPayload reads, so a listed policy can be resubmitted with its categories kept.
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for (HsPolicySubnet subnet : hs.getSrc_subnet()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// The device ip goes through TransUtil.longToIP and TransUtil.transIp with the
			// netmask, then "/netmask" is appended, rebuilding the "ip/mask" text getPayload
			// splits.
			tmp.setConcon(TransUtil.transIp(
					TransUtil.longToIP(subnet.getIp()), subnet.getNetmask())
					+ "/" + subnet.getNetmask());
			vo.getAddrs().add(tmp);
		}
		for (HsPolicyRange range : hs.getSrc_range()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Both range ends go through TransUtil.longToIP and are joined with "-", the form
			// getPayload splits.
			tmp.setConcon(TransUtil.longToIP(range.getMin()) + "-"
					+ TransUtil.longToIP(range.getMax()));
			vo.getAddrs().add(tmp);
		}
		for (HsPolicyHost host : hs.getSrc_host()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("0");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}

		// 设置目的地址
		for (HsPolicyAddr addr : hs.getDst_addr()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("0");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(addr.getMember());
			vo.getAddrs().add(tmp);
		}
		for (HsPolicySubnet subnet : hs.getDst_subnet()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("1");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			// Same subnet rebuilding as for source subnets, under destination address type "1".
			tmp.setConcon(TransUtil.transIp(
					TransUtil.longToIP(subnet.getIp()), subnet.getNetmask())
					+ "/" + subnet.getNetmask());
			vo.getAddrs().add(tmp);
		}
		for (HsPolicyRange range : hs.getDst_range()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("2");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(TransUtil.longToIP(range.getMin()) + "-"
					+ TransUtil.longToIP(range.getMax()));
			vo.getAddrs().add(tmp);
		}
		for (HsPolicyHost host : hs.getDst_host()) {
			RmdSecurityPolicyAddrVo tmp = new RmdSecurityPolicyAddrVo();
			tmp.setAddrtype("1");
			tmp.setContype("3");
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setConcon(host.getHost());
			vo.getAddrs().add(tmp);
		}

		// 设置time-range
		for (HsPolicySchedule schedule : hs.getSchedname()) {
			// The device schedule name fills both sid and sname, matching getPayload sending sid
			// as the name.
			RmdSecurityPolicyScheduleVo tmp = new RmdSecurityPolicyScheduleVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setSid(schedule.getName());
			tmp.setSname(schedule.getName());
			vo.getSchedule().add(tmp);
		}
		// 设置服务
		for (HsPolicyService service : hs.getService()) {
			// The service name is looked up through StaticConstants keyed by the device member,
			// while the member itself is kept as ssgid.
			RmdSecurityPolicyServiceVo tmp = new RmdSecurityPolicyServiceVo();
			tmp.setSecurityid(securityid);
			tmp.setPolicyid(vo.getPolicyid());
			tmp.setSsgid(service.getMember());
			tmp.setSsgname(StaticConstants.getStaticValue(service.getMember()));
			vo.getService().add(tmp);
		}
		// Drops the "Any" entry that getService put first into the empty list.
		vo.getService().remove(0);

		return vo;
	}

	/**
	 * Sends a DELETE whose body names only the form's policy id; apart from the connection fields
	 * no other form data is used.
	 */
	@Override
	public ResponseBody delPolicy(RmdSecurityPolicyVo formPolicy) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// 调用设备删除策略
			String retr = HsHttpClient.hsHttpDelete(formPolicy.getManageIP(),
					formPolicy.getManagePort(), formPolicy.getManageUser(),
					formPolicy.getManagePwd(), "/rest/doc/policy",
					this.getDelPayload(formPolicy));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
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
	 * Wraps the single policy id as the one element of the keys list, so each call deletes at most
	 * one policy.
	 */
	private String getDelPayload(RmdSecurityPolicyVo vo) {
		HsPolicyDelElement policy = new HsPolicyDelElement();
		policy.setId(vo.getPolicyid());
		HsPolicyDel del = new HsPolicyDel();
		del.getKeys().add(policy);
		// 组装成json字符串
		Gson gson = new Gson();
		return gson.toJson(del);
	}
}
