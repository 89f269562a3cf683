/*
 * Declares the interface operations for a device: update one interface configuration, update a
 * batch in a single call, and query interfaces using a Query together with the BaseObject that
 * supplies the management address.
 */
package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.network.RmdSecurityInterfaceVo;

import java.util.ArrayList;
import java.util.List;

public interface IInterfaceService {
	/**
	 * 修改接口配置
	 * 
	 * @param iface
	 * @return
	 */
	public ResponseBody updateInterface(RmdSecurityInterfaceVo iface);

	/**
	 * 批量修改接口配置
	 * @param inIfaces
	 * @return
	 */
	public ResponseBody updateInterfaces(ArrayList<RmdSecurityInterfaceVo> inIfaces);

	/**
	 * 查询接口
	 * 
	 * @param query
	 * @return
	 */
	public List<RmdSecurityInterfaceVo> getInterface(Query query, BaseObject manage);

}
