/*
 * Maps service objects between the platform's RmdSecurityServiceVo and the device's HsService JSON
 * on the servicebook_service REST path. Add, update and delete all build their body with
 * getPayload and differ only in HTTP verb (POST, PUT, DELETE); the reply's success flag and
 * exception become a ResponseBody. getService goes the other way: it sends the query as a JSON
 * parameter, reads the result array and turns each device service back into a Vo. No exception
 * leaves these methods: the write methods return a failed body with code -1, and the read returns
 * the list built so far.
 */
package com.caldanor.icp.inter.security.hillstone.http;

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

	/**
	 * The reply must be JSON with "success" and a string "exception"; if either is missing, the
	 * catch resets success to false and reports code -1 with the exception message. Errors raised
	 * inside getPayload, such as a port without a dash, also end up there.
	 */
	@Override
	public ResponseBody addService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(service.getManageIP(),
					service.getManagePort(),
					"/rest/servicebook_service", getPayload(service));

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
	 * Builds one HsService from the Vo's name, type and description; protocol and ports are read
	 * only from the entries in getMems, one entry per member.
	 */
	private String getPayload (RmdSecurityServiceVo service) {

	    HsService ser = new HsService();
		ser.setName(service.getSname());
		ser.setType(service.getStype());
		ser.setDescription(service.getDescription());

		for (RmdSecurityServiceVo mem : service.getMems()) {

			if ("TCP".equals(mem.getProtocol())) {
				HsServiceRow row = new HsServiceRow();
				// Ports must be given as "low-high", e.g. "1024-2048" gives low 1024 and high
				// 2048; a single value such as "80" splits into one element, and sport[1] then
				// throws ArrayIndexOutOfBoundsException.
				String[] sport = mem.getSport().split("-");
				String[] dport = mem.getDport().split("-");

				row.setProtocol(HsProcotolConstants.maps.get(mem
						.getProtocol()));
				row.setSp_low(sport[0]);
				row.setSp_high(sport[1]);
				row.setDp_low(dport[0]);
				row.setDp_high(dport[1]);
				ser.getRow().add(row);
			}
			else if ("UDP".equals(mem.getProtocol())) {
				HsServiceRow row = new HsServiceRow();
				String[] sport = mem.getSport().split("-");
				String[] dport = mem.getDport().split("-");

				row.setProtocol(HsProcotolConstants.maps.get(mem
						.getProtocol()));
				row.setSp_low(sport[0]);
				row.setSp_high(sport[1]);
				row.setDp_low(dport[0]);
				row.setDp_high(dport[1]);
				ser.getRow().add(row);
			}
			else if ("ICMP".equals(mem.getProtocol())) {
				HsServiceICMP icmp = new HsServiceICMP();

				icmp.setIcmpname(HsProcotolConstants.maps.get(mem
						.getProtocol()));
				// For ICMP, the member's sport and dport fields are reused as the minimum and
				// maximum code.
				icmp.setCode_min(mem.getSport());
				icmp.setCode_max(mem.getDport());
				ser.getIcmp().add(icmp);
			}
			else  {
				// There is a single other-protocol slot, so when several members reach this
				// branch, the last one's protocol is the one sent.
				ser.getOther_protocol().setProtocol(HsProcotolConstants.maps.get(mem.getProtocol()));
			}
		}
		Gson gson = new Gson();
		return gson.toJson(ser);
	}

	/**
	 * Uses the same payload and reply handling as addService, sent with PUT to the same path.
	 */
	@Override
	public ResponseBody updateService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {

			String retr = HsHttpClient.hsHttpPut(service.getManageIP(),
					service.getManagePort(),
					"/rest/servicebook_service", getPayload(service));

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

	@Override
	public List<RmdSecurityServiceVo> getService(Query query, BaseObject manage) {
		List<RmdSecurityServiceVo> services = new ArrayList<RmdSecurityServiceVo>();

		Gson gson = new Gson();

		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The whole Query is serialised to JSON and URL-encoded as one "query" parameter.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));


			String retr = HsHttpClient.hsHttpGet(	manage.getManageIP(),
					manage.getManagePort(),	"/rest/servicebook_service?%7B%22isDynamic%22:%221%22%7D&isDynamic=1&" + URLEncodedUtils.format(params, "UTF-8"));

			JSONObject jo = new JSONObject(retr);
			System.out.println(retr);
			// When success is false, the empty list is returned without reading "result".
			if (jo.getBoolean("success")) {
				List<HsService> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsService>>() {
						}.getType());

				// Only the first row or first icmp entry of each device service is read back, so a
				// service with several members comes back with a single protocol and port range.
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
						// The type is overwritten with the protocol number, replacing the type the
						// device reported.
						tmp.setStype("6");
						// Each bound goes through Long.valueOf and the range is rebuilt as
						// "low-high", the same form getPayload splits; a bound that is not a
						// number throws and ends the loop.
						tmp.setDport(Long.valueOf(row.getDp_low())+"-"+Long.valueOf(row.getDp_high()));
						tmp.setSport(Long.valueOf(row.getSp_low())+"-"+Long.valueOf(row.getSp_high()));
					}
					if ("UDP".equals(tmp.getProtocol())) {
						HsServiceRow row = service.getRow().get(0);
						tmp.setStype("17");
						tmp.setDport(Long.valueOf(row.getDp_low())+"-"+Long.valueOf(row.getDp_high()));
						tmp.setSport(Long.valueOf(row.getSp_low())+"-"+Long.valueOf(row.getSp_high()));
					}
					if ("ICMP".equals(tmp.getProtocol())) {
						HsServiceICMP icmp = service.getIcmp().get(0);
						tmp.setStype("1");
						tmp.setDport(icmp.getCode_max());
						tmp.setSport(icmp.getCode_min());
					}
                    // "Other" is replaced by the name mapped from the other-protocol slot, and no
                    // ports are set.
                    if ("Other".equals(tmp.getProtocol())) {
						tmp.setProtocol(HsProcotolConstants.maps.get(service.getOther_protocol().getProtocol()));
                    }
					services.add(tmp);
				}

				return services;
			}

			return services;
		} catch (Exception e) {
			logger.error(e);
			// On any exception, the services converted before the failure are still returned, so a
			// partial list looks like a complete one.
			return services;
		}
	}

	/**
	 * Sends the full service body with DELETE, not just the name, and parses the reply as
	 * addService does.
	 */
	@Override
	public ResponseBody delService(RmdSecurityServiceVo service) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(service.getManageIP(),
					service.getManagePort(),
					"/rest/servicebook_service", getPayload(service));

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
}
