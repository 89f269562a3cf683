/*
 * Declares a lookup that returns one RmdSecurityVo holding system information for a Query and
 * BaseObject.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.other.RmdSecurityVo;

public interface ISysInfoService {
	public RmdSecurityVo getSystemInfo(Query query, BaseObject objIn);
}
