/*
 * Fetches a list of RmdSecurityPolicyVo for one management IP through the generic request layer:
 * getHitnum wraps its arguments in a BaseGenericRequest, runs it on a new BaseInterfaceImpl and
 * returns the resulting list.
 */
package com.caldanor.icp.inter.security.hillstone.impl;

import com.caldanor.icp.inter.base.BaseInterface;
import com.caldanor.icp.inter.base.BaseInterfaceImpl;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.generic.BaseGenericRequest;
import com.caldanor.icp.inter.base.generic.BaseGenericResponseHandler;
import com.caldanor.icp.inter.base.generic.BaseRequest;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityPolicyVo;

import java.util.ArrayList;
import java.util.List;

public class CloudEdgePolicyImpl {
    public List<RmdSecurityPolicyVo> getHitnum(String manip){
        BaseInterface inter = new BaseInterfaceImpl();
        List<RmdSecurityPolicyVo> list=new ArrayList<>();
        try {
            Query query = new Query();
            BaseObject manage = new BaseObject();
            manage.setManageIP(manip);
            // The Class array and the Object array are positional pairs, Query then BaseObject, in
            // the same order in both.
            BaseRequest get = new BaseGenericRequest("SECURITY_HILLSTONE_POLICY", "SECURITY_POLICY_GETHITNUM", new Class[]{Query.class, BaseObject.class}, new Object[]{query, manage});
            list = inter.execute(get, new BaseGenericResponseHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;

    }

}
