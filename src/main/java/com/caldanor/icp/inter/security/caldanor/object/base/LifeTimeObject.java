package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The time window of a log query: its type and the start and end times, as the caller gave them.
 */
@Data
public class LifeTimeObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private int type;
	private String starttime;
	private String endtime;
}
