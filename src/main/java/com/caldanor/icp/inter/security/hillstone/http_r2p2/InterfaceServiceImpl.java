/*
 * Pushes interface address changes to a managed device's REST API and reads interfaces back as
 * value objects. Each write turns the value object's "address/mask" string into a JSON array with
 * one record per interface, PUTs it to /rest/doc/interface, and copies the reply's success flag
 * and exception into a ResponseBody. Any thrown error becomes a failed body with code "-1". Reads
 * send the query as JSON in a URL parameter and map the returned records, yielding an empty list
 * on any failure.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.inter.HsInterface;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityInterfaceVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class InterfaceServiceImpl extends BaseService implements IInterfaceService{

	/**
	 * Status bit values: 1 is bit 0, 2 is bit 1, 3 is both, and 7 covers the three lowest bits.
	 */
	private static final int phy_up = 1;
	private static final int admin_up = 2;
	private static final int link_up = 3;
	private static final int protocol_up = 7;
	
	@Override
	public ResponseBody updateInterface(RmdSecurityInterfaceVo inter) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try{
			// A timeout comes back as text starting with the exception class name rather than as a
			// thrown exception, so the reply is checked by prefix.
			String retr = HsHttpClient.hsHttpPut(inter.getManageIP(),inter.getManagePort(),2000,"/rest/doc/interface",getPayload(inter));
			// on a read timeout, retry against the interface's own address
			if(retr.startsWith("java.net.SocketTimeoutException")){
				retr = HsHttpClient.hsHttpPut(inter.getIp().split("/")[0],inter.getManagePort(),2000,"/rest/doc/interface",getPayload(inter));
			}
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		}catch(Exception e ){
			// Any failure, including an ip without "/" or a non-JSON reply, yields success false
			// with code "-1" and the exception's message.
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}
	private String getPayload(RmdSecurityInterfaceVo inter){
		HsInterface hs = new HsInterface();
		hs.setName(inter.getIname());
		String[] ipmask = inter.getIp().split("/");
		hs.setIpaddr(ipmask[0]);
		hs.setIpaddr_mask(ipmask[1]);
		List<HsInterface> list = new ArrayList<HsInterface>();
		list.add(hs);
		Gson gson = new Gson();
		return gson.toJson(list);
	}

	@Override
	public ResponseBody updateInterfaces(ArrayList<RmdSecurityInterfaceVo> inters) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try{
			// A null or empty list fails at once with code "-1", and no request is sent.
			if(inters == null || inters.size()==0){
				body.setSuccess(false);
				ResponseException ex = new ResponseException(); 
				ex.setCode("-1");
				ex.setMessage("inter对象为空");
				body.setException(ex);
				return body;
			}
			// The whole batch goes to the first element's management address and port; the
			// management fields of later elements are not read.
			String retr = HsHttpClient.hsHttpPut(inters.get(0).getManageIP(),inters.get(0).getManagePort(),2000,"/rest/doc/interface",getPayload(inters));
			// on a read timeout, retry against the first interface's own address
			if(retr.startsWith("java.net.SocketTimeoutException")){
				retr = HsHttpClient.hsHttpPut(inters.get(0).getIp().split("/")[0],inters.get(0).getManagePort(),2000,"/rest/doc/interface",getPayload(inters));
			}else if(retr.startsWith("org.apache.http.conn.ConnectTimeoutException")){
				body.setSuccess(false);
				ResponseException ex = new ResponseException(); 
				ex.setCode("-2");
				ex.setMessage("请求超时");
				body.setException(ex);
				return body;
			}
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		}catch(Exception e ){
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
	 * Same conversion as the single-interface payload, with one record per element in list order;
	 * a single ip without "/" fails the whole batch.
	 */
	private String getPayload(List<RmdSecurityInterfaceVo> inters){
		List<HsInterface> list = new ArrayList<HsInterface>();
		HsInterface hs;
		for(RmdSecurityInterfaceVo inter :inters){
			hs = new HsInterface();
			hs.setName(inter.getIname());
			String[] ipmask = inter.getIp().split("/");
			hs.setIpaddr(ipmask[0]);
			hs.setIpaddr_mask(ipmask[1]);
			list.add(hs);
		}
		
		Gson gson = new Gson();
		return gson.toJson(list);
	}
	@Override
	public List<RmdSecurityInterfaceVo> getInterface(Query query,BaseObject manageInfo) {
		List<RmdSecurityInterfaceVo> interfaces = new ArrayList<RmdSecurityInterfaceVo>();
		Gson gson = new Gson();
		try{
			
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("query", gson.toJson(query))); 
		// The query object is serialized to JSON and URL-encoded in UTF-8 as the single query
		// parameter.
		String url  = "/rest/doc/interface?"+URLEncodedUtils.format(params, "UTF-8");
		String retr = HsHttpClient.hsHttpGet(manageInfo.getManageIP(), manageInfo.getManagePort(), url);
		JSONObject jo = new JSONObject(retr);
		// When success is false the list stays empty, which is the same result an exception gives,
		// so callers cannot tell "no interfaces" from a failed call.
		if(jo.getBoolean("success")){			
			List<HsInterface> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsInterface>>(){}.getType());
			RmdSecurityInterfaceVo vo;
			for(HsInterface hs : list){
				vo = new RmdSecurityInterfaceVo();
				// Both id and name come from the device's interface name, and both domain fields
				// come from its zone; domaintype is fixed at "1".
				vo.setSecurityid(manageInfo.getInstanceid());
				vo.setIid(hs.getName());
				vo.setIname(hs.getName());
				vo.setDomaintype("1");
				vo.setDomainid(hs.getZone());
				vo.setDomainname(hs.getZone());
				// The address is rebuilt as "addr/mask", with the device's mask value passed
				// through TransUtil.transMaskInt.
				vo.setIp(hs.getIpaddr()+"/"+TransUtil.transMaskInt(hs.getIpaddr_mask()));
				interfaces.add(vo);
			}
		}
		}catch(Exception e){
			logger.error(e);
		}
		return interfaces;
		
	}
	/**
	 * Returns "1" when every bit set in status is also set in up, else "0". For example, with up
	 * 3, status "2" gives 3&2=2, so "1", but status "4" gives 0, so "0". A non-numeric status
	 * throws NumberFormatException.
	 */
	private String getStatus(int up,String status){
		int tmp = Integer.valueOf(status);
		if((up&tmp)==tmp){
			return "1";
		}else{
			return "0";
		}
		
	}

}
