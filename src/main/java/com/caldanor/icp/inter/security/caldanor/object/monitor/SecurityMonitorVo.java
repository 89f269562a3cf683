/*
 * Holds one monitoring and alarm setting record as String properties on a BaseObject, with plain
 * getters and setters and no logic. Fields come in groups that share a stem: inter and domain each
 * have a bandwidth and a session field, while user and app each have a base field plus bandwidth
 * and session fields. Every value is text, so conversion and validation happen outside this class.
 */
package com.caldanor.icp.inter.security.caldanor.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*监控体系-监控告警相关VO
**/
public class SecurityMonitorVo extends BaseObject{

	/**
	 * Fixed at 1L; if instances go through Java serialization, editing it stops older serialized
	 * copies from loading.
	 */
	private static final long serialVersionUID = 1L;	
	private String securityid;//主键
	private String objectid;//能力层id
	private String equipment;
	private String interbandwidth;
	private String intersession;
	private String domainbandwidth;
	private String domainsession;
	/**
	 * The getter getUser maps to a JavaBeans property named user, so reflection-based mappers see
	 * this field under that name; renaming the accessor changes that key.
	 */
	private String user;
	private String userbandwidth;
	private String usersession;
	private String app;
	private String appbandwidth;
	private String appsession;
	/**
	 * threat, url, keywords and appblock are single strings with no paired bandwidth or session
	 * fields.
	 */
	private String threat;
	private String url;
	private String keywords;
	private String appblock;
	private String mtime;
	private String muserid;
	
	/**
	 * Accessors appear in a different order from the fields; the order has no effect on behaviour.
	 */
	public String getObjectid() {
		return objectid;
	}
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getEquipment() {
		return equipment;
	}
	public void setEquipment(String equipment) {
		this.equipment = equipment;
	}
	public String getInterbandwidth() {
		return interbandwidth;
	}
	public void setInterbandwidth(String interbandwidth) {
		this.interbandwidth = interbandwidth;
	}
	public String getIntersession() {
		return intersession;
	}
	public void setIntersession(String intersession) {
		this.intersession = intersession;
	}
	public String getDomainbandwidth() {
		return domainbandwidth;
	}
	public void setDomainbandwidth(String domainbandwidth) {
		this.domainbandwidth = domainbandwidth;
	}
	public String getDomainsession() {
		return domainsession;
	}
	public void setDomainsession(String domainsession) {
		this.domainsession = domainsession;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getUserbandwidth() {
		return userbandwidth;
	}
	public void setUserbandwidth(String userbandwidth) {
		this.userbandwidth = userbandwidth;
	}
	public String getUsersession() {
		return usersession;
	}
	public void setUsersession(String usersession) {
		this.usersession = usersession;
	}
	public String getApp() {
		return app;
	}
	public void setApp(String app) {
		this.app = app;
	}
	public String getAppbandwidth() {
		return appbandwidth;
	}
	public void setAppbandwidth(String appbandwidth) {
		this.appbandwidth = appbandwidth;
	}
	public String getAppsession() {
		return appsession;
	}
	public void setAppsession(String appsession) {
		this.appsession = appsession;
	}
	public String getThreat() {
		return threat;
	}
	public void setThreat(String threat) {
		this.threat = threat;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getAppblock() {
		return appblock;
	}
	public void setAppblock(String appblock) {
		this.appblock = appblock;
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
