package com.caldanor.icp.inter.security.cloudhive.object.vm;

import java.util.List;

/**
 * A protection change: the action, add_protection or remove_protection, and the names of the VMs
 * it applies to.
 */
public class HsVmProtection {
	private String action;
	private List<String> vm_list;

	public void setAction(String action) {
		this.action = action;
	}
	public void setVm_list(List<String> vm_list) {
		this.vm_list = vm_list;
	}
}
