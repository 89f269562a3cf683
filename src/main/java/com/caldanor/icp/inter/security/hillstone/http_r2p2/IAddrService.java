package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.obj.RmdSecurityAddrVo;

import java.util.List;

/**
 * Address book operations. Writes return a ResponseBody; getAddr takes the device as a separate
 * BaseObject and returns a list.
 */
public interface IAddrService {
	/**
	 * 新增address
	 * @param addr
	 * @return
	 */
	public ResponseBody addAddr(RmdSecurityAddrVo addr);

	/**
	 * 修改address
	 * @param addr
	 * @return
	 */
	public ResponseBody updateAddr(RmdSecurityAddrVo addr);

	/**
	 * 查询address
	 * @param query
	 * @return
	 */
	public List<RmdSecurityAddrVo> getAddr(Query query, BaseObject manage);

	/**
	 * 删除address
	 * @param addr
	 * @return
	 */
	public ResponseBody delAddr(RmdSecurityAddrVo addr);
}
