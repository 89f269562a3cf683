/*
 * Declares policy operations whose outcomes come back as a ResponseBody: add, update, delete and
 * status change for one policy, status change for a list of policies, plus a query lookup against
 * a managed object that returns policies.
 */
package com.caldanor.icp.inter.security.cloudhive.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.ArrayList;
import java.util.List;

public interface IPolicyService {
	ResponseBody addPolicy(RmdSecurityPolicyVo vo);

	ResponseBody updatePolicy(RmdSecurityPolicyVo vo);

	ResponseBody changePolicyStatus(RmdSecurityPolicyVo vo);

	List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject manage);

	ResponseBody delPolicy(RmdSecurityPolicyVo vo);

	ResponseBody changePolicysStatus(ArrayList<RmdSecurityPolicyVo> policys);
}
