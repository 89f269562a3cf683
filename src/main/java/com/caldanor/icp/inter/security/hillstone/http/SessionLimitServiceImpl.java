/*
 * Translates session-limit rules between the platform's RmdSecuritySessionlimitVo and the device's
 * sess_limit_entry records on the sessionLimit REST path. Add (POST) and update (partial PUT)
 * share getPayload, which encodes the Vo's address choices as option, direction and per-IP
 * numbers; delete sends only the name and entry id. getSessionLimit decodes the same numbers back
 * into Vo flags. The write methods turn any exception into a failed body with code -1, and the
 * read returns what it had built.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.sessionlimit.HsSessionLimit;
import com.caldanor.icp.inter.security.hillstone.object.sessionlimit.HsSessionLimitGet;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySessionlimitVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class SessionLimitServiceImpl extends BaseService implements
		ISessionLimitService {

	/**
	 * The query asks for a partial update keyed on the name and sess_limit_entry.id fields, which
	 * getPayload fills from getDomainid and getSlid.
	 */
	@Override
	public ResponseBody updateSessionLimit(RmdSecuritySessionlimitVo sessionLimit) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(sessionLimit.getManageIP(),
					sessionLimit.getManagePort(),
					"/rest/sessionLimit?target=sess_limit_entry&isPartial=1&idfield=name,sess_limit_entry.id", getPayload(sessionLimit));

			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(
					jo.getString("exception"), ResponseException.class));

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
	 * The zone is copied into both the domain id and the domain name, and the device entry id goes
	 * into slid, which later update and delete calls send back.
	 */
	@Override
	public List<RmdSecuritySessionlimitVo> getSessionLimit(Query query,
													  BaseObject manage) {
		List<RmdSecuritySessionlimitVo> limits = new ArrayList<RmdSecuritySessionlimitVo>();

		Gson gson = new Gson();

		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));

			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(),
					manage.getManagePort(),
					"/rest/sessionLimit?" + "target=sess_limit_entry" + "&" +  URLEncodedUtils.format(params, "UTF-8"));

			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				List<HsSessionLimitGet> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsSessionLimitGet>>() {
						}.getType());

				for (HsSessionLimitGet hsl : list) {
					RmdSecuritySessionlimitVo tmp = new RmdSecuritySessionlimitVo();
					tmp.setDomainid(hsl.getZone());
					tmp.setDomainname(hsl.getZone());
					tmp.setSlid(hsl.getId());
					// Option mask 1 means a single-address limit (iplimittype "0") and 6 a
					// source/destination pair (iplimittype "1"); any other mask leaves iplimit and
					// the address fields unset.
					if ("1".equals(hsl.getOption_mask())) {
						tmp.setIplimit("1");
						tmp.setIplimittype("0");
						tmp.setAddrid(hsl.getSrc_addr());
						tmp.setAddrname(hsl.getSrc_addr());
						// Per-IP 1 maps to address type "0" and 2 maps to "1", the reverse of
						// getPayload.
						if ("1".equals(hsl.getPer_ip())) {
							tmp.setAddrtype("0");
						}else if("2".equals(hsl.getPer_ip())) {
							tmp.setAddrtype("1");
						}
					}else if("6".equals(hsl.getOption_mask())){
						tmp.setIplimit("1");
						tmp.setIplimittype("1");
						tmp.setSaddrid(hsl.getSrc_addr());
						tmp.setSaddrname(hsl.getSrc_addr());
						tmp.setDaddrid(hsl.getDst_addr());
						tmp.setDaddrname(hsl.getDst_addr());
						// Per-IP sets both types: 1 gives both "0", 2 gives both "1", 4 gives
						// source "1" and destination "0", 8 gives source "0" and destination "1".
						// For example, saddrtype "1" with daddrtype "0" is sent as 4 and reads
						// back as the same pair.
						if ("1".equals(hsl.getPer_ip())) {
							tmp.setSaddrtype("0");
							tmp.setDaddrtype("0");
						}else if("2".equals(hsl.getPer_ip())) {
							tmp.setSaddrtype("1");
							tmp.setDaddrtype("1");
						}else if("4".equals(hsl.getPer_ip())) {
							tmp.setSaddrtype("1");
							tmp.setDaddrtype("0");
						}else if("8".equals(hsl.getPer_ip())) {
							tmp.setSaddrtype("0");
							tmp.setDaddrtype("1");
						}
					}
					tmp.setSessiontype(hsl.getLimit_type());
					tmp.setSessiontypev(hsl.getMax_num());

					limits.add(tmp);
				}

				return limits;
			}

			return limits;
		} catch (Exception e) {
			logger.error(e);
			// On an exception, the limits converted so far are returned, with nothing to tell them
			// apart from a full result.
			return limits;
		}
	}

	/**
	 * Posts the one-element array from getPayload and parses the reply as updateSessionLimit does.
	 * A missing "success", a missing string "exception", or a number-format error in the payload
	 * each give code -1.
	 */
	@Override
	public ResponseBody addSessionLimit(RmdSecuritySessionlimitVo sessionLimit) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(sessionLimit.getManageIP(),
					sessionLimit.getManagePort(),
					"/rest/sessionLimit?target=sess_limit_entry",getPayload(sessionLimit));

			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(
					jo.getString("exception"), ResponseException.class));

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
	 * Builds a one-element list whose entry is named by the domain id and identified by slid; this
	 * array is the body for both POST and PUT.
	 */
	private String getPayload(RmdSecuritySessionlimitVo sessionLimit) {
		List<HsSessionLimit> list = new ArrayList<HsSessionLimit>();
		HsSessionLimit hsl = new HsSessionLimit();

		hsl.setName(sessionLimit.getDomainid());
		hsl.getSess_limit_entry().setId(sessionLimit.getSlid());
		// Only iplimit "1" sets addresses. Iplimittype "0" sends mask 1, direction 4 and the
		// single address; any other value sends mask 6, direction 2 and both source and
		// destination.
		if("1".equals(sessionLimit.getIplimit())){
			if("0".equals(sessionLimit.getIplimittype())){
				hsl.getSess_limit_entry().setOption_mask(Integer.valueOf("1"));
				hsl.getSess_limit_entry().setDir_mask(Integer.valueOf("4"));
				hsl.getSess_limit_entry().setSrc_addr(sessionLimit.getAddrid());
			}else{
				hsl.getSess_limit_entry().setOption_mask(Integer.valueOf("6"));
				hsl.getSess_limit_entry().setDir_mask(Integer.valueOf("2"));
				hsl.getSess_limit_entry().setSrc_addr(sessionLimit.getSaddrid());
				hsl.getSess_limit_entry().setDst_addr(sessionLimit.getDaddrid());
			}
		}else {
			// Without an IP limit, only mask 1 is sent, with no address and no direction.
			hsl.getSess_limit_entry().setOption_mask(Integer.valueOf("1"));
		}
		// The single-address type gives per-IP 1 or 2. The pair check below runs after it, so when
		// saddrtype and daddrtype are both "0" or "1", the pair's value wins.
		if("0".equals(sessionLimit.getAddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("1"));
		}else if("1".equals(sessionLimit.getAddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("2"));
		}
		if("0".equals(sessionLimit.getSaddrtype()) && "0".equals(sessionLimit.getDaddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("1"));
		}else if("0".equals(sessionLimit.getSaddrtype()) && "1".equals(sessionLimit.getDaddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("8"));
		}else if("1".equals(sessionLimit.getSaddrtype()) && "0".equals(sessionLimit.getDaddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("4"));
		}else if("1".equals(sessionLimit.getSaddrtype()) && "1".equals(sessionLimit.getDaddrtype())){
			hsl.getSess_limit_entry().setPer_ip(Integer.valueOf("2"));
		}
		// Integer.valueOf throws NumberFormatException when sessiontype or sessiontypev is null or
		// not a whole number, and the calling method reports that as code -1.
		hsl.getSess_limit_entry().setLimit_type(Integer.valueOf(sessionLimit.getSessiontype()));
		hsl.getSess_limit_entry().setMax_num(Integer.valueOf(sessionLimit.getSessiontypev()));
		list.add(hsl);
		Gson gson = new Gson();
		return gson.toJson(list);
	}

	/**
	 * The delete body comes from getDelPayload and carries only the name and entry id; the Vo's
	 * other fields are not sent.
	 */
	@Override
	public ResponseBody delSessionLimit(RmdSecuritySessionlimitVo sessionLimit) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(sessionLimit.getManageIP(),
					sessionLimit.getManagePort(),
					"/rest/sessionLimit?target=sess_limit_entry", getDelPayload(sessionLimit));

			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(
					jo.getString("exception"), ResponseException.class));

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
	 * Uses the same array shape as getPayload, but sets only the name and the sess_limit_entry id.
	 */
	private String getDelPayload (RmdSecuritySessionlimitVo sessionLimit) {
		List<HsSessionLimit> list = new ArrayList<HsSessionLimit>();
		HsSessionLimit hsl = new HsSessionLimit();
		hsl.setName(sessionLimit.getDomainid());
		hsl.getSess_limit_entry().setId(sessionLimit.getSlid());
		list.add(hsl);
		Gson gson = new Gson();
		return gson.toJson(list);
	}
}
