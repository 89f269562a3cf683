package com.caldanor.icp.inter.security.hillstone.object.log;

/**
 * A botnet (NBC) log record as the device reports it. Every field is a String and stays null
 * until set.
 */
public class HsNbcLog {

	private String subtype;
	private String timestampstr;
	private String severity;

	public String getSubtype() {
		return subtype;
	}

	public String getTimestampstr() {
		return timestampstr;
	}

	public String getSeverity() {
		return severity;
	}

}
