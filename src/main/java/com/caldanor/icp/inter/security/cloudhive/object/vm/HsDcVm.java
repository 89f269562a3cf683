package com.caldanor.icp.inter.security.cloudhive.object.vm;

/**
 * A virtual machine of the controller's data centers, as its dc_vm list reports it.
 */
public class HsDcVm {
	private String name;
	private String host;
	private String protection_type;
	private String sync_flag;
	private String filter_type;

	public String getName() {
		return name;
	}
	public String getHost() {
		return host;
	}
	public String getProtection_type() {
		return protection_type;
	}
	public String getSync_flag() {
		return sync_flag;
	}
	public String getFilter_type() {
		return filter_type;
	}
}
