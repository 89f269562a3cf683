package com.caldanor.icp.inter.security.hillstone.object.log;

/**
 * A URL filter log record as the device reports it. Every field is a String and stays null until
 * set.
 */
public class HsUrlFilterLog {

	private String log_id;
	private String timestampstr;
	private String severity;

	public String getLog_id() {
		return log_id;
	}

	public String getTimestampstr() {
		return timestampstr;
	}

	public String getSeverity() {
		return severity;
	}

}
