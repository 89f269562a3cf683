/*
 * Declares one operation that applies a destination router change from an RmdSecurityRouterVo and
 * reports the outcome as a ResponseBody.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityRouterVo;

public interface IDestinationRouterService {
	public ResponseBody updateDestinationRouter(RmdSecurityRouterVo router);
}
