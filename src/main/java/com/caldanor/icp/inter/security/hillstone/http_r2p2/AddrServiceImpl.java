/*
 * Syncs address-book objects between the platform and a device's addrbook REST resource, using the
 * management IP and port carried on each value object or on the manage object. Outgoing requests
 * pass through getPayload, which sorts each member by its type code into the device's ip, range,
 * host or entry list; getAddr does the reverse mapping on query results. Add, update and delete
 * catch every exception and return a failed ResponseBody with code "-1". getAddr logs the
 * exception and returns whatever list it has built.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddr;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddrDel;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddrEntryType;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddrHostType;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddrIpType;
import com.caldanor.icp.inter.security.hillstone.object_r2p2.addr.HsAddrRangeType;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrMemberVo;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AddrServiceImpl extends BaseService implements IAddrService{

	/**
	 * Creates the address with a POST. Only the success flag is copied from the reply here, so the
	 * exception field is set only on the failure path.
	 */
	@Override
	public ResponseBody addAddr(RmdSecurityAddrVo addr) {
		Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPost(addr.getManageIP(), addr.getManagePort(), "/rest/doc/addrbook", getPayload(addr));
            JSONObject jo = new JSONObject(retr);
            body.setSuccess(jo.getBoolean("success"));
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

	private String getPayload(RmdSecurityAddrVo addr) {
		List<HsAddr> list = new ArrayList<HsAddr>();
		HsAddr hsa = new HsAddr();
		hsa.setName(addr.getAddrname());
		for (RmdSecurityAddrMemberVo mem: addr.getMems()) {
			if("0".equals(mem.getMembertype())) {
				HsAddrIpType iptype = new HsAddrIpType();
				String[] tmp = mem.getMembervalue().split("/");
				iptype.setIp_addr(tmp[0]);
				iptype.setNetmask(tmp[1]);
				iptype.setFlag(mem.getAmtype());
				hsa.getIp().add(iptype);
			}
			else if("1".equals(mem.getMembertype())) {
				HsAddrRangeType rangeType = new HsAddrRangeType();
				String[] tmp = mem.getMembervalue().split("-");
				rangeType.setMin(tmp[0]);
				rangeType.setMax(tmp[1]);
				rangeType.setFlag(mem.getAmtype());
				hsa.getRange().add(rangeType);
				
			}
			else if("2".equals(mem.getMembertype())) {
				HsAddrHostType hostType = new HsAddrHostType();
				hostType.setDns_name(mem.getMembervalue());
				hsa.getHost().add(hostType);
				
			}
			else if("3".equals(mem.getMembertype())) {
				HsAddrEntryType entryType = new HsAddrEntryType();
				entryType.setName(mem.getMembervalue());
				hsa.getEntry().add(entryType);
				
			}
		}
		// The payload is a JSON array holding one HsAddr.
		list.add(hsa);
		Gson gson = new Gson();
		return gson.toJson(list);
	}

	/**
	 * Sends the same payload as addAddr, as a PUT. Unlike addAddr, it also reads the reply's
	 * exception string; if that key is missing, the JSONException is caught and a failed body is
	 * returned.
	 */
	@Override
	public ResponseBody updateAddr(RmdSecurityAddrVo addr) {
		Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPut(addr.getManageIP(), addr.getManagePort(), "/rest/doc/addrbook", getPayload(addr));
            JSONObject jo = new JSONObject(retr);
            body.setSuccess(jo.getBoolean("success"));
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

	/**
	 * The query is serialized to JSON and sent URL-encoded as the query parameter. Device
	 * addresses arrive as decimal numbers and are turned back into dotted form with
	 * TransUtil.longToIP. The resulting members are grouped by type in the order ip, range, host,
	 * entry, whatever their order on the device.
	 */
	@Override
	public List<RmdSecurityAddrVo> getAddr(Query query, BaseObject manage) {
		List<RmdSecurityAddrVo> addrs = new ArrayList<RmdSecurityAddrVo>();
		Gson gson = new Gson();
		String retr;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
	        params.add(new BasicNameValuePair("query", gson.toJson(query)));
			retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(), "/rest/doc/addrbook" + "?" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
	        // A reply with success false yields an empty list rather than an error.
	        if (jo.getBoolean("success")) {
	            List<HsAddr> list = gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsAddr>>() {
	            }.getType());
	            for(HsAddr addr : list) {
	            	RmdSecurityAddrVo tmp = new RmdSecurityAddrVo();
	            	tmp.setAddrname(addr.getName());
	            	for (HsAddrIpType ip : addr.getIp()) {
	            		RmdSecurityAddrMemberVo mem = new RmdSecurityAddrMemberVo();
	            		mem.setMembertype("0");
	            		mem.setAmtype(ip.getFlag());
	            		// Long.valueOf throws on a non-numeric ip_addr. That ends the whole loop,
	            		// and the method returns the addresses collected so far.
	            		mem.setMembervalue(TransUtil.longToIP(Long.valueOf(ip.getIp_addr())) + "/" + ip.getNetmask());
	            		tmp.getMems().add(mem);
	            	}
	            	for (HsAddrRangeType range : addr.getRange()) {
	            		RmdSecurityAddrMemberVo mem = new RmdSecurityAddrMemberVo();
	            		mem.setMembertype("1");
	            		mem.setAmtype(range.getFlag());
	            		mem.setMembervalue(TransUtil.longToIP(Long.valueOf(range.getMin())) + "-" + TransUtil.longToIP(Long.valueOf(range.getMax())));
	            		tmp.getMems().add(mem);
	            	}
	            	for (HsAddrHostType host : addr.getHost()) {
	            		RmdSecurityAddrMemberVo mem = new RmdSecurityAddrMemberVo();
	            		mem.setMembertype("2");
	            		mem.setMembervalue(host.getDns_name());
	            		tmp.getMems().add(mem);
	            	}
	            	for (HsAddrEntryType entry : addr.getEntry()) {
	            		RmdSecurityAddrMemberVo mem = new RmdSecurityAddrMemberVo();
	            		mem.setMembertype("3");
	            		mem.setMembervalue(entry.getName());
	            		tmp.getMems().add(mem);
	            	}
	            	addrs.add(tmp);
	            }
	        }
	        return addrs;
		
		} catch (Exception e) {
			logger.error(e);
		}
		return addrs;
	}

	/**
	 * Deletion sends a JSON array with one HsAddrDel that carries only the address name.
	 */
	@Override
	public ResponseBody delAddr(RmdSecurityAddrVo addr) {
		Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            List<HsAddrDel> list = new ArrayList<HsAddrDel>();
            HsAddrDel del = new HsAddrDel();
            del.setName(addr.getAddrname());
            list.add(del);
            String retr = HsHttpClient.hsHttpDelete(addr.getManageIP(), addr.getManagePort(), "/rest/doc/addrbook", gson.toJson(list));
            JSONObject jo = new JSONObject(retr);
            body.setSuccess(jo.getBoolean("success"));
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

}
