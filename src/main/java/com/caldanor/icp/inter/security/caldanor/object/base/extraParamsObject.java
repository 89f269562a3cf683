package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The extra parameters of a log query: the log type asked for.
 */
@Data
public class extraParamsObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
}
