/*
 * Declares policy operations over RmdSecurityPolicyVo: add, update, status change and delete each
 * return a ResponseBody.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.List;

public interface IPolicyService {
	//策略相关
	public ResponseBody addPolicy(RmdSecurityPolicyVo policyVo);
	public ResponseBody updatePolicy(RmdSecurityPolicyVo policyVo);
	public ResponseBody changePolicyStatus(RmdSecurityPolicyVo policyVo);
	/**
	 * Both lookups take a Query and BaseObject and return the same VO type, so hit counts must be
	 * carried in RmdSecurityPolicyVo fields.
	 */
	public List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject objIn);
	public ResponseBody delPolicy(RmdSecurityPolicyVo policyVo);
	public List<RmdSecurityPolicyVo> getPolicyHitnum(Query query, BaseObject objIn);
	
}
