package com.caldanor.icp.inter.security.hillstone.http_r2p2;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecurityDnatVo;
import com.caldanor.icp.inter.security.caldanor.object.policy.RmdSecuritySnatVo;

import java.util.List;

/**
 * @Description: NAT服务
 *
 */

public interface INATService {
    /**
     * 查询SNAT
     *
     * @param query
     * @return
     */
    public List<RmdSecuritySnatVo> getSnat(Query query, BaseObject manage);

    /**
     * 增加静态地址转换
     *
     * @param dnat
     * @return
     */
    ResponseBody addDnat(RmdSecurityDnatVo dnat);

    /**
     * 修改静态地址转换
     *
     * @param dnat
     * @return
     */
    ResponseBody updateDnat(RmdSecurityDnatVo dnat);

    /**
     * 静态地址转换使能
     *
     * @param dnat
     * @return
     */
    ResponseBody stateDnat(RmdSecurityDnatVo dnat);

    /**
     * 删除静态地址转换
     *
     * @param dnat
     * @return
     */
    ResponseBody delDnat(RmdSecurityDnatVo dnat);

    /**
     * 增加静态地址转换
     *
     * @param dnat
     * @return
     */
    ResponseBody addPDnat(RmdSecurityDnatVo dnat);

    /**
     * 删除静态地址转换
     *
     * @param dnat
     * @return
     */
    ResponseBody delPDnat(RmdSecurityDnatVo dnat);

    /**
     * 查询DNAT
     *
     * @param query
     * @param manage
     * @return
     */
	List<RmdSecurityDnatVo> getDnat(Query query, BaseObject manage);

}
