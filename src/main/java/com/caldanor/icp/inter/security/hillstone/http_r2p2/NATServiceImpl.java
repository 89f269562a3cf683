/*
 * Manages destination and source NAT rules on a device through its REST API, passing the
 * management user and password with every request. Each DNAT write converts the value object into
 * one rule JSON object through getPayload, sends it by POST, PUT or DELETE to one of several
 * paths, then copies the reply's success flag and exception into a ResponseBody. Any thrown error,
 * including a non-JSON reply, becomes a failed body with code "-1". The two readers send the query
 * as a URL parameter and map only a few fields of each returned rule, returning an empty list on
 * any failure.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.nat.HsDnatRule;
import com.caldanor.icp.inter.security.hillstone.object.nat.HsSnatRule;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityDnatVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySnatVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NATServiceImpl extends BaseService implements INATService {

	@Override
	public ResponseBody addDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Creates the rule with POST to /rest/doc/dnat; updateDnat sends the same payload with
			// PUT to that path, and delDnat with DELETE.
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/doc/dnat", getPayload(dnat));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		} catch (Exception e) {
			// The thrown exception's message becomes the error message, and the code here is
			// always "-1", unlike the reply's own exception code copied in the try block.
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
	public List<RmdSecurityDnatVo> getDnat(Query query, BaseObject manageInfo) {
		List<RmdSecurityDnatVo> dnats = new ArrayList<RmdSecurityDnatVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The query is serialized to JSON and URL-encoded in UTF-8 as the single query
			// parameter.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String url = "/rest/doc/dnat?" + URLEncodedUtils.format(params, "UTF-8");
			String retr = HsHttpClient.hsHttpGet(manageInfo.getManageIP(), manageInfo.getManagePort(),
					manageInfo.getManageUser(), manageInfo.getManagePwd(), url);
			JSONObject jo = new JSONObject(retr);
			// A reply with success false leaves the list empty, just as an exception does.
			if (jo.getBoolean("success")) {
				List<HsDnatRule> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsDnatRule>>() {
						}.getType());
				RmdSecurityDnatVo dnat;
				// Only the rule id and the destination address are copied; the other DNAT fields
				// of each result stay unset.
				for (HsDnatRule hs : list) {
					dnat = new RmdSecurityDnatVo();
					dnat.setDnatid(hs.getRule_id());
					dnat.setDaddr(hs.getTo());
					dnats.add(dnat);
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}
		return dnats;
	}

	@Override
	public ResponseBody updateDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Update sends the full rule built from the value object, so every mapped field is
			// rewritten from its current values, not only the changed ones.
			String retr = HsHttpClient.hsHttpPut(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/doc/dnat", getPayload(dnat));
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
		return body;
	}

	@Override
	public ResponseBody stateDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Changing state reuses the full rule payload but posts it to the vrouter path with
			// target dnat_rule and subLevel 1; the enable flag in that payload comes from the
			// value object's state.
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/vr_vrouter?target=dnat_rule&subLevel=1", getPayload(dnat));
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
		return body;
	}

	/**
	 * Maps value-object fields onto the rule: ha becomes group_id; the source, destination and
	 * transfer addresses become from, to and trans_to, each with its address-type flag; and
	 * serviceid becomes service.
	 */
	private String getPayload(RmdSecurityDnatVo dnat) {
		HsDnatRule rule = new HsDnatRule();
		rule.setRule_id(dnat.getDnatid());
		rule.setGroup_id(dnat.getHa());
		rule.setEnable("1");
		rule.setFrom(dnat.getSaddr());
		rule.setFrom_is_ip(dnat.getSaddrtype());
		rule.setService(dnat.getServiceid());
		rule.setTo(dnat.getDaddr());
		rule.setTo_is_ip(dnat.getDaddrtype());
		rule.setTrans_to(dnat.getTransferaddr());
		rule.setTrans_to_is_ip(dnat.getTransferaddrtype());
		// The transfer port is set only when istransferport is exactly "1"; any other value, null
		// included, leaves port unset.
		if ("1".equals(dnat.getIstransferport())) {
			rule.setPort(dnat.getTransferport());
		}
		// This replaces the "1" set above, so the rule's enable value is whatever state holds,
		// null included.
		rule.setEnable(dnat.getState());
		Gson gson = new Gson();
		return gson.toJson(rule);
	}

	@Override
	public ResponseBody delDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Deletion sends the whole rule as the request body, not just its id.
			String retr = HsHttpClient.hsHttpDelete(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/doc/dnat", getPayload(dnat));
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
		return body;
	}

	@Override
	public ResponseBody addPDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// addPDnat and delPDnat target /rest/Dnat with target dnat_rule and use the same
			// payload as the other DNAT calls.
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/Dnat?target=dnat_rule", getPayload(dnat));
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
		return body;
	}

	@Override
	public ResponseBody delPDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(dnat.getManageIP(), dnat.getManagePort(), dnat.getManageUser(),
					dnat.getManagePwd(), "/rest/Dnat?target=dnat_rule", getPayload(dnat));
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
		return body;
	}

	@Override
	public List<RmdSecuritySnatVo> getSnat(Query query, BaseObject manageInfo) {
		List<RmdSecuritySnatVo> snats = new ArrayList<RmdSecuritySnatVo>();
		Gson gson = new Gson();
		try {

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String url = "/rest/doc/snat?" + URLEncodedUtils.format(params, "UTF-8");
			String retr = HsHttpClient.hsHttpGet(manageInfo.getManageIP(), manageInfo.getManagePort(),
					manageInfo.getManageUser(), manageInfo.getManagePwd(), url);
			JSONObject jo = new JSONObject(retr);
			// On success false or on any exception the result is an empty list, so an empty result
			// does not show that the call succeeded.
			if (jo.getBoolean("success")) {
				List<HsSnatRule> list = gson.fromJson(jo.getString("result"),
						new TypeToken<ArrayList<HsSnatRule>>() {
						}.getType());
				RmdSecuritySnatVo snat;
				// Each rule supplies its id and its source, destination and translated addresses;
				// nothing else is mapped.
				for (HsSnatRule hs : list) {
					snat = new RmdSecuritySnatVo();
					snat.setSnatid(hs.getRule_id());
					snat.setSaddr(hs.getFrom());
					snat.setDaddr(hs.getTo());
					snat.setTransferaddr(hs.getTrans_to());
					snats.add(snat);
				}
			}
		} catch (Exception e) {
			logger.error(e);
		}
		return snats;
	}

}
