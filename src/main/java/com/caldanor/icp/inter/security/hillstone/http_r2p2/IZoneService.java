/*
 * Declares zone lookup, which returns security-domain value objects for a query against a managed
 * device, and zone update, which returns a response body.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityDomainVo;

import java.util.List;

public interface IZoneService {
	List<RmdSecurityDomainVo> getZone(Query query,BaseObject manageInfo);
	ResponseBody updateZone(RmdSecurityDomainVo dvo);
}
