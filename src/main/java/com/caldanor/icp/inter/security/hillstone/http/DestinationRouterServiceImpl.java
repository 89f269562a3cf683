/*
 * Turns an RmdSecurityRouterVo into a JSON request, sends it by HTTP PUT to the route_edit
 * endpoint at the VO's management IP and port, and copies the reply's success flag and exception
 * into a ResponseBody. getPayload builds one HsDestinationRouter keyed by vr_name. Its add list
 * holds a route using getNexthop and its delete list holds a route using get_nexthop. Any
 * exception from the call or the JSON handling is logged and returned as a failed ResponseBody
 * with code "-1" and the exception's message.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.router.HsDestinationRouter;
import com.caldanor.icp.inter.security.hillstone.object.router.HsRouter;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityRouterVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DestinationRouterServiceImpl extends BaseService implements IDestinationRouterService{
	@Override
	public ResponseBody updateDestinationRouter(RmdSecurityRouterVo router) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			// Only host and port come from the VO. The path and query are fixed, and the PUT body
			// is the JSON array that getPayload returns.
			String retr = HsHttpClient.hsHttpPut(router.getManageIP(), router.getManagePort(), "/rest/route_edit?target=ribv4&idfield=vr_name", getPayload(router));
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			// The "exception" value is read as a string and then parsed by Gson. A missing
			// "success" or "exception" key throws here and ends in the catch below as a code "-1"
			// failure.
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
	
	private String getPayload(RmdSecurityRouterVo vo) {
		HsDestinationRouter hz = new HsDestinationRouter();
		hz.setVr_name(vo.getVr_name());
		
		//增加域路由信息
		HsRouter hw = new HsRouter();
		hw.setNexthop(vo.getNexthop());
		// The add and delete entries set the same fixed strings, so they differ only in next hop.
		hw.setNexthop_type("3");
		hw.setRoute_type("1");
		hw.setNetmask("0");
		hw.setPreference("1");
		hw.setWeight("1");
		hw.setDestination("0");
		hw.setIf_gate("0");
		hz.getRibv4_add().add(hw);
		
		//删除域路由信息
		hw = new HsRouter();
		hw.setNexthop_type("3");
		hw.setNexthop(vo.get_nexthop());
		hw.setRoute_type("1");
		hw.setNetmask("0");
		hw.setPreference("1");
		hw.setWeight("1");
		hw.setDestination("0");
		hw.setIf_gate("0");
		hz.getRibv4_del().add(hw);
		
		// The router is wrapped in a list so Gson writes a JSON array, even though it holds one
		// element.
		List<HsDestinationRouter> list = new ArrayList<HsDestinationRouter>();
		list.add(hz);
		
		Gson gson = new Gson();
		return gson.toJson(list);
	}
	
}
