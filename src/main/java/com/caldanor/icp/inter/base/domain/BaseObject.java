package com.caldanor.icp.inter.base.domain;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The device a request goes to: its manage address, port and credentials, and the instance it
 * belongs to. Every value object the services take extends it; its text shows all of the object's
 * fields, so that the drivers' printed results can be read.
 */
@Getter
@Setter
public class BaseObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String manageIP;
	private String managePort;
	private String manageUser;
	private String managePwd;
	private String instanceid;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
