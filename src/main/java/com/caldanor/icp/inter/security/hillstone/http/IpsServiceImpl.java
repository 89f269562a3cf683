/*
 * Maps RmdSecurityIpsVo records to and from the device's /rest/ips_profile REST resource through
 * HsHttpClient, building JSON payloads with Gson and reading replies with org.json. Each write
 * (add, update, delete) builds its payload with a private helper and sends it with the matching
 * HTTP verb. It then turns the reply's success flag and exception into a ResponseBody. getIps
 * reads profiles back into value objects. No state is shared between calls.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.ips.HsIPS;
import com.caldanor.icp.inter.security.hillstone.object.ips.HsIPSType;
import com.caldanor.icp.inter.security.hillstone.object.ips.HsIpsRuleset;
import com.caldanor.icp.inter.security.hillstone.object.ips.HsUpdateIPS;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityIpsVo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class IpsServiceImpl extends BaseService implements IIpsService {

	/**
	 * Sends a PUT whose query asks the device to match profiles by name and ruleset. Any failure
	 * is caught and returned as success false with code "-1" and the exception message rather than
	 * thrown. That covers a reply lacking "success" or "exception" and a payload that cannot be
	 * built.
	 */
	@SuppressWarnings("unused")
	@Override
	public ResponseBody updateIps(RmdSecurityIpsVo ips) {

		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		String retr;

		try {
			retr = HsHttpClient.hsHttpPut(ips.getManageIP(),
					ips.getManagePort(), "/rest/ips_profile?idfield=name,ruleset",
					getUpdatePayload(ips));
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
	 * Builds a one-element JSON array saying which rule templates to add to and remove from the
	 * profile named by ipsid, read from the semicolon-separated interprotecttype string.
	 */
	private String getUpdatePayload(RmdSecurityIpsVo ips){
		List<HsUpdateIPS> list = new ArrayList<HsUpdateIPS>();
		HsUpdateIPS hs = new HsUpdateIPS();
		
		hs.setName(ips.getIpsid());
		
		//如果全为空则设置为空，表示都是全关
		if(ips.getInterprotecttype()==null||"".equals(ips.getInterprotecttype())){			
			hs.setRuleset(null);
		}else{	
			HsIpsRuleset hruleset=new HsIpsRuleset();		
			
			// segments 1 and 2 hold the comma-separated types to create and to delete
			String [] pts=ips.getInterprotecttype().split(";");
			
			// A segment equal to "a" after trimming means nothing to change. Segment 0 is never
			// read. A string with fewer than three segments throws here or below, and updateIps
			// reports that as a failed response.
			if(pts[1]==null||"a".equals(pts[1].trim())){
				hruleset.setCreate(null);
			}else{
				for(String p:pts[1].split(",")){
					HsIPSType type=new HsIPSType();				
					// Rule names join the profile id and the lowercased type, so ipsid "p1" with
					// segment "HTTP,DNS" yields names "p1_http" and "p1_dns" with templates "http"
					// and "dns".
					type.setName(ips.getIpsid()+"_"+p.toLowerCase());				
					type.setTplt(p.toLowerCase());			
					hruleset.getCreate().add(type);
				}				
			}	
			
			if(pts[2]==null||"a".equals(pts[2].trim())){				
				hruleset.setDelete(null);
			}else{
				for(String p:pts[2].split(",")){
					HsIPSType type=new HsIPSType();				
					type.setName(ips.getIpsid()+"_"+p.toLowerCase());				
					type.setTplt(p.toLowerCase());			
					hruleset.getDelete().add(type);
				}				
			}		
			
			hs.getRuleset().add(hruleset);
		}
				
		list.add(hs);
		Gson gson=new Gson();
		return gson.toJson(list);
	}
	/**
	 * The query is serialized to JSON and URL-encoded as one "query" parameter. An unsuccessful
	 * reply or any exception returns the list as filled so far, so callers get an empty or partial
	 * list rather than an error.
	 */
	@Override
	public List<RmdSecurityIpsVo> getIps(Query query, BaseObject manage) {
		List<RmdSecurityIpsVo> ipss = new ArrayList<RmdSecurityIpsVo>();
		Gson gson = new Gson();
		String retr;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(), 
					"/rest/ips_profile?isDynamic=0&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")){
				List<HsIPS> list = gson.fromJson(jo.getString("result"), 
						new TypeToken<ArrayList<HsIPS>>(){}.getType());
				for (HsIPS ips : list){
					RmdSecurityIpsVo vo = new RmdSecurityIpsVo();
					vo.setSecurityid(manage.getInstanceid());
					vo.setIpsname(ips.getName());
					vo.setIpsid(ips.getName());
					// Joins the uppercased templates with commas and cuts the trailing comma, so
					// templates "http" and "dns" give "HTTP,DNS". A profile with an empty ruleset
					// leaves protecttype unset.
					StringBuffer types = new StringBuffer();
					for (HsIPSType type : ips.getRuleset()){
						types.append(type.getTplt().toUpperCase()).append(",");
					}
					if (types.toString().length() != 0)
						vo.setProtecttype(types.toString().substring(0, types.toString().length() - 1));
					ipss.add(vo);
				}
				return ipss;
			}
			else
				return ipss;
		} catch (Exception e) {
			logger.error(e);
			return ipss;
		} 
	}

	/**
	 * Handles the reply as updateIps does, but POSTs a full profile definition built from
	 * protecttype.
	 */
	@Override
	public ResponseBody addIps(RmdSecurityIpsVo ips) {
		
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		String retr;

		try {
			retr = HsHttpClient.hsHttpPost(ips.getManageIP(),
					ips.getManagePort(), "/rest/ips_profile",
					getPayload(ips));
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
	 * Holds one profile named ipsid, with a ruleset entry for each comma-separated item of
	 * protecttype, named ipsid, "_" and the lowercased item. A null or empty protecttype sends a
	 * null ruleset.
	 */
	private String getPayload(RmdSecurityIpsVo ips){
		List<HsIPS> list = new ArrayList<HsIPS>();	
		HsIPS hs=new HsIPS();
		
		hs.setName(ips.getIpsid());
		
		//如果全为空则设置为空，表示都是全关
		if(ips.getProtecttype()==null||"".equals(ips.getProtecttype())){			
			hs.setRuleset(null);
		}else{			
			for(String pt:ips.getProtecttype().split(",")){				
				HsIPSType type=new HsIPSType();				
				type.setName(ips.getIpsid()+"_"+pt.toLowerCase());				
				type.setTplt(pt.toLowerCase());			
				hs.getRuleset().add(type);
			}				
		}
				
		list.add(hs);
		Gson gson=new Gson();
		return gson.toJson(list);
	}
	
	/**
	 * Wraps the same profile as getPayload in an object under the key "keys", which delIps sends
	 * as the DELETE body.
	 */
	@SuppressWarnings("unused")
	private String getDelPayload(RmdSecurityIpsVo ips){
		List<HsIPS> list = new ArrayList<HsIPS>();	
		HsIPS hs=new HsIPS();
		
		hs.setName(ips.getIpsid());
		
		//如果全为空则设置为空，表示都是全关
		if(ips.getProtecttype()==null||"".equals(ips.getProtecttype())){			
			hs.setRuleset(null);
		}else{			
			for(String pt:ips.getProtecttype().split(",")){				
				HsIPSType type=new HsIPSType();				
				type.setName(ips.getIpsid()+"_"+pt.toLowerCase());				
				type.setTplt(pt.toLowerCase());			
				hs.getRuleset().add(type);
			}				
		}
				
		list.add(hs);
		Gson gson=new Gson();
		Map<String,List<HsIPS>> map=new HashMap<String, List<HsIPS>>();
		map.put("keys", list);
		return gson.toJson(map);
	}
	
	/**
	 * Handles the reply as addIps does, sending a DELETE to /rest/ips_profile with the keyed body
	 * from getDelPayload.
	 */
	@Override
	public ResponseBody delIps(RmdSecurityIpsVo ips) {
		
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		String retr;

		try {
			retr = HsHttpClient.hsHttpDelete(ips.getManageIP(),
					ips.getManagePort(), "/rest/ips_profile",
					getDelPayload(ips));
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
}
