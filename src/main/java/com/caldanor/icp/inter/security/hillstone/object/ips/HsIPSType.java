/*
 * Holds a ruleset name and a custom template name as two plain string properties with no
 * validation, both starting null.
 */
package com.caldanor.icp.inter.security.hillstone.object.ips;

public class HsIPSType {

	/**
	 * 规则集名称
	 */
	private String name;

	/**
	 * 自定义模板名称
	 */
	private String tplt;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTplt() {
		return tplt;
	}

	public void setTplt(String tplt) {
		this.tplt = tplt;
	}
}
