/*
 * Declares add, update and delete of session limit rules, each taking an RmdSecuritySessionlimitVo
 * and returning a ResponseBody, plus a lookup by Query and BaseObject that returns a list of
 * session limit VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySessionlimitVo;

import java.util.List;

public interface ISessionLimitService {
	public ResponseBody addSessionLimit(RmdSecuritySessionlimitVo limit);
	public ResponseBody updateSessionLimit(RmdSecuritySessionlimitVo limit);
	public List<RmdSecuritySessionlimitVo> getSessionLimit(Query query, BaseObject objIn);
	public ResponseBody delSessionLimit(RmdSecuritySessionlimitVo limit);
}
