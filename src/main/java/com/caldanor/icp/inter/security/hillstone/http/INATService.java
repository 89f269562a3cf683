/*
 * Declares NAT operations over policy VOs. SNAT has only a lookup. DNAT has add, update, state
 * change and delete, each returning a ResponseBody. The port DNAT add and delete reuse
 * RmdSecurityDnatVo.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityDnatVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySnatVo;

import java.util.List;

public interface INATService {
	//snat相关
	public List<RmdSecuritySnatVo> getSnat(Query query, BaseObject objIn);
	
	//dnat相关
	public ResponseBody addDnat(RmdSecurityDnatVo dnatVo);
	public ResponseBody updateDnat(RmdSecurityDnatVo dnatVo);
	/**
	 * Takes the same full DNAT VO as update, so the state to set travels inside that VO.
	 */
	public ResponseBody stateDnat(RmdSecurityDnatVo dnatVo);
	public ResponseBody delDnat(RmdSecurityDnatVo dnatVo);
	
	//Pdnat相关
	public ResponseBody addPDnat(RmdSecurityDnatVo dnatVo);
	public ResponseBody delPDnat(RmdSecurityDnatVo dnatVo);
	/**
	 * Sits under the Pdnat heading but returns the general DNAT VO list for a Query and
	 * BaseObject.
	 */
	public List<RmdSecurityDnatVo> getDnat(Query query, BaseObject objIn);
	
}
