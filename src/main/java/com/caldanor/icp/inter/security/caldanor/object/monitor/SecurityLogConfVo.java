/*
 * Holds one log-output setting record as String properties on a BaseObject, read and written only
 * through plain getters and setters. Toggles, levels, the bind choice, protocol, port and log
 * types are all kept as text, so any parsing or range check on them happens outside this class.
 * Setters store what they receive, null included, and nothing ties one field to another.
 */
package com.caldanor.icp.inter.security.caldanor.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*监控体系-日志配置相关VO
**/
public class SecurityLogConfVo extends BaseObject{
	
	/**
	 * Fixed at 1L; if instances go through Java serialization, changing it makes older serialized
	 * copies fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These accessors sit above the field they use, which Java allows; moving them changes nothing
	 * at run time.
	 */
	public String getServercertcheck() {
		return servercertcheck;
	}
	public void setServercertcheck(String servercertcheck) {
		this.servercertcheck = servercertcheck;
	}
	private String securityid;//主键
	private String objectid;//能力层id
	/**
	 * The enable/disable fields in this block hold whatever strings callers pass; the class
	 * defines no allowed values, so an unexpected value is stored as is.
	 */
	private String eventlog;//启用/禁止
	private String eventloglev;//事件日志级别
	private String networklog;//启用/禁止
	private String configlog;//启用/禁止
	private String sessionlog;//会话日志
	private String natlog;//启用/禁止
	private String urllog;//启用/禁止
	private String nbclog;//启用/禁止
	private String threatlog;//启用/禁止
	private String threatloglev;//威胁日志级别
	private String loghost;//启用/禁止
	/**
	 * bindway and bindvalue are separate strings; nothing here checks that the value matches the
	 * chosen way.
	 */
	private String bindway;//绑定方式 源接口 /源地址
	private String bindvalue;//设备/IP地址
	private String logprotocol;//syslog UDP协议/syslog CP协议(兼容绑定方式)
	/**
	 * Kept as a String, so a port such as "1514" is stored as text and no 0 to 65535 range check
	 * happens here; an empty or non-numeric string is accepted too.
	 */
	private String logport;//日志端口（兼容绑定方式）;
	private String logtypes;//日志类型  华为设备 SYS/CF
	/**
	 * mtime and muserid are free-form strings here, and no format is imposed on either.
	 */
	private String mtime;
	private String muserid;
	private String servercertcheck;//双向校验
	
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getObjectid() {
		return objectid;
	}
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	public String getEventlog() {
		return eventlog;
	}
	public void setEventlog(String eventlog) {
		this.eventlog = eventlog;
	}
	public String getEventloglev() {
		return eventloglev;
	}
	public void setEventloglev(String eventloglev) {
		this.eventloglev = eventloglev;
	}
	public String getNetworklog() {
		return networklog;
	}
	public void setNetworklog(String networklog) {
		this.networklog = networklog;
	}
	public String getConfiglog() {
		return configlog;
	}
	public void setConfiglog(String configlog) {
		this.configlog = configlog;
	}
	public String getSessionlog() {
		return sessionlog;
	}
	public void setSessionlog(String sessionlog) {
		this.sessionlog = sessionlog;
	}
	public String getNatlog() {
		return natlog;
	}
	public void setNatlog(String natlog) {
		this.natlog = natlog;
	}
	public String getUrllog() {
		return urllog;
	}
	public void setUrllog(String urllog) {
		this.urllog = urllog;
	}
	public String getNbclog() {
		return nbclog;
	}
	public void setNbclog(String nbclog) {
		this.nbclog = nbclog;
	}
	public String getThreatlog() {
		return threatlog;
	}
	public void setThreatlog(String threatlog) {
		this.threatlog = threatlog;
	}
	public String getThreatloglev() {
		return threatloglev;
	}
	public void setThreatloglev(String threatloglev) {
		this.threatloglev = threatloglev;
	}
	public String getLoghost() {
		return loghost;
	}
	public void setLoghost(String loghost) {
		this.loghost = loghost;
	}
	public String getBindway() {
		return bindway;
	}
	public void setBindway(String bindway) {
		this.bindway = bindway;
	}
	public String getBindvalue() {
		return bindvalue;
	}
	public void setBindvalue(String bindvalue) {
		this.bindvalue = bindvalue;
	}
	public String getLogprotocol() {
		return logprotocol;
	}
	public void setLogprotocol(String logprotocol) {
		this.logprotocol = logprotocol;
	}
	public String getLogport() {
		return logport;
	}
	public void setLogport(String logport) {
		this.logport = logport;
	}
	public String getLogtypes() {
		return logtypes;
	}
	public void setLogtypes(String logtypes) {
		this.logtypes = logtypes;
	}
	public String getMtime() {
		return mtime;
	}
	public void setMtime(String mtime) {
		this.mtime = mtime;
	}
	public String getMuserid() {
		return muserid;
	}
	public void setMuserid(String muserid) {
		this.muserid = muserid;
	}
	
}
