/*
 * Reads and updates security zones through /rest/doc/zone, translating between RmdSecurityDomainVo
 * and the device's HsZone and HsUpdateZone JSON. updateZone sends the getPayload body by PUT and
 * turns the reply into a ResponseBody, reporting any failure as code "-1". getZone sends the Query
 * as a URL-encoded JSON parameter and converts each returned zone into a value object tagged with
 * the managing instance. The remaining private helpers convert between status and operation codes
 * and look up rules by item.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsRule;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsUpdateZone;
import com.caldanor.icp.inter.security.hillstone.object.zone.HsZone;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ZoneServiceImpl extends BaseService implements IZoneService {

	@Override
	public ResponseBody updateZone(RmdSecurityDomainVo zone) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(zone.getManageIP(),
					zone.getManagePort(), "/rest/doc/zone", getPayload(zone));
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

	private String getPayload(RmdSecurityDomainVo vo) {
		HsUpdateZone hz = new HsUpdateZone();
		// The zone is named by domainid, which getZone fills from the device's zone name, so a
		// zone that was read can be sent back. ident and wan_type are set only when their flag is
		// "1"; otherwise they are left unset on the object.
		hz.setNeedUnset(true);
		hz.setDescription(vo.getDescription());
		hz.setName(vo.getDomainid());
		hz.setZtype(vo.getDomaintype());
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

		Gson gson = new Gson();
		return gson.toJson(hz);
	}

	@Override
	public List<RmdSecurityDomainVo> getZone(Query query, BaseObject manage) {
		List<RmdSecurityDomainVo> zones = new ArrayList<RmdSecurityDomainVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(),
					manage.getManagePort(), "/rest/doc/zone?"
							+ URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);

			if (jo.getBoolean("success")) {
				List<HsZone> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsZone>>() {
						}.getType());
				for (HsZone hz : list) {
					RmdSecurityDomainVo vo = new RmdSecurityDomainVo();
					// Each zone carries the managing instance's id. The zone name serves as both
					// id and display name, and the virtual router does the same.
					vo.setSecurityid(manage.getInstanceid());
					vo.setDomainid(hz.getName());
					vo.setDomainname(hz.getName());
					vo.setDomaintype(hz.getZtype());
					vo.setDescription(hz.getDescription());
					vo.setVrid(hz.getVr());
					vo.setVrname(hz.getVr());

					// only the default trust/untrust zones get a fixed interface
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

					// The IPS flag is "1" unless the profile is exactly the empty string, so a
					// null profile also gives "1".
					if (!"".equals(hz.getIdp_profile()))
						vo.setIps("1");
					else
						vo.setIps("0");
					vo.setIpsid(hz.getIdp_profile());
					vo.setIpsname(hz.getIdp_profile());
					vo.setIpsdirection(hz.getIdp_direction());
					vo.setArp(hz.getAd_status());
					vo.setBfp(hz.getTraffic_filtering());
					vo.setBfpaction(hz.getTraffic_filtering_action());

					zones.add(vo);
				}
				return zones;
			}
		} catch (Exception e) {
			logger.error(e);
		}
		// Reached when success is false or after a logged exception. The list then holds any zones
		// converted before the failure.
		return zones;
	}

	/**
	 * Maps operation "101" to status "0" and "102" to "1"; any other value also gives "0". A null
	 * operation makes the string switch throw NullPointerException.
	 */
	private String getStatus(String operation) {
		switch (operation) {
		case "101":
			return "0";
		case "102":
			return "1";
		}
		return "0";
	}

	/**
	 * Inverse of getStatus: "0" gives "101", "1" gives "102", and anything else falls back to
	 * "101".
	 */
	private String getOperation(String status) {
		switch (status) {
		case "0":
			return "101";
		case "1":
			return "102";
		}
		return "101";
	}

	/**
	 * Returns the first rule whose item equals the given item, or a new empty HsRule when none
	 * matches, so the result is never null. The item must not be null.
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
