package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * One condition of a query: the field and the value it must have.
 */
@Data
public class Condition implements Serializable {
	private static final long serialVersionUID = 1L;

	private String field;
	private String value;
}
