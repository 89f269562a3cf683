/*
 * Holds login parameters as strings, each preset with a default (user name, password, ifVsysId
 * "0", vrId "1", lang "zh_CN") that stays in force until its setter replaces it, so a bare new
 * Login() already carries a full set of values.
 */
package com.caldanor.icp.inter.security.hillstone.object.base;

public class Login {
	private String userName="hillstone";
	private String password="hillstone";
	private String ifVsysId="0";
	private String vrId="1";
	private String lang="zh_CN";
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIfVsysId() {
		return ifVsysId;
	}

	public void setIfVsysId(String ifVsysId) {
		this.ifVsysId = ifVsysId;
	}

	public String getVrId() {
		return vrId;
	}

	public void setVrId(String vrId) {
		this.vrId = vrId;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}
	
	
}
