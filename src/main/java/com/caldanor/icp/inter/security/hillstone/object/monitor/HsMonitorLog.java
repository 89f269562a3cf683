/*
 * Carries one syslog server's settings between callers and the services as plain text fields,
 * beside the device address and credentials inherited from BaseObject. Each setter stores what it
 * is given unchecked, and every field is null until set.
 */
package com.caldanor.icp.inter.security.hillstone.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * A syslog server record of the device (/rest/logd_syslog_server_tbl): where logs are sent, how,
 * and a "1"/"0" switch per log type. The manage IP names the device and is not part of the record.
 */
public class HsMonitorLog extends BaseObject {
	private static final long serialVersionUID = 1L;

	private String bindname;
	private String bindtype;
	/**
	 * Like the other per-type switches, this accepts any string; nothing here limits it to "1" or
	 * "0".
	 */
	private String config;
	private String debug;
	private String event;
	private String hostname;
	private String nbc;
	private String network;
	/**
	 * The syslog server's port, kept apart from the inherited managePort that reaches the device;
	 * setting one never changes the other.
	 */
	private String port;
	private String protocol;
	/**
	 * Named with underscores, unlike its neighbours; the getter and setter keep that spelling.
	 */
	private String server_cert_check_disable;
	private String threat;
	private String trafficnat;
	private String trafficsession;
	private String trafficwebsurf;

	/**
	 * BaseObject's reflective toString walks up the class chain, so it lists these fields together
	 * with the inherited manage fields.
	 */
	public String getBindname() {
		return bindname;
	}

	public void setBindname(String bindname) {
		this.bindname = bindname;
	}

	public String getBindtype() {
		return bindtype;
	}

	public void setBindtype(String bindtype) {
		this.bindtype = bindtype;
	}

	public String getConfig() {
		return config;
	}

	public void setConfig(String config) {
		this.config = config;
	}

	public String getDebug() {
		return debug;
	}

	public void setDebug(String debug) {
		this.debug = debug;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getNbc() {
		return nbc;
	}

	public void setNbc(String nbc) {
		this.nbc = nbc;
	}

	public String getNetwork() {
		return network;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getServer_cert_check_disable() {
		return server_cert_check_disable;
	}

	public void setServer_cert_check_disable(String server_cert_check_disable) {
		this.server_cert_check_disable = server_cert_check_disable;
	}

	public String getThreat() {
		return threat;
	}

	public void setThreat(String threat) {
		this.threat = threat;
	}

	public String getTrafficnat() {
		return trafficnat;
	}

	public void setTrafficnat(String trafficnat) {
		this.trafficnat = trafficnat;
	}

	public String getTrafficsession() {
		return trafficsession;
	}

	public void setTrafficsession(String trafficsession) {
		this.trafficsession = trafficsession;
	}

	public String getTrafficwebsurf() {
		return trafficwebsurf;
	}

	public void setTrafficwebsurf(String trafficwebsurf) {
		this.trafficwebsurf = trafficwebsurf;
	}
}
