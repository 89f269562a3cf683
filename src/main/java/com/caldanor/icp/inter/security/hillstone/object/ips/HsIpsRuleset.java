/*
 * Groups rule set entries into a create list and a delete list of HsIPSType objects; both start as
 * empty ArrayLists, but the setters accept any list, including null.
 */
package com.caldanor.icp.inter.security.hillstone.object.ips;

import java.util.ArrayList;
import java.util.List;

public class HsIpsRuleset {

	/**
	 * 待创建规则集
	 */
	private List<HsIPSType> create = new ArrayList<HsIPSType>();
	/**
	 * 待删除规则集
	 */
	private List<HsIPSType> delete = new ArrayList<HsIPSType>();

	public List<HsIPSType> getCreate() {
		return create;
	}

	public void setCreate(List<HsIPSType> create) {
		this.create = create;
	}

	public List<HsIPSType> getDelete() {
		return delete;
	}

	public void setDelete(List<HsIPSType> delete) {
		this.delete = delete;
	}

}
