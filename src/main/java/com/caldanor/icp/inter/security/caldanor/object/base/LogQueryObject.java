package com.caldanor.icp.inter.security.caldanor.object.base;

import java.io.Serializable;

import lombok.Data;

/**
 * A caller's log query: the device's address and port, the log type, the time window and the
 * paging; a paging value left null is not sent.
 */
@Data
public class LogQueryObject implements Serializable {
	private static final long serialVersionUID = 1L;

	private String ip;
	private String port;
	private int type;
	private String starttime;
	private String endtime;
	private Integer start;
	private Integer limit;
	private Integer page;
}
