/*
 * Gathers the log-type settings of a device into one object: status strings plus two severity
 * levels, beside BaseObject's device address and credentials. Setters store values as given, and
 * every field is null until set.
 */
package com.caldanor.icp.inter.security.hillstone.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * The log-type settings of a device, one status per log type and the event and threat levels, as
 * text; the service sends each to its own device resource.
 */
public class HsMonitorLogConf extends BaseObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Together with eventLogConsoleSeverity, this has the same shape as HsMonitorLogOfEvent's
	 * status and console_severity.
	 */
	private String eventLogStatus;
	private String eventLogConsoleSeverity;
	private String threatLogStatus;
	/**
	 * Unlike the event pair's console level, the threat level is a remote severity, and no other
	 * log type carries a level.
	 */
	private String threatLogRemoteSeverity;
	private String sessionLogStatus;
	/**
	 * natLogStatus, nbcLogStatus, networkLogStatus and confLogStatus each match in shape the
	 * single status of HsMonitorLogOfNat, HsMonitorLogOfNbc, HsMonitorLogOfNetwork and
	 * HsMonitorLogOfConf.
	 */
	private String natLogStatus;
	private String urlLogStatus;
	private String nbcLogStatus;
	private String networkLogStatus;
	private String confLogStatus;

	/**
	 * Each accessor returns the stored reference, null when never set, so a reader has to tell an
	 * unset log type apart from an explicit value.
	 */
	public String getEventLogStatus() {
		return eventLogStatus;
	}

	public void setEventLogStatus(String eventLogStatus) {
		this.eventLogStatus = eventLogStatus;
	}

	public String getEventLogConsoleSeverity() {
		return eventLogConsoleSeverity;
	}

	public void setEventLogConsoleSeverity(String eventLogConsoleSeverity) {
		this.eventLogConsoleSeverity = eventLogConsoleSeverity;
	}

	public String getThreatLogStatus() {
		return threatLogStatus;
	}

	public void setThreatLogStatus(String threatLogStatus) {
		this.threatLogStatus = threatLogStatus;
	}

	public String getThreatLogRemoteSeverity() {
		return threatLogRemoteSeverity;
	}

	public void setThreatLogRemoteSeverity(String threatLogRemoteSeverity) {
		this.threatLogRemoteSeverity = threatLogRemoteSeverity;
	}

	public String getSessionLogStatus() {
		return sessionLogStatus;
	}

	public void setSessionLogStatus(String sessionLogStatus) {
		this.sessionLogStatus = sessionLogStatus;
	}

	public String getNatLogStatus() {
		return natLogStatus;
	}

	public void setNatLogStatus(String natLogStatus) {
		this.natLogStatus = natLogStatus;
	}

	public String getUrlLogStatus() {
		return urlLogStatus;
	}

	public void setUrlLogStatus(String urlLogStatus) {
		this.urlLogStatus = urlLogStatus;
	}

	public String getNbcLogStatus() {
		return nbcLogStatus;
	}

	public void setNbcLogStatus(String nbcLogStatus) {
		this.nbcLogStatus = nbcLogStatus;
	}

	public String getNetworkLogStatus() {
		return networkLogStatus;
	}

	public void setNetworkLogStatus(String networkLogStatus) {
		this.networkLogStatus = networkLogStatus;
	}

	public String getConfLogStatus() {
		return confLogStatus;
	}

	public void setConfLogStatus(String confLogStatus) {
		this.confLogStatus = confLogStatus;
	}
}
