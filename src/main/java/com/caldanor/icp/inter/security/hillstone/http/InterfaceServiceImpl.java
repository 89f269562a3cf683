/*
 * Reads and updates a device's network interfaces through its REST interface. getInterface turns
 * each returned entry into an interface profile and decodes its state bits with getStatus.
 * updateInterface and updateInterfaces send only name, address and mask, built by the two
 * getPayload overloads, as a JSON array with PUT. When a write's reply text starts with the
 * socket-timeout exception name, the write is sent once more to the address in the profile's ip
 * instead of the management IP. No state is kept between calls.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.inter.HsInterface;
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

public class InterfaceServiceImpl extends BaseService implements IInterfaceService {

	/**
	 * Masks tested by getStatus. Each later state needs the bits of the earlier ones: link (0x3)
	 * needs bits 0 and 1, and protocol (0x7) needs bits 0 to 2.
	 */
	private static final int phy_up=0x1;
	private static final int admin_up=0x2;
	private static final int link_up=0x3;
	private static final int protocol_up=0x7;
	
	@Override
	public ResponseBody updateInterface(RmdSecurityInterfaceVo inter) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try{
			String retr=HsHttpClient.hsHttpPut(inter.getManageIP(),  inter.getManagePort(),2000, "/rest/Interface_WebUi?idfield=name",getPayload(inter));
			// HsHttpClient reports a socket timeout as text at the start of its returned string
			// rather than as a thrown exception, so the reply is checked before it is parsed.
			if(retr.startsWith("java.net.SocketTimeoutException")){
				retr=HsHttpClient.hsHttpPut(inter.getIp().split("/")[0],  inter.getManagePort(),2000, "/rest/Interface_WebUi?idfield=name",getPayload(inter));
			}
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		}catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex=new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

	/**
	 * ip must be "address/mask"; without a "/", ipmask[1] throws. TransUtil turns both halves into
	 * numbers, which are sent as strings inside a one-element array.
	 */
	private String getPayload(RmdSecurityInterfaceVo inter)
	{
		//组装数据
		HsInterface hs=new HsInterface();
		hs.setName(inter.getIname());
		String[] ipmask=inter.getIp().split("/");
		hs.setIpaddr(String.valueOf(TransUtil.ipToLong(ipmask[0])));
		hs.setIpaddr_mask(String.valueOf(TransUtil.maskToLong(ipmask[1])));
		List<HsInterface> list=new ArrayList<HsInterface>();
		list.add(hs);
		Gson gson=new Gson();
		return gson.toJson(list);
	}
	
	@Override
	public List<RmdSecurityInterfaceVo> getInterface(Query query,BaseObject manage) {
		List<RmdSecurityInterfaceVo> interfaces=new ArrayList<RmdSecurityInterfaceVo>();
		Gson gson=new Gson();
		try{
			List<NameValuePair> params=new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// The Query travels as one URL-encoded parameter named query, after the fixed
			// dynamic-interface filter.
			String retr=HsHttpClient.hsHttpGet(manage.getManageIP(),  manage.getManagePort(), "/rest/if_interface?%7B%22isDynamic%22:%221%22%7D&isDynamic=1&"+URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo=new JSONObject(retr);
			if(jo.getBoolean("success")){
				List<HsInterface> list=gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsInterface>>() {}.getType());
				for(HsInterface hs : list){
					RmdSecurityInterfaceVo vo=new RmdSecurityInterfaceVo();
					vo.setSecurityid(manage.getInstanceid());
					vo.setIid(hs.getName());
					vo.setIname(hs.getName());
					vo.setIdescription(hs.getDescription());
					vo.setDomaintype("1");
					vo.setDomainid(hs.getZone());
					vo.setDomainname(hs.getZone());
					// dhcp set gives iptype "1", and neither dhcp nor pppoe gives "0". pppoe alone
					// leaves iptype unset.
					if(hs.getDhcp()!=null){
						vo.setIptype("1");
					}else if(hs.getPppoe()==null){
						vo.setIptype("0");
					}
					// The numeric address and mask are turned back into the "address/mask" form
					// that getPayload splits.
					vo.setIp(TransUtil.longToIP(hs.getIpaddr())+"/"+TransUtil.longToMask(hs.getIpaddr_mask()));
					vo.setMac(hs.getMac());
					vo.setVsystem(hs.getVsys());
					vo.setInbw("0");
					vo.setOutbw("0");
					// All four flags come from one state value. State 3 gives physical, admin and
					// link "1" and protocol "0", since 3&7 is 3, not 7.
					vo.setPhysicals(getStatus(phy_up,hs.getState()));
					vo.setManages(getStatus(admin_up,hs.getState()));
					vo.setLinks(getStatus(link_up,hs.getState()));
					vo.setProtocals(getStatus(protocol_up,hs.getState()));
					interfaces.add(vo);
				}
			}
		}catch (Exception e) {
			logger.error(e);
		}
		return interfaces;
	}

	/**
	 * Returns "1" when every bit set in up is also set in status. For up=0x3: status "7" gives
	 * 7&3=3, so "1"; status "1" gives 1, not 3, so "0". A null or non-numeric status throws and
	 * ends getInterface's loop.
	 */
	private String getStatus(int up, String status) {
		int tmp=Integer.valueOf(status);
		if((up&tmp)==up){
			return "1";
		}
		return "0";
	}

	@Override
	public ResponseBody updateInterfaces(ArrayList<RmdSecurityInterfaceVo> inters) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try{
			if(inters==null||inters.size()==0){
				body.setSuccess(false);
				ResponseException ex=new ResponseException();
				ex.setCode("-1");
				ex.setMessage("inter对象为空");
				body.setException(ex);
				return body;
			}
			String retr=HsHttpClient.hsHttpPut(inters.get(0).getManageIP(),  inters.get(0).getManagePort(),2000, "/rest/Interface_WebUi?idfield=name",getPayload(inters));
			if(retr.startsWith("java.net.SocketTimeoutException")){
				retr=HsHttpClient.hsHttpPut(inters.get(0).getIp().split("/")[0],  inters.get(0).getManagePort(),2000, "/rest/Interface_WebUi?idfield=name",getPayload(inters));
			}else if(retr.startsWith("org.apache.http.conn.ConnectTimeoutException")){
				body.setSuccess(false);
				ResponseException ex=new ResponseException();
				ex.setCode("-2");
				ex.setMessage("请求超时");
				body.setException(ex);
				return body;
			}
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
			return body;
		}catch (Exception e) {
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex=new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}
	
	/**
	 * Applies the single getPayload's per-entry conversion to each interface and collects the
	 * results into one array. Any entry lacking a "/" in ip makes the whole call fail.
	 */
	private String getPayload(List<RmdSecurityInterfaceVo> inters)
	{
		//组装数据
		List<HsInterface> list=new ArrayList<HsInterface>();
		for(RmdSecurityInterfaceVo inter:inters){
			HsInterface hs=new HsInterface();
			hs.setName(inter.getIname());
			String[] ipmask=inter.getIp().split("/");
			hs.setIpaddr(String.valueOf(TransUtil.ipToLong(ipmask[0])));
			hs.setIpaddr_mask(String.valueOf(TransUtil.maskToLong(ipmask[1])));
			list.add(hs);
		}
		Gson gson=new Gson();
		return gson.toJson(list);
	}
	
}
