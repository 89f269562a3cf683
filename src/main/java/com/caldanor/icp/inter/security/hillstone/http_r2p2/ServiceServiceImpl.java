/*
 * Translates service-book entries between the platform's RmdSecurityServiceVo and the device's
 * HsService JSON through the REST path /rest/doc/servicebook. Add, update and delete all build the
 * same body with getPayload and send it by POST, PUT and DELETE respectively, then turn the
 * reply's success flag and exception object into a ResponseBody. getService sends the Query as one
 * URL-encoded JSON parameter and maps each returned HsService back into a value object, taking
 * protocol and ports from its first member. No state is shared between calls; each method creates
 * its own Gson.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.HsProcotolConstants;
import com.caldanor.icp.inter.security.hillstone.object.servicegroup.HsService;
import com.caldanor.icp.inter.security.hillstone.object.servicegroup.HsServiceICMP;
import com.caldanor.icp.inter.security.hillstone.object.servicegroup.HsServiceRow;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ServiceServiceImpl extends BaseService implements IServiceService {

	@Override
	public ResponseBody addService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// The reply must be a JSON object with a boolean "success" and an "exception" string
			// holding JSON; if either key is missing, org.json throws and the catch below reports
			// code -1, even when the device itself succeeded.
			String retr = HsHttpClient.hsHttpPost(service.getManageIP(),
					service.getManagePort(), "/rest/doc/servicebook",
					getPayload(service));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"),
					ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			// Every failure, from the HTTP call through parsing, becomes a failed body with code
			// "-1" and the exception's message, so callers get a ResponseBody instead of an
			// exception.
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}

		return body;
	}

	/**
	 * Each member's protocol decides its place in the device JSON: TCP and UDP become port rows,
	 * ICMP an icmp entry whose minimum and maximum codes reuse sport and dport, and anything else
	 * fills the single other-protocol slot. With several such other members, only the last one's
	 * protocol stays.
	 */
	private String getPayload(RmdSecurityServiceVo service) {
		HsService ser = new HsService();
		ser.setName(service.getSname());
		ser.setType(service.getStype());
		ser.setDescription(service.getDescription());
		for (RmdSecurityServiceVo mem : service.getMems()) {
			if ("TCP".equals(mem.getProtocol())) {
				HsServiceRow row = new HsServiceRow();
				// Ports must come as "low-high": "1024-65535" gives a low of 1024 and a high of
				// 65535. A value with no '-' throws ArrayIndexOutOfBoundsException, which the
				// calling method reports as a failed body.
				String[] sport = mem.getSport().split("-");
				String[] dport = mem.getDport().split("-");
				row.setProtocol(HsProcotolConstants.maps.get(mem.getProtocol()));
				row.setSp_low(sport[0]);
				row.setSp_high(sport[1]);
				row.setDp_low(dport[0]);
				row.setDp_high(dport[1]);
				ser.getRow().add(row);
			} else if ("UDP".equals(mem.getProtocol())) {
				HsServiceRow row = new HsServiceRow();
				String[] sport = mem.getSport().split("-");
				String[] dport = mem.getDport().split("-");
				row.setProtocol(HsProcotolConstants.maps.get(mem.getProtocol()));
				row.setSp_low(sport[0]);
				row.setSp_high(sport[1]);
				row.setDp_low(dport[0]);
				row.setDp_high(dport[1]);
				ser.getRow().add(row);
			} else if ("ICMP".equals(mem.getProtocol())) {
				HsServiceICMP icmp = new HsServiceICMP();
				icmp.setIcmpname(HsProcotolConstants.maps.get(mem.getProtocol()));
				icmp.setCode_min(mem.getSport());
				icmp.setCode_max(mem.getDport());
				ser.getIcmp().add(icmp);
			} else {
				ser.getOther_protocol().setProtocol(
						HsProcotolConstants.maps.get(mem.getProtocol()));
			}
		}

		Gson gson = new Gson();
		return gson.toJson(ser);
	}

	@Override
	public ResponseBody updateService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Same payload as addService, sent with PUT instead of POST.
			String retr = HsHttpClient.hsHttpPut(service.getManageIP(),
					service.getManagePort(), "/rest/doc/servicebook",
					getPayload(service));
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

	@Override
	public List<RmdSecurityServiceVo> getService(Query query, BaseObject manage) {
		List<RmdSecurityServiceVo> services = new ArrayList<RmdSecurityServiceVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The whole Query is serialized to JSON and passed as the single "query" parameter,
			// URL-encoded as UTF-8.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));

			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(),
					manage.getManagePort(), "/rest/doc/servicebook?"
							+ URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			System.out.println(retr);
			// When success is false the list stays empty. Any exception, including a bad port
			// partway through, is only logged, and the entries already converted are returned.
			if (jo.getBoolean("success")) {
				List<HsService> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsService>>() {
						}.getType());
				for (HsService service : list) {
					RmdSecurityServiceVo tmp = new RmdSecurityServiceVo();
					tmp.setSname(service.getName());
					tmp.setStype(service.getType());
					tmp.setDescription(service.getDescription());
					// The protocol comes from the first member the device reports: a row (TCP or UDP
					// by its number), else an icmp entry, else the other protocol slot.
					tmp.setProtocol(!service.getRow().isEmpty() ? HsProcotolConstants.maps.get(service.getRow().get(0).getProtocol())
							: !service.getIcmp().isEmpty() ? "ICMP" : "Other");
					if ("TCP".equals(tmp.getProtocol())) {

						HsServiceRow row = service.getRow().get(0);
						// stype is replaced by the IP protocol number: 6 for TCP, 17 for UDP, 1
						// for ICMP. Other protocols keep the device's type.
						tmp.setStype("6");
						// Ports are rebuilt in the "low-high" form that getPayload reads, passed
						// through Long, so dp_low "0080" with dp_high "80" gives "80-80". A
						// non-numeric port throws NumberFormatException.
						tmp.setDport(Long.valueOf(row.getDp_low()).longValue()
								+ "-"
								+ Long.valueOf(row.getDp_high()).longValue());
						tmp.setSport(Long.valueOf(row.getSp_low()).longValue()
								+ "-"
								+ Long.valueOf(row.getSp_high()).longValue());
					}
					if ("UDP".equals(tmp.getProtocol())) {
						HsServiceRow row = service.getRow().get(0);
						tmp.setStype("17");
						tmp.setDport(Long.valueOf(row.getDp_low()).longValue()
								+ "-"
								+ Long.valueOf(row.getDp_high()).longValue());
						tmp.setSport(Long.valueOf(row.getSp_low()).longValue()
								+ "-"
								+ Long.valueOf(row.getSp_high()).longValue());
					}
					if ("ICMP".equals(tmp.getProtocol())) {
						HsServiceICMP icmp = service.getIcmp().get(0);
						tmp.setStype("1");
						// The ICMP code range goes back into the port fields, mirroring how
						// getPayload wrote it.
						tmp.setDport(icmp.getCode_max());
						tmp.setSport(icmp.getCode_min());
					}
					if ("Other".equals(tmp.getProtocol())) {
						// Other services end up with the name mapped from the device's
						// other-protocol value in place of the literal "Other".
						tmp.setProtocol(HsProcotolConstants.maps.get(service
								.getOther_protocol().getProtocol()));
					}
					services.add(tmp);
				}

			}
		} catch (Exception e) {
			logger.error(e);
		}
		return services;
	}

	@Override
	public ResponseBody delService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();

		try {
			// Deletion also sends the full payload, so the same port format rules apply as for
			// add.
			String retr = HsHttpClient.hsHttpDelete(service.getManageIP(),
					service.getManagePort(), "/rest/doc/servicebook",
					getPayload(service));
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
}
