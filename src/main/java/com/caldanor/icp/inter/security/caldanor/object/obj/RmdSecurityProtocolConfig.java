/*
 * Holds the protocol control settings of a security device for one protocol name. Three alert
 * levels, severity, warning and info, each keep the same four strings: an action, an attrack
 * value, an occlusion setting and that setting's value. Further fields cover length limits, a
 * protocol check, banner text, security level, HTTP method, two timestamps and an isoper code.
 * Unlike most sibling classes, it does not extend BaseObject and declares no serialVersionUID.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

/**
 * @Title:  RmdSecurityProtocolConfig.java 
 * @Description: 协议控制配置 
 */
public class RmdSecurityProtocolConfig {
	
	private String securityid;
	private String protoname;
	/**
	 * First of three parallel groups. Warning and info below repeat these four fields in the same
	 * order, each with its own getter and setter pair, so adding a setting to one level means
	 * adding matching fields and accessors to the other two.
	 */
	private String severityaction;
	private String severityattrack;
	private String severityocclusion;
	/**
	 * Paired with severityocclusion, but nothing ties the two together, so this value can be set
	 * while the occlusion field is null.
	 */
	private String severityocclusionvalue;
	
	private String warningaction;
	private String warningattrack;
	private String warningocclusion;
	private String warningocclusionvalue;
	
	private String infoaction;
	private String infoattrack;
	private String infoocclusion;
	private String infoocclusionvalue;
	
	/**
	 * Held as a string, like urimaxlength below. Neither limit is parsed or range-checked here, so
	 * a non-numeric or negative value is stored unchanged.
	 */
	private String scanmaxlength;
	private String protocheck;
	/**
	 * Companion to protocheck. As with the occlusion pairs, either field can be set without the
	 * other.
	 */
	private String protocheckvalue;
	private String banner;
	/**
	 * Companion to banner; both are free strings with no length or content check.
	 */
	private String bannerinfo;
	
	private String urimaxlength;
	private String securitylevel;
	/**
	 * A single string even if several methods are meant. Any separator or list format is not split
	 * or validated here.
	 */
	private String httpmethod;
	
	private String etime;//修改时间
	private String ctime;//创建时间
	/**
	 * Starts null, unlike the "0" default in RmdSecurityIpsVo. Callers reading it from a new
	 * instance must handle null.
	 */
	private String isoper;//0：正常1：新增2：更新3：删除
	
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getProtoname() {
		return protoname;
	}
	public void setProtoname(String protoname) {
		this.protoname = protoname;
	}
	public String getSeverityaction() {
		return severityaction;
	}
	public void setSeverityaction(String severityaction) {
		this.severityaction = severityaction;
	}
	public String getSeverityattrack() {
		return severityattrack;
	}
	public void setSeverityattrack(String severityattrack) {
		this.severityattrack = severityattrack;
	}
	public String getSeverityocclusion() {
		return severityocclusion;
	}
	public void setSeverityocclusion(String severityocclusion) {
		this.severityocclusion = severityocclusion;
	}
	public String getSeverityocclusionvalue() {
		return severityocclusionvalue;
	}
	public void setSeverityocclusionvalue(String severityocclusionvalue) {
		this.severityocclusionvalue = severityocclusionvalue;
	}
	public String getWarningaction() {
		return warningaction;
	}
	public void setWarningaction(String warningaction) {
		this.warningaction = warningaction;
	}
	public String getWarningattrack() {
		return warningattrack;
	}
	public void setWarningattrack(String warningattrack) {
		this.warningattrack = warningattrack;
	}
	public String getWarningocclusion() {
		return warningocclusion;
	}
	public void setWarningocclusion(String warningocclusion) {
		this.warningocclusion = warningocclusion;
	}
	public String getWarningocclusionvalue() {
		return warningocclusionvalue;
	}
	public void setWarningocclusionvalue(String warningocclusionvalue) {
		this.warningocclusionvalue = warningocclusionvalue;
	}
	public String getInfoaction() {
		return infoaction;
	}
	public void setInfoaction(String infoaction) {
		this.infoaction = infoaction;
	}
	public String getInfoattrack() {
		return infoattrack;
	}
	public void setInfoattrack(String infoattrack) {
		this.infoattrack = infoattrack;
	}
	public String getInfoocclusion() {
		return infoocclusion;
	}
	public void setInfoocclusion(String infoocclusion) {
		this.infoocclusion = infoocclusion;
	}
	public String getInfoocclusionvalue() {
		return infoocclusionvalue;
	}
	public void setInfoocclusionvalue(String infoocclusionvalue) {
		this.infoocclusionvalue = infoocclusionvalue;
	}
	public String getScanmaxlength() {
		return scanmaxlength;
	}
	public void setScanmaxlength(String scanmaxlength) {
		this.scanmaxlength = scanmaxlength;
	}
	public String getProtocheck() {
		return protocheck;
	}
	public void setProtocheck(String protocheck) {
		this.protocheck = protocheck;
	}
	public String getProtocheckvalue() {
		return protocheckvalue;
	}
	public void setProtocheckvalue(String protocheckvalue) {
		this.protocheckvalue = protocheckvalue;
	}
	public String getBanner() {
		return banner;
	}
	public void setBanner(String banner) {
		this.banner = banner;
	}
	public String getBannerinfo() {
		return bannerinfo;
	}
	public void setBannerinfo(String bannerinfo) {
		this.bannerinfo = bannerinfo;
	}
	public String getUrimaxlength() {
		return urimaxlength;
	}
	public void setUrimaxlength(String urimaxlength) {
		this.urimaxlength = urimaxlength;
	}
	public String getSecuritylevel() {
		return securitylevel;
	}
	public void setSecuritylevel(String securitylevel) {
		this.securitylevel = securitylevel;
	}
	public String getHttpmethod() {
		return httpmethod;
	}
	public void setHttpmethod(String httpmethod) {
		this.httpmethod = httpmethod;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public String getIsoper() {
		return isoper;
	}
	public void setIsoper(String isoper) {
		this.isoper = isoper;
	}
	
	
}
