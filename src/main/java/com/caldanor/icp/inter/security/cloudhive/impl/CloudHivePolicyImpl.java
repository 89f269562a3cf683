/*
 * Fetches policy records for one management IP by dispatching a named request through
 * BaseInterfaceImpl. The arguments are an empty Query and a BaseObject holding only the IP, and
 * their types are listed in the same order beside them. On any exception the stack trace is
 * printed and the empty list made beforehand is returned.
 */
package com.caldanor.icp.inter.security.cloudhive.impl;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.ArrayList;
import java.util.List;

public class CloudHivePolicyImpl {

	public List<RmdSecurityPolicyVo> getHitnum(String manip){
		BaseInterface inter = new BaseInterfaceImpl();
		List<RmdSecurityPolicyVo> list = new ArrayList<RmdSecurityPolicyVo>();
		try{
			Query query = new Query();
			BaseObject manage = new BaseObject();
			manage.setManageIP(manip);
			BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_CLOUDHIVE_POLICY", "SECURITY_CLOUDHIVE_POLICY_GET",
					new Class[] {Query.class,BaseObject.class},new Object[] {query,manage});
			list = inter.execute(get, new BaseGenericResponseHandler());
			return list;
		}catch(Exception e){
			e.printStackTrace();
			return list;
		}
	}
	
}
