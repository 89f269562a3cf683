package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The query the services send to the device as JSON; a value left null is not sent.
 */
@Data
public class Query implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer start;
	private Integer limit;
	private Integer page;
	private List<Condition> conditions;
	private List<String> fields;
	private List<String> sorts;
}
