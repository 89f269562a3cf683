/*
 * Declares operations on RmdSecurityVmcenterVo entries: listing and fetching one entry by Query
 * against a managed BaseObject, and changing protection for one entry, which reports through a
 * ResponseBody.
 */
package com.caldanor.icp.inter.security.cloudhive.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityVmcenterVo;

import java.util.List;

public interface IVmService {
	List<RmdSecurityVmcenterVo> getVmList(Query query, BaseObject manage);

	ResponseBody changeProtection(RmdSecurityVmcenterVo vm);

	RmdSecurityVmcenterVo getVm(Query query, BaseObject manage);
}
