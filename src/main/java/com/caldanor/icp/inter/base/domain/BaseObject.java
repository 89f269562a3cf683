package com.caldanor.icp.inter.base.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * The device a request goes to: its manage address, port and credentials, and the instance it
 * belongs to. Every value object the services take extends it.
 */
@Data
public class BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String manageIP;
	private String managePort;
	private String manageUser;
	private String managePwd;
	private String instanceid;
}
