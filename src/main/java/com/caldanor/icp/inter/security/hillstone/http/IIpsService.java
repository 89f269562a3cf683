/*
 * Declares add, update and delete of IPS entries, each taking an RmdSecurityIpsVo and returning a
 * ResponseBody, plus a lookup by Query and BaseObject that returns a list of IPS VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityIpsVo;

import java.util.List;

public interface IIpsService {
	public ResponseBody addIps(RmdSecurityIpsVo ips);
	public ResponseBody updateIps(RmdSecurityIpsVo ips);
	public List<RmdSecurityIpsVo> getIps(Query query, BaseObject objIn);
	public ResponseBody delIps(RmdSecurityIpsVo ips);
}
