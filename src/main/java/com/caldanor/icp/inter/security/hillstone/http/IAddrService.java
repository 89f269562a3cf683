/*
 * Declares add, update and delete of address objects, each taking an RmdSecurityAddrVo and
 * returning a ResponseBody, plus a lookup by Query and BaseObject that returns a list of address
 * VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;

import java.util.List;

public interface IAddrService {
	public ResponseBody addAddr(RmdSecurityAddrVo addr);
	public ResponseBody updateAddr(RmdSecurityAddrVo addr);
	public List<RmdSecurityAddrVo> getAddr(Query query, BaseObject objIn);
	public ResponseBody delAddr(RmdSecurityAddrVo addr);
}
