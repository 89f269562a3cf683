/*
 * Holds one attack library entry as plain strings: identifiers, classification, rating fields,
 * release information, and descriptive and remediation text. The class has only getters and
 * setters with no checks or defaults, so any field may be null and values such as severity or the
 * release date are neither validated nor converted.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityTplibrary extends BaseObject{

	private static final long serialVersionUID = 1L;
	
	private String attackid;//攻击类型ID
	private String attackname;//攻击类型名称
	/**
	 * Kept as free text; no format check is applied to this id or to bugid.
	 */
	private String cveid;
	/**
	 * The accessors follow this field name exactly, getProcotol and setProcotol, so bean-style
	 * mapping sees a property named procotol.
	 */
	private String procotol;//协议
	/**
	 * Case-sensitive naming keeps this field separate from java.lang.System, and unqualified
	 * System inside this class still refers to the library class.
	 */
	private String system;//支持系统
	private String attacktype;//攻击类型
	
	private String popularity;//流行度
	/**
	 * severity and popularity are free strings, so no ordering or range applies here, and
	 * comparing entries needs conversion first.
	 */
	private String severity;
	private String servicetype;
	private String globalstat;
	/**
	 * A date held as a string. Nothing here parses it, so sorting by this field compares text
	 * rather than dates.
	 */
	private String releasedate;
	
	private String bugid;
	private String description;//描述
	private String solution;//解决方案
	
	public String getAttackid() {
		return attackid;
	}
	public void setAttackid(String attackid) {
		this.attackid = attackid;
	}
	public String getAttackname() {
		return attackname;
	}
	public void setAttackname(String attackname) {
		this.attackname = attackname;
	}
	public String getCveid() {
		return cveid;
	}
	public void setCveid(String cveid) {
		this.cveid = cveid;
	}
	public String getProcotol() {
		return procotol;
	}
	public void setProcotol(String procotol) {
		this.procotol = procotol;
	}
	public String getSystem() {
		return system;
	}
	public void setSystem(String system) {
		this.system = system;
	}
	public String getAttacktype() {
		return attacktype;
	}
	public void setAttacktype(String attacktype) {
		this.attacktype = attacktype;
	}
	public String getPopularity() {
		return popularity;
	}
	public void setPopularity(String popularity) {
		this.popularity = popularity;
	}
	public String getSeverity() {
		return severity;
	}
	public void setSeverity(String severity) {
		this.severity = severity;
	}
	public String getServicetype() {
		return servicetype;
	}
	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}
	public String getGlobalstat() {
		return globalstat;
	}
	public void setGlobalstat(String globalstat) {
		this.globalstat = globalstat;
	}
	public String getReleasedate() {
		return releasedate;
	}
	public void setReleasedate(String releasedate) {
		this.releasedate = releasedate;
	}
	public String getBugid() {
		return bugid;
	}
	public void setBugid(String bugid) {
		this.bugid = bugid;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getSolution() {
		return solution;
	}
	public void setSolution(String solution) {
		this.solution = solution;
	}
	
	
}
