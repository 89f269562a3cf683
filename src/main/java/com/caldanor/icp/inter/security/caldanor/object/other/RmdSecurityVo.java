package com.caldanor.icp.inter.security.caldanor.object.other;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全设备信息: the maker's name and the serial number a device reports.
 */
public class RmdSecurityVo extends BaseObject {
	private static final long serialVersionUID = 1L;

	private String factoryname;
	private String factorysn;

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactorysn() {
		return factorysn;
	}

	public void setFactorysn(String factorysn) {
		this.factorysn = factorysn;
	}
}
