/*
 * Carries one WAF profile's settings between callers and the device services, adding only String
 * fields to the device address and credentials inherited from BaseObject. Every field starts null,
 * and each setter stores its argument as is, with no check of format or range, so any value a
 * caller gives reaches the service unchanged. Getters and setters come in plain pairs, except for
 * nename, which can be set but has no getter.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * WAF profile Vo: the protected site (neid, nename), the rule set it belongs to (httpname) and its
 * SQL-injection, XSS, external-link, directory-access and CC settings, all held as strings.
 */
public class RmdSecurityWafVo extends BaseObject{

	/**
	 * Java serialization version; changing it makes streams written with the old value fail to
	 * deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;
	
	private String neid;
	private String nename;
	private String httpname;
	/**
	 * A single String although the name is plural; this class neither splits nor joins it, so any
	 * list format is left to whoever fills it.
	 */
	private String domainnames;
	private String wafstat;
	/**
	 * The fields from here to chkpsql mirror those from xssinject to chkpxss one for one, with sql
	 * in place of xss and siaction matching xiaction.
	 */
	private String sqlinject;
	private String siaction;
	private String shieldsql;
	private String shieldtsql;
	private String shieldtvsql;
	private String sensitivitysql;
	private String chkpsql;
	private String xssinject;
	private String xiaction;
	private String shieldxss;
	private String shieldtxss;
	private String shieldtvxss;
	private String sensitivityxss;
	private String chkpxss;
	/**
	 * The three external-link fields and the three directory-access fields after them share one
	 * layout: a setting, the same setting with a url or path suffix, and an action.
	 */
	private String ochainchk;
	private String ochainchkurl;
	private String ocaction;
	private String acontrol;
	private String acontrolpath;
	private String acaction;
	/**
	 * The CC settings run from here to the end: four single fields, then two groups of five, acsl
	 * and agsl, with the same suffixes limit, tv, action, length and log.
	 */
	private String ccdefend;
	private String reqtvcc;
	private String amethodcc;
	private String crawlerfcc;
	private String acslimitcc;
	private String acsltvcc;
	private String acslactioncc;
	private String acsllengthcc;
	private String acsllogcc;
	/**
	 * Mirrors acslimitcc through acsllogcc field for field; only the prefix differs.
	 */
	private String agslimitcc;
	private String agsltvcc;
	private String agslactioncc;
	private String agsllengthcc;
	private String agsllogcc;
	
	/**
	 * Accessors follow field order; each returns the stored reference, which is null when the
	 * caller never set that value.
	 */
	public String getNeid() {
		return neid;
	}
	public void setNeid(String neid) {
		this.neid = neid;
	}
	/**
	 * There is no matching getter, so this value is seen only through BaseObject's reflective
	 * toString, which lists every field of the object, or through serialization.
	 */
	public void setNename(String nename) {
		this.nename = nename;
	}
	public String getHttpname() {
		return httpname;
	}
	public void setHttpname(String httpname) {
		this.httpname = httpname;
	}
	public String getDomainnames() {
		return domainnames;
	}
	public void setDomainnames(String domainnames) {
		this.domainnames = domainnames;
	}
	public String getWafstat() {
		return wafstat;
	}
	public void setWafstat(String wafstat) {
		this.wafstat = wafstat;
	}
	public String getSqlinject() {
		return sqlinject;
	}
	public void setSqlinject(String sqlinject) {
		this.sqlinject = sqlinject;
	}
	public String getSiaction() {
		return siaction;
	}
	public void setSiaction(String siaction) {
		this.siaction = siaction;
	}
	public String getShieldsql() {
		return shieldsql;
	}
	public void setShieldsql(String shieldsql) {
		this.shieldsql = shieldsql;
	}
	public String getShieldtsql() {
		return shieldtsql;
	}
	public void setShieldtsql(String shieldtsql) {
		this.shieldtsql = shieldtsql;
	}
	public String getShieldtvsql() {
		return shieldtvsql;
	}
	public void setShieldtvsql(String shieldtvsql) {
		this.shieldtvsql = shieldtvsql;
	}
	public String getSensitivitysql() {
		return sensitivitysql;
	}
	public void setSensitivitysql(String sensitivitysql) {
		this.sensitivitysql = sensitivitysql;
	}
	public String getChkpsql() {
		return chkpsql;
	}
	public void setChkpsql(String chkpsql) {
		this.chkpsql = chkpsql;
	}
	public String getXssinject() {
		return xssinject;
	}
	public void setXssinject(String xssinject) {
		this.xssinject = xssinject;
	}
	public String getXiaction() {
		return xiaction;
	}
	public void setXiaction(String xiaction) {
		this.xiaction = xiaction;
	}
	public String getShieldxss() {
		return shieldxss;
	}
	public void setShieldxss(String shieldxss) {
		this.shieldxss = shieldxss;
	}
	public String getShieldtxss() {
		return shieldtxss;
	}
	public void setShieldtxss(String shieldtxss) {
		this.shieldtxss = shieldtxss;
	}
	public String getShieldtvxss() {
		return shieldtvxss;
	}
	public void setShieldtvxss(String shieldtvxss) {
		this.shieldtvxss = shieldtvxss;
	}
	public String getSensitivityxss() {
		return sensitivityxss;
	}
	public void setSensitivityxss(String sensitivityxss) {
		this.sensitivityxss = sensitivityxss;
	}
	public String getChkpxss() {
		return chkpxss;
	}
	public void setChkpxss(String chkpxss) {
		this.chkpxss = chkpxss;
	}
	public String getOchainchk() {
		return ochainchk;
	}
	public void setOchainchk(String ochainchk) {
		this.ochainchk = ochainchk;
	}
	public String getOchainchkurl() {
		return ochainchkurl;
	}
	public void setOchainchkurl(String ochainchkurl) {
		this.ochainchkurl = ochainchkurl;
	}
	public String getOcaction() {
		return ocaction;
	}
	public void setOcaction(String ocaction) {
		this.ocaction = ocaction;
	}
	public String getAcontrol() {
		return acontrol;
	}
	public void setAcontrol(String acontrol) {
		this.acontrol = acontrol;
	}
	public String getAcontrolpath() {
		return acontrolpath;
	}
	public void setAcontrolpath(String acontrolpath) {
		this.acontrolpath = acontrolpath;
	}
	public String getAcaction() {
		return acaction;
	}
	public void setAcaction(String acaction) {
		this.acaction = acaction;
	}
	public String getCcdefend() {
		return ccdefend;
	}
	public void setCcdefend(String ccdefend) {
		this.ccdefend = ccdefend;
	}
	public String getReqtvcc() {
		return reqtvcc;
	}
	public void setReqtvcc(String reqtvcc) {
		this.reqtvcc = reqtvcc;
	}
	public String getAmethodcc() {
		return amethodcc;
	}
	public void setAmethodcc(String amethodcc) {
		this.amethodcc = amethodcc;
	}
	public String getCrawlerfcc() {
		return crawlerfcc;
	}
	public void setCrawlerfcc(String crawlerfcc) {
		this.crawlerfcc = crawlerfcc;
	}
	public String getAcslimitcc() {
		return acslimitcc;
	}
	public void setAcslimitcc(String acslimitcc) {
		this.acslimitcc = acslimitcc;
	}
	public String getAcsltvcc() {
		return acsltvcc;
	}
	public void setAcsltvcc(String acsltvcc) {
		this.acsltvcc = acsltvcc;
	}
	public String getAcslactioncc() {
		return acslactioncc;
	}
	public void setAcslactioncc(String acslactioncc) {
		this.acslactioncc = acslactioncc;
	}
	public String getAcsllengthcc() {
		return acsllengthcc;
	}
	public void setAcsllengthcc(String acsllengthcc) {
		this.acsllengthcc = acsllengthcc;
	}
	public String getAcsllogcc() {
		return acsllogcc;
	}
	public void setAcsllogcc(String acsllogcc) {
		this.acsllogcc = acsllogcc;
	}
	public String getAgslimitcc() {
		return agslimitcc;
	}
	public void setAgslimitcc(String agslimitcc) {
		this.agslimitcc = agslimitcc;
	}
	public String getAgsltvcc() {
		return agsltvcc;
	}
	public void setAgsltvcc(String agsltvcc) {
		this.agsltvcc = agsltvcc;
	}
	public String getAgslactioncc() {
		return agslactioncc;
	}
	public void setAgslactioncc(String agslactioncc) {
		this.agslactioncc = agslactioncc;
	}
	public String getAgsllengthcc() {
		return agsllengthcc;
	}
	public void setAgsllengthcc(String agsllengthcc) {
		this.agsllengthcc = agsllengthcc;
	}
	/**
	 * Last accessor pair. Unlike BaseObject, this class has no Lombok annotations, so a new
	 * setting needs its getter and setter written out by hand.
	 */
	public String getAgsllogcc() {
		return agsllogcc;
	}
	public void setAgsllogcc(String agsllogcc) {
		this.agsllogcc = agsllogcc;
	}
}
