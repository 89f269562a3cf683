package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.List;

/**
 * Security policy operations. Status changes have their own call apart from updatePolicy.
 * getPolicy takes the device as a separate BaseObject, while writes take only the policy object.
 */
public interface IPolicyService {
	/**
	 * 增加策略
	 * @param policy
	 * @return
	 */
	public  ResponseBody addPolicy(RmdSecurityPolicyVo policy);

	/**
	 * 修改策略
	 * @param policy
	 * @return
	 */
	public  ResponseBody updatePolicy(RmdSecurityPolicyVo policy);

	/**
	 * 修改状态
	 * @param policy
	 * @return
	 */
	public  ResponseBody changePolicyStatus(RmdSecurityPolicyVo policy);

	/**
	 * 查询策略
	 * @param query
	 * @param manage
	 * @return
	 */
	public  List<RmdSecurityPolicyVo> getPolicy(Query query, BaseObject manage);

	/**
	 * 删除策略
	 * @param policy
	 * @return
	 */
	public  ResponseBody delPolicy(RmdSecurityPolicyVo policy);
}
