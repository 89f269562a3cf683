/*
 * Holds one virtual-router record as five string properties with plain getters and setters, no
 * defaults and no validation.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityVrVo extends BaseObject{
	/**
	 * Fixed serialization version for this class.
	 */
	private static final long serialVersionUID = 1L;

						
	private String vrid;	
	private String vrname;			
	private String securityid;	
	/**
	 * domainnum is stored text and is not counted from any domain list. It only changes through
	 * setDomainnum.
	 */
	private String domainnum;
	private String ctime;

	public String getVrid() {
		return vrid;
	}

	public void setVrid(String vrid) {
		this.vrid = vrid;
	}

	public String getVrname() {
		return vrname;
	}

	public void setVrname(String vrname) {
		this.vrname = vrname;
	}

	public String getSecurityid() {
		return securityid;
	}

	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}

	public String getDomainnum() {
		return domainnum;
	}

	public void setDomainnum(String domainnum) {
		this.domainnum = domainnum;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	
}
