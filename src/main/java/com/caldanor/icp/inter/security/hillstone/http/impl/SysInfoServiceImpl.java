/*
 * Reads the device's system message resource and keeps only the vendor name and serial number, in
 * an RmdSecurityVo.
 */
package com.caldanor.icp.inter.security.hillstone.http.impl;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.http.ISysInfoService;
import com.caldanor.icp.inter.security.hillstone.object.system.HsSysInfo;
import com.caldanor.icp.inter.security.hillstone.object.system.HsSysInfoResult;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.other.RmdSecurityVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SysInfoServiceImpl extends BaseService implements ISysInfoService {

	/**
	 * Issues a GET with isDynamic=1 to the management IP (port null) and maps company_name and
	 * sn_number. It returns null when the reply has no result object or when any exception occurs,
	 * including a null parse result from an empty reply, so callers must handle null.
	 */
	@Override
	public RmdSecurityVo getSystemInfo(Query query, BaseObject manage) {
		RmdSecurityVo result = null;
		Gson gson = new Gson();
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("query", gson.toJson(query)));
			String resultStr = HsHttpClient.hsHttpGet(manage.getManageIP(), null, "/rest/admind_system_message" + "?isDynamic=1");
			HsSysInfoResult hsSysInfoResult = gson.fromJson(resultStr, HsSysInfoResult.class);
			HsSysInfo info = hsSysInfoResult.getResult();
			if(info!=null) {
				result = new RmdSecurityVo();
				result.setFactoryname(info.getCompany_name());
				result.setFactorysn(info.getSn_number());
			}
			return result;
		} catch (Exception e) {
			logger.error(e);
			return null;
		}
	}

}
