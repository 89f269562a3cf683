/*
 * Declares add, update and delete of service groups, each taking an RmdSecurityServicegroupVo and
 * returning a ResponseBody, plus a lookup by Query and BaseObject that returns a list of service
 * group VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServicegroupVo;

import java.util.List;

public interface IServiceGroupService {
	public ResponseBody addServiceGroup(RmdSecurityServicegroupVo group);
	public ResponseBody updateServiceGroup(RmdSecurityServicegroupVo group);
	public List<RmdSecurityServicegroupVo> getServiceGroup(Query query, BaseObject objIn);
	public ResponseBody delServiceGroup(RmdSecurityServicegroupVo group);
}
