package com.caldanor.icp.inter.security.hillstone.object.log;

/**
 * A threat log record as the device reports it. Every field is a String and stays null until
 * set.
 */
public class HsThreadLog {

	private String id;
	private String threatId;
	private String startTime;
	private String severity;

	public String getId() {
		return id;
	}

	public String getThreatId() {
		return threatId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getSeverity() {
		return severity;
	}

}
