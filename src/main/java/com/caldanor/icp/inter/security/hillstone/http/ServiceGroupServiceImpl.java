/*
 * Creates, updates, lists and deletes service groups on a firewall through its REST interface via
 * HsHttpClient. Every write builds the same body with getPayload and sends it with POST, PUT or
 * DELETE to the service-group resource. That body is a group object with name, type, description
 * and one entry per member service. Write replies are read for their success flag and exception
 * object. The read maps each returned group and its member services back onto platform records. No
 * method lets an exception escape: failures become a ResponseBody with code -1, or the list
 * collected so far.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.servicegroup.HsService;
import com.caldanor.icp.inter.security.hillstone.object.servicegroup.HsServiceGroup;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServicegroupVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ServiceGroupServiceImpl extends BaseService implements IServiceGroupService {

	/**
	 * Creates a group with a POST of the getPayload JSON. Building the payload happens inside the
	 * try, so a null member list is reported as a failure with code -1 rather than thrown.
	 */
	@Override
	public ResponseBody addServiceGroup(RmdSecurityServicegroupVo serviceGroup) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(serviceGroup.getManageIP(), serviceGroup.getManagePort(),
					"/rest/servicebook_service_group", getPayload(serviceGroup));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			// Reset because success may have been set true before reading the exception key
			// failed.
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * Only each member's name is sent, while getServiceGroup reads both name and type. The member
	 * list from the record and the group's own service list must both be non-null.
	 */
	private String getPayload(RmdSecurityServicegroupVo serviceGroup) {
		HsServiceGroup hsg = new HsServiceGroup();
		hsg.setName(serviceGroup.getSgname());
		hsg.setType(serviceGroup.getSgtype());
		hsg.setDescription(serviceGroup.getDescription());
		for (RmdSecurityServiceVo ser : serviceGroup.getServices()) {
			HsService hser = new HsService();
			hser.setName(ser.getSname());
			hsg.getService().add(hser);
		}
        Gson gson = new Gson();
        return gson.toJson(hsg);
	}

	/**
	 * Updates with PUT. The flags isTransaction=1 and isPartial=1 go to the device, and idfield
	 * lists name and type, both of which getPayload fills from sgname and sgtype.
	 */
	@Override
	public ResponseBody updateServiceGroup(RmdSecurityServicegroupVo serviceGroup) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPut(serviceGroup.getManageIP(), serviceGroup.getManagePort(),
					"/rest/servicebook_service_group?isTransaction=1&isPartial=1&idfield=name,type",
					getPayload(serviceGroup));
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
	 * Lists all groups with their members. A failed reply gives an empty list, and an exception
	 * gives the groups converted before it.
	 */
	@Override
	public List<RmdSecurityServicegroupVo> getServiceGroup(Query query, BaseObject manage) {
		List<RmdSecurityServicegroupVo> serviceGroups = new ArrayList<>();
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// Unlike the NAT and parameter reads, this path asks for isDynamic=1. A pre-encoded
			// fragment is passed as is, followed by the form-encoded JSON query.
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(),
            		"/rest/servicebook_service_group?%7B%22isDynamic%22:%221%22%7D&isDynamic=1&" + 
            		URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
            if (jo.getBoolean("success")) {
            	List<HsServiceGroup> list = gson.fromJson(jo.getString("result"),
            			new TypeToken<ArrayList<HsServiceGroup>>() {}.getType());
            	for (HsServiceGroup group : list) {
            		RmdSecurityServicegroupVo tmp = new RmdSecurityServicegroupVo();
            		tmp.setSgname(group.getName());
            		tmp.setSgtype(group.getType());
            		tmp.setDescription(group.getDescription());
            		// If getService returns null for a group, this loop throws, and the read ends
            		// with only the groups already added.
            		for (HsService ser : group.getService()) {
            			RmdSecurityServiceVo service = new RmdSecurityServiceVo();
            			service.setSname(ser.getName());
            			service.setStype(ser.getType());
            			tmp.getServices().add(service);
            		}
            		serviceGroups.add(tmp);
            	}
            	return serviceGroups;
			} else {
				return serviceGroups;
			}
		} catch (Exception e) {
			logger.error(e);
			return serviceGroups;
		}
	}

	/**
	 * Deletes with DELETE, carrying the full group payload, member names included, as the request
	 * body.
	 */
	@Override
	public ResponseBody delServiceGroup(RmdSecurityServicegroupVo serviceGroup) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpDelete(serviceGroup.getManageIP(), serviceGroup.getManagePort(),
					"/rest/servicebook_service_group", getPayload(serviceGroup));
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

}
