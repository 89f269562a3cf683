package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The exception of a reply: code "-1" is raised on this side, any other code comes from the
 * device.
 */
@Data
public class ResponseException implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String message;
}
