/*
 * Declares updates of interfaces, singly or as an ArrayList, reported as a ResponseBody, and a
 * lookup by Query and BaseObject that returns a list of interface VOs.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityInterfaceVo;

import java.util.ArrayList;
import java.util.List;

public interface IInterfaceService {
	ResponseBody updateInterface(RmdSecurityInterfaceVo inter);
	/**
	 * The whole list gets one ResponseBody, not one result per interface.
	 */
	ResponseBody updateInterfaces(ArrayList<RmdSecurityInterfaceVo> inters);
	List<RmdSecurityInterfaceVo> getInterface(Query query, BaseObject objIn);
}
