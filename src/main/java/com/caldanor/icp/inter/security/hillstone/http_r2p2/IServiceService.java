package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityServiceVo;

import java.util.List;

/**
 * Service object operations. Writes return a ResponseBody; getService takes the device as a
 * separate BaseObject and returns a list.
 */
public interface IServiceService {
	/**
	 * 新增服务
	 * @param sre
	 * @return
	 */
	public ResponseBody addService(RmdSecurityServiceVo sre);

	/**
	 * 修改服务
	 * @param sre
	 * @return
	 */
	public ResponseBody updateService(RmdSecurityServiceVo sre);

	/**
	 * 查询服务列表
	 * @param query
	 * @return
	 */
	public List<RmdSecurityServiceVo> getService(Query query, BaseObject manage);

	/**
	 * 删除服务
	 * @param sre
	 * @return
	 */
	public ResponseBody delService(RmdSecurityServiceVo sre);
}
