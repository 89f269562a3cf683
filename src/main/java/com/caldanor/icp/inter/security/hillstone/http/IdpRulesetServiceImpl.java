/*
 * Turns a WAF profile into the JSON a device's REST interface takes for an HTTP virtual host,
 * sends it to add, update or delete that host, and reads hosts back into profiles. addIdpRule and
 * updateIdpRule both build their body with getPayload. delIdpRule uses getDelPayload, which
 * carries only the names. getIdpRule reverses getPayload's conversions through the small static
 * helpers below it. Each write call copies the reply's success flag and exception into a
 * ResponseBody, and any thrown error becomes a failed body with code "-1"; getIdpRule instead
 * returns the profiles built so far. No state is kept between calls.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafAclItem;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafCCProtect;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafCCProtectAuth;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafCCProtectProxyLimit;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafCCProtectRquestLimit;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafDelHttp;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafDelIps;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafDelVirtualHost;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafDomain;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafExternalUrl;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafHttp;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafIps;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafSqlInJection;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafVirtualHost;
import com.caldanor.icp.inter.security.hillstone.object.waf.HsWafXssInJection;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityWafVo;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class IdpRulesetServiceImpl extends BaseService implements IIdpRulesetService {

	@Override
	public ResponseBody addIdpRule(RmdSecurityWafVo waf) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try{
			// Address and port come from the profile itself. The body is the whole virtual host
			// from getPayload, so a parsing error there (such as a non-numeric action code) also
			// lands in the catch below.
			String retr=HsHttpClient.hsHttpPost(waf.getManageIP(),  waf.getManagePort(), "/rest/idp_ruleset?target=http.virtual_host",getPayload(waf));
			JSONObject jo=new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			// The exception member is fetched with getString and then parsed by Gson. A reply
			// without it makes getString throw, and the catch then reports the call as failed with
			// code "-1".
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
	 * Builds the nested object name, then http, then virtual_host, and serializes it with Gson.
	 * Action and auth codes are raised by one, the shield flags choose a block type, and comma or
	 * semicolon lists become domain, URL and ACL item lists. Profile fields that are null are
	 * either skipped by the guards or passed on unchanged.
	 */
	private String getPayload(RmdSecurityWafVo waf)
	{
		//组装数据
		HsWafIps hi=new HsWafIps();
		hi.setName(waf.getHttpname());
		HsWafHttp http=new HsWafHttp();
		HsWafVirtualHost vh=new HsWafVirtualHost();
		vh.setName(waf.getNeid());
		vh.setEnable(waf.getWafstat());
		vh.setExternal_link_enabled(waf.getOchainchk());
		vh.setExternal_link_pcap("0");
		String domainList=waf.getDomainnames();
		// Domains are comma-separated: "a.com,b.com" gives two domain entries, while null or empty
		// adds none.
		if(waf.getDomainnames()!=null&&!"".equals(domainList)){
			for(String domain : domainList.split(",")){
				HsWafDomain hd=new HsWafDomain();
				hd.setDomain(domain);
				vh.getDomain_list().add(hd);
			}
		}
		if(waf.getOcaction()!=null){
			// The device's action codes are one higher than the profile's: "0" becomes "1" and "2"
			// becomes "3". A non-numeric value throws NumberFormatException.
			vh.setExternal_link_action(""+(Integer.valueOf(waf.getOcaction())+1));
		}
		if(waf.getOchainchkurl()!=null&&!"".equals(waf.getOchainchkurl())){
			for(String url:waf.getOchainchkurl().split(",")){
				HsWafExternalUrl tmp=new HsWafExternalUrl();
				tmp.setUrl(url);
				vh.getExternal_url().add(tmp);
			}
		}
		vh.setWeb_acl_enabled(waf.getAcontrol());
		if(waf.getAcaction()!=null){
			vh.setWeb_acl_action(""+(Integer.valueOf(waf.getAcaction())+1));
		}
		if(waf.getAcontrolpath()!=null&&!"".equals(waf.getAcontrolpath())){
			// ACL entries are separated by ";" and each holds url,mode, so "/admin,1;/api,0" gives
			// two items. An entry without a comma throws ArrayIndexOutOfBoundsException at tt[1].
			for(String item:waf.getAcontrolpath().split(";")){
				HsWafAclItem tmp=new HsWafAclItem();
				String[] tt=item.split(",");
				tmp.setUrl(tt[0]);
				tmp.setMode(tt[1]);
				vh.getAcl_item().add(tmp);
			}
		}
		HsWafSqlInJection sql=new HsWafSqlInJection();
		sql.setEnable(waf.getSqlinject());
		if(waf.getSiaction()!=null){
			sql.setAction(Integer.valueOf(waf.getSiaction())+1);
		}
		// Block type: shieldsql "0" gives 3. Otherwise shieldtsql "0" gives 1, and any other
		// value, null included, gives 2. shield and timedShield turn these back into the two
		// flags.
		if(waf.getShieldsql()!=null){
			if("0".equals(waf.getShieldsql())){
				sql.setBlocktype("3");
				}
			else if("0".equals(waf.getShieldtsql())){
				sql.setBlocktype("1");
			}else{
				sql.setBlocktype("2");
			}
		}
		sql.setBlocktime(waf.getShieldtvsql());
		sql.setSensitive(waf.getSensitivitysql());
		if(waf.getChkpsql()!=null){
			// Needs five comma-separated values in the order uri, cookie, cookie2, referer, post.
			// split drops trailing empty strings, so "1,0,0,0," yields only four and chkpsql[4]
			// throws.
			String[] chkpsql=waf.getChkpsql().split(",");
			sql.setUri(chkpsql[0]);
			sql.setCookie(chkpsql[1]);
			sql.setCookie2(chkpsql[2]);
			sql.setReferer(chkpsql[3]);
			sql.setPost(chkpsql[4]);
		}
		sql.setPcap("0");
		vh.setSql_injection(sql);
		HsWafXssInJection xss=new HsWafXssInJection();
		xss.setEnable(waf.getXssinject());
		if(waf.getXiaction()!=null){
			xss.setAction(Integer.valueOf(waf.getXiaction())+1);
		}
		// Chooses the block type the same way as for SQL injection, but from the XSS flags.
		if(waf.getShieldxss()!=null){
			if("0".equals(waf.getShieldxss())){
				xss.setBlocktype("3");
				}
			else if("0".equals(waf.getShieldtxss())){
				xss.setBlocktype("1");
			}else{
				xss.setBlocktype("2");
			}
		}
		xss.setBlocktime(waf.getShieldtvxss());
		xss.setSensitive(waf.getSensitivityxss());
		if(waf.getChkpxss()!=null){
			// Uses the same five-part layout as chkpsql, with the same need for five
			// non-trailing-empty parts.
			String[] chkpxss=waf.getChkpxss().split(",");
			xss.setUri(chkpxss[0]);
			xss.setCookie(chkpxss[1]);
			xss.setCookie2(chkpxss[2]);
			xss.setReferer(chkpxss[3]);
			xss.setPost(chkpxss[4]);
		}
		xss.setPcap("0");
		vh.setXss_injection(xss);
		HsWafCCProtect cc=new HsWafCCProtect();
		cc.setEnable(waf.getCcdefend());
		if(waf.getReqtvcc()!=null){
			// The request count is parsed into an integer, so a non-numeric reqtvcc throws here.
			cc.setRequest(Integer.valueOf(waf.getReqtvcc()));
		}
		HsWafCCProtectAuth auth=new HsWafCCProtectAuth();
		if(waf.getAmethodcc()!=null){
		// The auth method is raised by one, like the action codes: "1" becomes "2".
		auth.setType(""+(Integer.valueOf(waf.getAmethodcc())+1));
		}
		auth.setCrawlers_friendly(waf.getCrawlerfcc());
		cc.setAuth(auth);
		HsWafCCProtectRquestLimit request=new HsWafCCProtectRquestLimit();
		request.setEnable(waf.getAcslimitcc());
		request.setThreshold(waf.getAcsltvcc());
		request.setBlockip(waf.getAcslactioncc());
		request.setTimeout(waf.getAcsllengthcc());
		if(waf.getAcsllogcc()!=null){
			// The profile stores whether to log, but the device takes nolog. So "0" becomes "1"
			// and any other value becomes "0"; logged reverses this.
			request.setNolog(waf.getAcsllogcc().equals("0")?"1":"0");
		}
		cc.setRequest_limit(request);
		HsWafCCProtectProxyLimit proxy=new HsWafCCProtectProxyLimit();
		proxy.setEnable(waf.getAgslimitcc());
		proxy.setThreshold(waf.getAgsltvcc());
		proxy.setBlockip(waf.getAgslactioncc());
		proxy.setTimeout(waf.getAgsllengthcc());
		if(waf.getAgsllogcc()!=null){
			proxy.setNolog(waf.getAgsllogcc().equals("0")?"1":"0");
		}
		cc.setProxy_limit(proxy);
		vh.setCc_protect(cc);
		http.setVirtual_host(vh);
		hi.setHttp(http);
		
		
		Gson gson=new Gson();
		return gson.toJson(hi);
	}

	@Override
	public ResponseBody updateIdpRule(RmdSecurityWafVo waf) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try{
			// Same flow as addIdpRule, but it sends the same payload with PUT to the ips_webserver
			// path.
			String retr=HsHttpClient.hsHttpPut(waf.getManageIP(),  waf.getManagePort(), "/rest/ips_webserver?target=http.virtual_host",getPayload(waf));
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
	 * Reads the virtual hosts back into WAF profiles, undoing getPayload's conversions: action
	 * and auth codes come back one lower, block types as their shield flags, nolog inverted, and
	 * lists are joined as getPayload splits them. An empty list comes back when the call fails.
	 */
	@Override
	public List<RmdSecurityWafVo> getIdpRule(Query query,BaseObject manage) {
		List<RmdSecurityWafVo> wafs=new ArrayList<RmdSecurityWafVo>();
		Gson gson=new Gson();
		try{
			List<NameValuePair> params=new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			// The Query is serialized to JSON and sent as one URL-encoded parameter named query
			// after the fixed target.
			String retr=HsHttpClient.hsHttpGet(manage.getManageIP(),  manage.getManagePort(), "/rest/idp_ruleset?target=http.virtual_host&"+URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo=new JSONObject(retr);
			// A reply with success false yields an empty list and nothing is logged.
			if(!jo.getBoolean("success")){
				return wafs;
			}
			// Gson parses result as a list of the same objects getPayload sends.
			List<HsWafIps> list=gson.fromJson(jo.getString("result"), new TypeToken<ArrayList<HsWafIps>>(){}.getType());
			for(HsWafIps hi:list){
				// Each entry must carry http.virtual_host and its nested sections. A missing one
				// throws, and the catch returns the profiles added before it.
				HsWafVirtualHost vh=hi.getHttp().getVirtual_host();
				RmdSecurityWafVo waf=new RmdSecurityWafVo();
				waf.setHttpname(hi.getName());
				waf.setNeid(vh.getName());
				waf.setWafstat(vh.getEnable());
				List<String> domains=new ArrayList<String>();
				for(HsWafDomain hd:vh.getDomain_list()){
					domains.add(hd.getDomain());
				}
				waf.setDomainnames(String.join(",", domains));
				waf.setOchainchk(vh.getExternal_link_enabled());
				waf.setOcaction(lower(vh.getExternal_link_action()));
				List<String> urls=new ArrayList<String>();
				for(HsWafExternalUrl url:vh.getExternal_url()){
					urls.add(url.getUrl());
				}
				waf.setOchainchkurl(String.join(",", urls));
				waf.setAcontrol(vh.getWeb_acl_enabled());
				waf.setAcaction(lower(vh.getWeb_acl_action()));
				List<String> items=new ArrayList<String>();
				for(HsWafAclItem item:vh.getAcl_item()){
					items.add(item.getUrl()+","+item.getMode());
				}
				waf.setAcontrolpath(String.join(";", items));
				HsWafSqlInJection sql=vh.getSql_injection();
				waf.setSqlinject(sql.getEnable());
				// The SQL action is numeric on the host object, so it is lowered directly: 2 comes
				// back as "1".
				waf.setSiaction(String.valueOf(sql.getAction()-1));
				waf.setShieldsql(shield(sql.getBlocktype()));
				waf.setShieldtsql(timedShield(sql.getBlocktype()));
				waf.setShieldtvsql(sql.getBlocktime());
				waf.setSensitivitysql(sql.getSensitive());
				// Joins the five check points in getPayload's order. Null parts appear as the text
				// "null".
				waf.setChkpsql(String.join(",", sql.getUri(), sql.getCookie(), sql.getCookie2(), sql.getReferer(), sql.getPost()));
				HsWafXssInJection xss=vh.getXss_injection();
				waf.setXssinject(xss.getEnable());
				waf.setXiaction(String.valueOf(xss.getAction()-1));
				waf.setShieldxss(shield(xss.getBlocktype()));
				waf.setShieldtxss(timedShield(xss.getBlocktype()));
				waf.setShieldtvxss(xss.getBlocktime());
				waf.setSensitivityxss(xss.getSensitive());
				waf.setChkpxss(String.join(",", xss.getUri(), xss.getCookie(), xss.getCookie2(), xss.getReferer(), xss.getPost()));
				HsWafCCProtect cc=vh.getCc_protect();
				waf.setCcdefend(cc.getEnable());
				waf.setReqtvcc(String.valueOf(cc.getRequest()));
				waf.setAmethodcc(lower(cc.getAuth().getType()));
				waf.setCrawlerfcc(cc.getAuth().getCrawlers_friendly());
				HsWafCCProtectRquestLimit request=cc.getRequest_limit();
				waf.setAcslimitcc(request.getEnable());
				waf.setAcsltvcc(request.getThreshold());
				waf.setAcslactioncc(request.getBlockip());
				waf.setAcsllengthcc(request.getTimeout());
				waf.setAcsllogcc(logged(request.getNolog()));
				HsWafCCProtectProxyLimit proxy=cc.getProxy_limit();
				waf.setAgslimitcc(proxy.getEnable());
				waf.setAgsltvcc(proxy.getThreshold());
				waf.setAgslactioncc(proxy.getBlockip());
				waf.setAgsllengthcc(proxy.getTimeout());
				waf.setAgsllogcc(logged(proxy.getNolog()));
				wafs.add(waf);
			}
		}catch (Exception e) {
			logger.error(e);
		}
		return wafs;
	}

	/**
	 * Reverses the +1 applied in getPayload: "3" gives "2". Null stays null, and a non-numeric
	 * code throws.
	 */
	private static String lower(String action) {
		return action==null?null:String.valueOf(Integer.valueOf(action)-1);
	}

	/** The shield switch of a block type: 3 is "0", 1 and 2 are "1". */
	private static String shield(String blocktype) {
		return blocktype==null?null:"3".equals(blocktype)?"0":"1";
	}

	/** The second shield flag of a block type: 1 is "0", 2 is "1"; type 3 does not send it. */
	private static String timedShield(String blocktype) {
		return blocktype==null||"3".equals(blocktype)?null:"1".equals(blocktype)?"0":"1";
	}

	/** The log flag that getPayload inverts into nolog: nolog "1" is "0", any other value "1". */
	private static String logged(String nolog) {
		return nolog==null?null:"1".equals(nolog)?"0":"1";
	}

	@Override
	public ResponseBody delIdpRule(RmdSecurityWafVo waf) {
		Gson gson=new Gson();
		ResponseBody body=new ResponseBody();
		try{
			String retr=HsHttpClient.hsHttpDelete(waf.getManageIP(),  waf.getManagePort(), "/rest/idp_ruleset?target=http.virtual_host",getDelPayload(waf));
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
	 * Builds name, then http, then a virtual_host list holding one entry with only the host name.
	 */
	private String getDelPayload(RmdSecurityWafVo waf)
	{
		//组装数据
		HsWafDelIps hi=new HsWafDelIps();
		hi.setName(waf.getHttpname());
		HsWafDelHttp http=new HsWafDelHttp();
		
		HsWafDelVirtualHost  vh=new HsWafDelVirtualHost();
		vh.setName(waf.getNeid());
		// Here virtual_host is a list, while getPayload sets a single object.
		http.getVirtual_host().add(vh);
		hi.setHttp(http);
		
		Gson gson=new Gson();
		return gson.toJson(hi);
	}
}
