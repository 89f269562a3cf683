/*
 * Carries address-book objects between the caller's RmdSecurityAddrVo form and the HsAddr JSON
 * used by the device's /rest/addrbook_address endpoint, and does add, update, query and delete
 * through HsHttpClient. Add and update both build their request body with getPayload, which sorts
 * each member by its membertype code into one of five typed lists; getAddr reverses this,
 * rebuilding the same membervalue strings from the device's reply. The write methods copy the
 * reply's success flag and exception into a ResponseBody and turn any thrown exception into a
 * failed body with code "-1" instead of rethrowing. Host and port are read from the argument on
 * each call, and no state is kept between calls.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddr;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrDel;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrEntryType;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrHostType;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrIpType;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrRangeType;
import com.caldanor.icp.inter.security.hillstone.object.addr.HsAddrWildcardType;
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

	@Override
	public ResponseBody addAddr(RmdSecurityAddrVo addr) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try {
			// The reply must be JSON with a boolean "success" and a string "exception"; if either
			// key is missing, JSONObject throws, and the catch block reports failure even when
			// success was already set.
			String retr=HsHttpClient.hsHttpPost(addr.getManageIP(), addr.getManagePort(), "/rest/addrbook_address", getPayload(addr));
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			// The "exception" value is itself a JSON string, so Gson parses it a second time into
			// ResponseException.
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		} catch (Exception e) {
			logger.error(e);
			// Reached for network errors, malformed replies and payload errors alike, such as a
			// member value with no separator, so callers only see the exception message under code
			// "-1".
			body.setSuccess(false);
			ResponseException ex=new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

	// member types: 0 ip/mask, 1 ip range, 2 host, 3 address entry, 4 wildcard
	private String getPayload(RmdSecurityAddrVo addr) {
		HsAddr hsa=new HsAddr();
		hsa.setName(addr.getAddrname());
		hsa.setDescription(addr.getDescription());
		// Members whose type code matches none of the five cases are skipped without error, and a
		// null member list throws, which the calling method catches.
		for(RmdSecurityAddrMemberVo mem:addr.getMems()){
			if("0".equals(mem.getMembertype())){
				HsAddrIpType iptype = new HsAddrIpType();
				String[] tmp = mem.getMembervalue().split("/");
				iptype.setIp_addr(TransUtil.ipToLong(tmp[0]));
				iptype.setNetmask(TransUtil.transMask(tmp[1]));
				iptype.setFlag(mem.getAmtype());
				hsa.getIp().add(iptype);
			}else if("1".equals(mem.getMembertype())){
				HsAddrRangeType rangeType=new HsAddrRangeType();
				String[] tmp = mem.getMembervalue().split("-");
				rangeType.setMin(TransUtil.ipToLong(tmp[0]));
				rangeType.setMax(TransUtil.ipToLong(tmp[1]));
				rangeType.setFlag(mem.getAmtype());
				hsa.getRange().add(rangeType);
			}else if("2".equals(mem.getMembertype())){
				// Host and entry members carry no flag, unlike ip and range members, so any amtype
				// set on them is dropped.
				HsAddrHostType hostType=new HsAddrHostType();
				hostType.setDns_name(mem.getMembervalue());
				hsa.getHost().add(hostType);
			}else if("3".equals(mem.getMembertype())){
				HsAddrEntryType entryType=new HsAddrEntryType();
				entryType.setName(mem.getMembervalue());
				hsa.getEntry().add(entryType);
			}else if("4".equals(mem.getMembertype())){
				HsAddrWildcardType wildcard=new HsAddrWildcardType();
				String [] tmp=mem.getMembervalue().split("/");
				wildcard.setIp_addr(TransUtil.ipToLong(tmp[0]));
				// Unlike type 0, the wildcard mask is passed on as the raw string after "/", with
				// no transMask conversion.
				wildcard.setNetmask(tmp[1]);
				hsa.getWildcard().add(wildcard);
			}
		}
		Gson gson=new Gson();
		return gson.toJson(hsa);
	}

	@Override
	public ResponseBody updateAddr(RmdSecurityAddrVo addr) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try {
			// Sends the same payload as addAddr, but as a PUT, and handles the reply the same way.
			String retr=HsHttpClient.hsHttpPut(addr.getManageIP(), addr.getManagePort(), "/rest/addrbook_address?isTransaction=1&idfield=is_ipv6,type,name", getPayload(addr));
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex=new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

	@Override
	public List<RmdSecurityAddrVo> getAddr(Query query, BaseObject manage) {
		List<RmdSecurityAddrVo> addrs=new ArrayList<RmdSecurityAddrVo>();
		Gson gson=new Gson();
		try {
			List<NameValuePair> params=new ArrayList<NameValuePair>();
			// The whole Query object is serialized to JSON and URL-encoded as the single "query"
			// parameter, which is appended after the fixed isDynamic=0 flag.
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String retr=HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(), "/rest/addrbook_address?isDynamic=0&"+URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if(jo.getBoolean("success")){
				// A TypeToken is needed so that Gson keeps the element type HsAddr for the list
				// held in the "result" string.
				List<HsAddr> list=gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsAddr>>(){}.getType());
				for(HsAddr addr:list){
					RmdSecurityAddrVo tmp=new RmdSecurityAddrVo();
					tmp.setAddrname(addr.getName());
					tmp.setDescription(addr.getDescription());
					// Members are rebuilt grouped in the fixed order ip, range, host, entry,
					// wildcard, so their order can differ from the list that was sent on add.
					for(HsAddrIpType ip:addr.getIp()){
						RmdSecurityAddrMemberVo mem=new RmdSecurityAddrMemberVo();
						mem.setMembertype("0");
						mem.setAmtype(ip.getFlag());
						mem.setMembervalue(TransUtil.longToIP(ip.getIp_addr())+"/"+ip.getNetmask());
						tmp.getMems().add(mem);
					}
					for(HsAddrRangeType range:addr.getRange()){
						RmdSecurityAddrMemberVo mem=new RmdSecurityAddrMemberVo();
						mem.setMembertype("1");
						mem.setAmtype(range.getFlag());
						mem.setMembervalue(TransUtil.longToIP(range.getMin())+"-"+TransUtil.longToIP(range.getMax()));
						tmp.getMems().add(mem);
					}
					for(HsAddrHostType host:addr.getHost()){
						RmdSecurityAddrMemberVo mem=new RmdSecurityAddrMemberVo();
						mem.setMembertype("2");
						mem.setMembervalue(host.getDns_name());
						tmp.getMems().add(mem);
					}
					for(HsAddrEntryType entry:addr.getEntry()){
						RmdSecurityAddrMemberVo mem=new RmdSecurityAddrMemberVo();
						mem.setMembertype("3");
						mem.setMembervalue(entry.getName());
						tmp.getMems().add(mem);
					}
					for(HsAddrWildcardType wildcard:addr.getWildcard()){
						RmdSecurityAddrMemberVo mem=new RmdSecurityAddrMemberVo();
						mem.setMembertype("4");
						mem.setMembervalue(TransUtil.longToIP(wildcard.getIp_addr())+"/"+wildcard.getNetmask());
						tmp.getMems().add(mem);
					}
					addrs.add(tmp);
				}
				return addrs;
			}else{
				return addrs;
			}
		} catch (Exception e) {
			// If an exception occurs part way through the loop, the list returned still holds the
			// addresses converted before it.
			logger.error(e);
			return addrs;
		}
	}

	@Override
	public ResponseBody delAddr(RmdSecurityAddrVo addr) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try {
			// The delete body holds a single key, an HsAddr with only its name set, so the address
			// is found by name alone.
			HsAddrDel del=new HsAddrDel();
			List<HsAddr> keys=new ArrayList<HsAddr>();
			HsAddr hs=new HsAddr();
			hs.setName(addr.getAddrname());
			keys.add(hs);
			del.setKeys(keys);
			// Unlike add and update, the JSON body is built from HsAddrDel and sent with an HTTP
			// DELETE.
			String retr=HsHttpClient.hsHttpDelete(addr.getManageIP(), addr.getManagePort(), "/rest/addrbook_address", gson.toJson(del));
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		} catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex=new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

}
