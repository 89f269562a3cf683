package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The outcome of a write: whether it succeeded, the device's or this side's exception, and an
 * object some calls hand back.
 */
@Data
public class ResponseBody implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean success;
	private ResponseException exception;
	private Object object;
}
