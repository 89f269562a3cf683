/*
 * Stores one IP reputation entry of a security device: an address, its mask, an id and a type
 * code, all kept as unchecked strings.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * @Title:  RmdSecurityIpreputation.java 
 * @Description: 信誉表  
 */
public class RmdSecurityIpreputation extends BaseObject{

	private static final long serialVersionUID = 1L;
	
	private String ipreid;//信誉id
	private String ip;//IP
	private String mask;//掩码
	private String securityid;//安全设备
	private String ipretype;//类型 1:白名单 2:黑名单
	
	public String getIpreid() {
		return ipreid;
	}
	public void setIpreid(String ipreid) {
		this.ipreid = ipreid;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getMask() {
		return mask;
	}
	public void setMask(String mask) {
		this.mask = mask;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getIpretype() {
		return ipretype;
	}
	public void setIpretype(String ipretype) {
		// Accepts any string, so the 1 and 2 codes noted on the field are not enforced here. The
		// mask is likewise not checked against the IP.
		this.ipretype = ipretype;
	}
	
	
}
