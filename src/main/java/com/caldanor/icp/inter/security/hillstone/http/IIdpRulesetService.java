/*
 * Declares add, update and delete of IDP rules, each taking an RmdSecurityWafVo and returning a
 * ResponseBody, plus a lookup by Query and BaseObject that returns the rules as a list of the same
 * VO type.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityWafVo;

import java.util.List;

public interface IIdpRulesetService {
	public ResponseBody addIdpRule(RmdSecurityWafVo rule);
	public ResponseBody updateIdpRule(RmdSecurityWafVo rule);
	public List<RmdSecurityWafVo> getIdpRule(Query query, BaseObject objIn);
	public ResponseBody delIdpRule(RmdSecurityWafVo rule);
}
