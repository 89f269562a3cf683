/*
 * Declares an ARP update from an RmdSecurityDomainVo that reports a ResponseBody, and a lookup by
 * Query and BaseObject that returns a list of domain VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;

import java.util.List;

public interface IArpService {
	public ResponseBody updateArp(RmdSecurityDomainVo domain);
	public List<RmdSecurityDomainVo> getArp(Query query, BaseObject objIn);
}
