/*
 * Declares an update of network parameters and a lookup that returns a single
 * RmdSecurityNetparamVo, not a list, for a Query and BaseObject.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityNetparamVo;

public interface INetParamService {
	public ResponseBody updateNetparam(RmdSecurityNetparamVo netparam);
	public RmdSecurityNetparamVo getNetparam(Query query, BaseObject objIn);
}
