/*
 * Connects the platform's NAT rule records to a firewall's REST interface. Each method builds a
 * request from the given record, sends it through HsHttpClient to the device's management address
 * and port, and converts the JSON reply. Reads send the query object as a JSON string in a
 * URL-encoded query parameter and map the returned rule list onto platform records. Writes share
 * getPayload, which wraps one destination NAT rule in a container object that also carries its
 * virtual router name. Every method catches exceptions itself, so callers get a list or a
 * ResponseBody rather than an exception.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.nat.HsAddAndDelDnat;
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

	/**
	 * Lists source NAT rules from the device described by manage. The result is empty when the
	 * device reports failure or the call throws before any rule is added.
	 */
	@Override
	public List<RmdSecuritySnatVo> getSnat(Query query, BaseObject manage) {
		List<RmdSecuritySnatVo> snats = new ArrayList<RmdSecuritySnatVo>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The query is serialized to JSON and form-encoded, so a query serialized as {"a":1}
			// is sent as query=%7B%22a%22%3A1%7D after isDynamic=0.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(),
					manage.getManageUser(), manage.getManagePwd(),
            		"/rest/Snat?isDynamic=0&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
            // A reply without a success key makes getBoolean throw, which also ends in the catch
            // below with the empty list.
            if (!jo.getBoolean("success")) {
				return snats;
			}
			List<HsSnatRule> list = gson.fromJson(jo.getString("result"),
					new TypeToken<ArrayList<HsSnatRule>>() {}.getType());
			// Only the rule id, source, destination and translated address are carried over. A
			// null result from parsing makes this loop throw, and the catch then returns the empty
			// list.
			for (HsSnatRule hs : list) {
				RmdSecuritySnatVo snat = new RmdSecuritySnatVo();
				snat.setSnatid(hs.getRule_id());
				snat.setSaddr(hs.getFrom());
				snat.setDaddr(hs.getTo());
				snat.setTransferaddr(hs.getTrans_to());
				snats.add(snat);
			}
		} catch (Exception e) {
			logger.error(e);
		}
		return snats;
	}

	/**
	 * Creates one destination NAT rule by POSTing the getPayload JSON. The device's success flag
	 * and exception object are copied into the returned body.
	 */
	@Override
	public ResponseBody addDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// getPayload runs inside the try, so a failure while building the payload is reported
			// the same way as a failed request.
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/Dnat?target=dnat_rule", getPayload(dnat));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			// A reply lacking the exception key makes getString throw, so the catch below then
			// decides the result.
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			// success may already have been set true from the reply before the failure, so it is
			// forced back to false here.
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			// Local failures are marked with code -1 and the Java exception's message, which may
			// be null.
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * Same flow as addDnat, but the same path and payload are sent with PUT.
	 */
	@Override
	public ResponseBody updateDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/Dnat?target=dnat_rule",getPayload(dnat));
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
	 * Sends the same payload as the other write methods, but POSTs it to the vr_vrouter resource
	 * with target=dnat_rule and subLevel=1. The payload's enable field carries the record's state.
	 */
	@Override
	public ResponseBody stateDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/vr_vrouter?target=dnat_rule&subLevel=1",getPayload(dnat));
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
	 * Builds the JSON body shared by every DNAT write: one HsDnatRule inside an HsAddAndDelDnat.
	 * The rule is appended to the list returned by getDnat_rule, so that list must already exist.
	 */
	private String getPayload(RmdSecurityDnatVo dnat) {
		HsAddAndDelDnat object = new HsAddAndDelDnat();
		HsDnatRule rule = new HsDnatRule();
		object.setVr_name(dnat.getVrid());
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
		// The port is set only when istransferport is exactly "1". With "0", null or any other
		// value, the rule's port stays unset; istransferport "1" with transferport "8080" sends
		// port 8080.
		if ("1".equals(dnat.getIstransferport())) {
			rule.setPort(dnat.getTransferport());
		}
		rule.setEnable(dnat.getState());
		rule.setDescription(dnat.getDescription());
		object.getDnat_rule().add(rule);
        Gson gson = new Gson();
        return gson.toJson(object);
	}

	@Override
	public ResponseBody delDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// The payload goes with DELETE as a request body, so the device receives the full rule
			// built by getPayload.
			String retr = HsHttpClient.hsHttpDelete(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/Dnat?target=dnat_rule", getPayload(dnat));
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
	 * Sends exactly the request addDnat sends: the same method, path and payload.
	 */
	@Override
	public ResponseBody addPDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/Dnat?target=dnat_rule",getPayload(dnat));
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
	 * Sends exactly the request delDnat sends.
	 */
	@Override
	public ResponseBody delPDnat(RmdSecurityDnatVo dnat) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(dnat.getManageIP(), dnat.getManagePort(),
					dnat.getManageUser(), dnat.getManagePwd(),
					"/rest/Dnat?target=dnat_rule",getPayload(dnat));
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
	 * Lists destination NAT rules. It returns an empty list on a failed reply, and the list built
	 * so far on any exception.
	 */
	@Override
	public List<RmdSecurityDnatVo> getDnat(Query query, BaseObject manage) {
		List<RmdSecurityDnatVo> dnats = new ArrayList<>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// Uses the hsHttpGet variant that takes only address and port, with the same JSON
			// query parameter as getSnat.
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(),
            		"/rest/Dnat?isDynamic=0&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
            if (jo.getBoolean("success")) {
            	List<HsDnatRule> list = gson.fromJson(jo.getString("result"),
            			new TypeToken<ArrayList<HsDnatRule>>() {}.getType());
            	// Only the rule id and destination address are copied. All other fields of each
            	// returned record are left unset.
            	for (HsDnatRule hs : list) {
            		RmdSecurityDnatVo dnat = new RmdSecurityDnatVo();
            		dnat.setDnatid(hs.getRule_id());
            		dnat.setDaddr(hs.getTo());
            		dnats.add(dnat);
            	}
            	return dnats;
			} else {
				return dnats;
			}
		} catch (Exception e) {
			logger.error(e);
			return dnats;
		}
	}

}
