/*
 * Holds one SNMP host entry as String properties on a BaseObject, with plain accessors only. It
 * carries snmphostid alongside securityid and objectid, and the class does not link these ids to
 * one another.
 */
package com.caldanor.icp.inter.security.caldanor.object.monitor;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*监控体系-主机配置相关VO
**/
public class SecuritySnmpHostVo extends BaseObject{
	/**
	 * Fixed at 1L; under Java serialization, changing it stops older serialized copies from
	 * loading.
	 */
	private static final long serialVersionUID = 1L;
	private String snmphostid;//零工主键
	private String securityid;//主键
	private String objectid;//能力层id
	private String hosttype;
	/**
	 * host, snmpversion and permissions are free text; no IP format or permission value is checked
	 * here.
	 */
	private String host;//ip
	/**
	 * Because this is text, a value such as "2c" is kept as given, with no check against a list of
	 * known versions.
	 */
	private String snmpversion;
	private String groupwords;//团体字
	private String permissions;
	private String mtime;
	private String muserid;
	
	public String getObjectid() {
		return objectid;
	}
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	public String getSnmphostid() {
		return snmphostid;
	}
	public void setSnmphostid(String snmphostid) {
		this.snmphostid = snmphostid;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getHosttype() {
		return hosttype;
	}
	public void setHosttype(String hosttype) {
		this.hosttype = hosttype;
	}
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public String getSnmpversion() {
		return snmpversion;
	}
	public void setSnmpversion(String snmpversion) {
		this.snmpversion = snmpversion;
	}
	public String getGroupwords() {
		return groupwords;
	}
	public void setGroupwords(String groupwords) {
		this.groupwords = groupwords;
	}
	public String getPermissions() {
		return permissions;
	}
	public void setPermissions(String permissions) {
		this.permissions = permissions;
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
