/*
 * Reads and writes a firewall's global network parameters through HsHttpClient. It translates
 * between the platform's flat record, which holds an on/off switch beside each numeric value, and
 * the device's nested HsNetParam object, where a value of "0" stands for off. getPayload folds
 * each switch into its number for writing, and getNetparam unfolds it again on reading. A failed
 * write becomes a ResponseBody with code -1, and a failed read returns the record with securityid
 * and whatever fields were copied before the failure.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.netparam.HsNetParam;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityNetparamVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class NetParamServiceImpl extends BaseService implements INetParamService {

	/**
	 * Writes all parameters in one POST of the getPayload array. The device's success flag and
	 * exception object go into the returned body, and any local exception becomes code -1 with its
	 * message.
	 */
	@Override
	public ResponseBody updateNetparam(RmdSecurityNetparamVo netParam) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try {
			String retr = HsHttpClient.hsHttpPost(netParam.getManageIP(), netParam.getManagePort(),
					"/rest/NetworkParameters", getPayload(netParam));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
		} catch (Exception e) {
			logger.error(e);
			// Reset because success may already be true when reading the exception key fails.
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
		}
		return body;
	}

	/**
	 * Each on/off switch with a paired number that is "0" forces its device value to "0", and the
	 * paired number is ignored. For example, tcpmss="0" with tcpmaxmss="1400" sends all="0". Any
	 * other switch value sends the paired number.
	 */
	private String getPayload(RmdSecurityNetparamVo netParam) {
		// The sub-object getters are called without null checks, so this relies on HsNetParam
		// supplying each of them. Otherwise the update fails through the caller's catch.
		HsNetParam hs = new HsNetParam();
		hs.getIp_defrag().setChain(netParam.getIpmaxshard());
		hs.getIp_defrag().setTimeout(netParam.getIptimeout());
		if ("0".equals(netParam.getIpltsession())) {
			hs.getLong_life_session().setPercentage("0");
		} else {
			hs.getLong_life_session().setPercentage(netParam.getLspercetage());
		}
		if ("0".equals(netParam.getTcpmss())) {
			hs.getTcpmss_entry().setAll("0");
		} else {
			hs.getTcpmss_entry().setAll(netParam.getTcpmaxmss());
		}
		if ("0".equals(netParam.getTcpmssvpn())) {
			hs.getTcpmss_entry().setIpsec_vpn("0");
		} else {
			hs.getTcpmss_entry().setIpsec_vpn(netParam.getTcpmssvpnmax());
		}
		// tcppnumcheck is passed straight through, with no switch folding.
		hs.getTcp_seq_check().setEnabled(netParam.getTcppnumcheck());
		if ("0".equals(netParam.getTcphandshake())) {
			hs.getTcp_syn_check_entry().setTimeout("0");
		} else {
			hs.getTcp_syn_check_entry().setTimeout(netParam.getTshtimeout());
		}
		// nouse is the inverse of the switch: tcpsyncheck "1" sends "0", "0" sends "1".
		if ("1".equals(netParam.getTcpsyncheck())) {
			// With tcpsyncheck other than "1" or "0", including null, neither branch runs and
			// nouse stays unset.
			hs.getTcp_syn_bit_check_entry().setNouse("0");
		} else if ("0".equals(netParam.getTcpsyncheck())) {
			hs.getTcp_syn_bit_check_entry().setNouse("1");
		}
		hs.getL2_nonip_action_entry().setAction(netParam.getOther());
		hs.getDetection_mode().setDetection_mode(netParam.getProtectmode());

		// The parameters are sent as a one-element JSON array, while getNetparam reads the
		// device's result as a single object.
		List<HsNetParam> list = new ArrayList<HsNetParam>();
        list.add(hs);
		Gson gson = new Gson();
        return gson.toJson(list);
	}

	/**
	 * Fills a record from the device's current parameters. securityid is set before the request,
	 * so it is present even when the read fails.
	 */
	@Override
	public RmdSecurityNetparamVo getNetparam(Query query, BaseObject manage) {
		RmdSecurityNetparamVo netParam = new RmdSecurityNetparamVo();
		netParam.setSecurityid(manage.getInstanceid());
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// Uses the address-and-port variant of hsHttpGet, with the query as a URL-encoded JSON
			// parameter after isDynamic=0.
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP(), manage.getManagePort(),
            		"/rest/NetworkParameters?isDynamic=0&" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
            if (jo.getBoolean("success")) {
            	HsNetParam hs = gson.fromJson(jo.getString("result"),
            			new TypeToken<HsNetParam>() {}.getType());
        		netParam.setIpmaxshard(hs.getIp_defrag().getChain());
        		netParam.setIptimeout(hs.getIp_defrag().getTimeout());
        		// This reverses getPayload. A percentage of "0" yields switch "0" and leaves
        		// lspercetage unset. Any other value, including null, yields switch "1" and copies
        		// the value, so "30" gives ipltsession "1" and lspercetage "30".
        		if ("0".equals(hs.getLong_life_session().getPercentage())) {
        			netParam.setIpltsession("0");
        		} else {
        			netParam.setIpltsession("1");
        			netParam.setLspercetage(hs.getLong_life_session().getPercentage());
        		}
        		// The two MSS values share tcpmss_entry and unfold separately: all "1400" gives
        		// tcpmss "1" and tcpmaxmss "1400", and ipsec_vpn is handled the same way.
        		if ("0".equals(hs.getTcpmss_entry().getAll())) {
        			netParam.setTcpmss("0");
        		} else {
        			netParam.setTcpmss("1");
        			netParam.setTcpmaxmss(hs.getTcpmss_entry().getAll());
        		}
        		if ("0".equals(hs.getTcpmss_entry().getIpsec_vpn())) {
        			netParam.setTcpmssvpn("0");
        		} else {
        			netParam.setTcpmssvpn("1");
        			netParam.setTcpmssvpnmax(hs.getTcpmss_entry().getIpsec_vpn());
        		}
        		netParam.setTcppnumcheck(hs.getTcp_seq_check().getEnabled());
        		// A missing timeout, or "0" as the payload writes it, means the switch is off.
        		if (null == hs.getTcp_syn_check_entry().getTimeout()
        				|| "0".equals(hs.getTcp_syn_check_entry().getTimeout())) {
        			netParam.setTcphandshake("0");
        		} else {
        			netParam.setTcphandshake("1");
        			netParam.setTshtimeout(hs.getTcp_syn_check_entry().getTimeout());
        		}
        		// nouse "0" means the check is in use and gives tcpsyncheck "1"; any other value,
        		// including null, gives "0".
        		if ("0".equals(hs.getTcp_syn_bit_check_entry().getNouse())) {
        			netParam.setTcpsyncheck("1");
        		} else {
        			netParam.setTcpsyncheck("0");
        		}
        		netParam.setOther(hs.getL2_nonip_action_entry().getAction());
        		netParam.setProtectmode(hs.getDetection_mode().getDetection_mode());
        	}
		} catch (Exception e) {
			// On an exception the record keeps securityid and any fields copied before the
			// failure.
			logger.error(e);
		}
		return netParam;
	}

}
