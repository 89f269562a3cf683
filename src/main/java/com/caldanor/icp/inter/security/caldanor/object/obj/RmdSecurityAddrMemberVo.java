/*
 * Holds one member of an address configuration as five mutable strings with plain getters and
 * setters and no validation. Any field stays null until its setter is called.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * @Title:  RmdSecurityAddrMemberVo.java 
 * @Description: 地址配置成员 
 */
public class RmdSecurityAddrMemberVo extends BaseObject{
	
	private static final long serialVersionUID = 1L;
	
	private String memberid;
	private String membertype;
	private String membervalue;
	/**
	 * Names the owning address configuration. RmdSecurityAddrVo has the same addrid field and
	 * keeps instances of this class in its mems list.
	 */
	private String addrid;
	private String amtype;
	
	public String getMemberid() {
		return memberid;
	}
	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}
	public String getMembertype() {
		return membertype;
	}
	public void setMembertype(String membertype) {
		this.membertype = membertype;
	}
	public String getMembervalue() {
		return membervalue;
	}
	public void setMembervalue(String membervalue) {
		this.membervalue = membervalue;
	}
	public String getAddrid() {
		return addrid;
	}
	public void setAddrid(String addrid) {
		this.addrid = addrid;
	}
	public String getAmtype() {
		return amtype;
	}
	public void setAmtype(String amtype) {
		this.amtype = amtype;
	}
	
	
}
