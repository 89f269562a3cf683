/*
 * Declares add, update and delete of service objects, each taking an RmdSecurityServiceVo and
 * returning a ResponseBody, plus a lookup by Query and BaseObject that returns a list of service
 * VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;

import java.util.List;

public interface IServiceService {
	public ResponseBody addService(RmdSecurityServiceVo service);
	public ResponseBody updateService(RmdSecurityServiceVo service);
	public List<RmdSecurityServiceVo> getService(Query query, BaseObject objIn);
	public ResponseBody delService(RmdSecurityServiceVo service);
}
