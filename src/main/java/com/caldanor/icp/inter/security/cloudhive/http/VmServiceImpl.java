/*
 * Reads and changes VM protection on a device over its HTTP interface on port 4433 through
 * HsHttpClient. getVmList and getVm serialize the Query to JSON, send it as a URL-encoded "query"
 * parameter of a GET, and turn each returned "dc_vm" entry into a RmdSecurityVmcenterVo through
 * getRmdSecurityVmcenterVo. changeProtection sends a PUT whose body getPayload builds from one vo.
 * Every reply is parsed as JSON with a boolean "success" field. Errors are caught and logged, and
 * become an empty list, null, or a failed ResponseBody with code "-1".
 */
package com.caldanor.icp.inter.security.cloudhive.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.cloudhive.HsHttpClient;
import com.caldanor.icp.inter.security.cloudhive.object.vm.HsDcVm;
import com.caldanor.icp.inter.security.cloudhive.object.vm.HsVmProtection;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityVmcenterVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class VmServiceImpl extends BaseService  implements IVmService{

	/* (non-Javadoc)
	 * @see com.caldanor.icp.inter.security.cloudhive.http.IVmService#getVmList(com.caldanor.icp.inter.security.caldanor.object.base.Query, com.caldanor.icp.inter.base.domain.BaseObject)
	 */
	@Override
	public List<RmdSecurityVmcenterVo> getVmList(Query query,BaseObject manage) {
		// Starts empty and stays empty when "success" is false, so callers get an empty list
		// rather than null.
		List<RmdSecurityVmcenterVo> vms = new ArrayList<RmdSecurityVmcenterVo>();
		Gson gson = new Gson();
		try{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query",gson.toJson(query)));
			String retr=HsHttpClient.hsHttpGet(manage.getManageIP(), "4433", "/rest/vchassisd_vchassis?isDynamic=1&target=dc_vm&"+URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if(jo.getBoolean("success")){
				// The "result" field holds JSON as a string, so it is parsed a second time; its
				// "dc_vm" string is then read by Gson as a list, with the TypeToken keeping the
				// HsDcVm element type.
				List<HsDcVm> list = gson.fromJson(new JSONObject(jo.getString("result")).getString("dc_vm"), new TypeToken<ArrayList<HsDcVm>>(){}.getType());
				for (HsDcVm hs : list) {
					RmdSecurityVmcenterVo vo = getRmdSecurityVmcenterVo(manage.getInstanceid(),hs);
					vms.add(vo);
				}
				return vms;			
			}
			return vms;
		}catch(Exception e){
			System.out.println(e);
			logger.error(e);
			// Any failure, from the request itself to a missing field, ends here with a fresh
			// empty list, so an error looks the same to the caller as no VMs.
			vms=new ArrayList<RmdSecurityVmcenterVo>();
			return vms;
		}		
	}

	/* (non-Javadoc)
	 * @see com.caldanor.icp.inter.security.cloudhive.http.IVmService#changeProtection(com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityVmcenterVo)
	 */
	@Override
	public ResponseBody changeProtection(RmdSecurityVmcenterVo vmvo) {
		Gson gson = new Gson();
		ResponseBody body = new ResponseBody();
		try{
			// String.replace swaps each "*" for getFillContent, so a fill content of "dc1" gives
			// "/vsom/datacenter/dc1/vmlist".
			String retr=HsHttpClient.hsHttpPut(vmvo.getManageIP(), "4433", "/vsom/datacenter/*/vmlist".replace("*", vmvo.getFillContent()), getPayload(vmvo));
			JSONObject jo = new JSONObject(retr);
			body.setSuccess(jo.getBoolean("success"));
			if(!jo.getBoolean("success")){
				// The "exception" field is a JSON string, decoded into ResponseException only when
				// success is false.
				body.setException(gson.fromJson(jo.getString("exception"),ResponseException.class));
			}
			return body;
		}catch(Exception e){
			logger.error(e);
			body.setSuccess(false);
			ResponseException ex = new ResponseException();
			ex.setCode("-1");
			ex.setMessage(e.getMessage());
			body.setException(ex);
			return body;
		}
	}

	private String getPayload(RmdSecurityVmcenterVo vmvo){
		HsVmProtection hz = new HsVmProtection();
		// Protection "0" picks remove_protection and any other value picks add_protection. A null
		// protection throws here, and the catch in changeProtection turns that into the "-1" body.
		if(vmvo.getProtection().equals("0")){
			hz.setAction("remove_protection");
		}else{
			hz.setAction("add_protection");
		}
		List<String> vms = new ArrayList<String>();
		vms.add(vmvo.getNeid());
		hz.setVm_list(vms);
		Gson gson = new Gson();
		return gson.toJson(hz);
	}
	
	
	private RmdSecurityVmcenterVo getRmdSecurityVmcenterVo(String securityid,HsDcVm hs){
		RmdSecurityVmcenterVo vo = new RmdSecurityVmcenterVo();
		// The VM name becomes neid, the value that getPayload later sends back in vm_list.
		vo.setNeid(hs.getName());
		vo.setHostip(hs.getHost());
		vo.setProtection(hs.getProtection_type());
		vo.setIpsync(hs.getSync_flag());
		vo.setFilter(hs.getFilter_type());
		return vo;
	}	
	
	
	@Override
	public RmdSecurityVmcenterVo getVm(Query query,BaseObject manage) {
		RmdSecurityVmcenterVo vm = new RmdSecurityVmcenterVo();
		Gson gson = new Gson();
		try{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query",gson.toJson(query)));
			String retr=HsHttpClient.hsHttpGet(manage.getManageIP(), "4433", "/rest/vchassisd_vchassis?isDynamic=1&target=dc_vm&"+URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if(jo.getBoolean("success")){
				// "dc_vm" is the list of the VMs the query picks, as in getVmList; the first is
				// mapped. A false success flag yields an empty vo, while an exception, or no VM
				// picked, yields null.
				HsDcVm hsdcvm =  gson.<List<HsDcVm>>fromJson(new JSONObject(jo.getString("result")).getString("dc_vm"), new TypeToken<ArrayList<HsDcVm>>(){}.getType()).get(0);
				vm = getRmdSecurityVmcenterVo(manage.getInstanceid(),hsdcvm);
			}
			return vm;
		}catch(Exception e){
			System.out.println(e);
			logger.error(e);
			return null;
		}		
	}	

}
