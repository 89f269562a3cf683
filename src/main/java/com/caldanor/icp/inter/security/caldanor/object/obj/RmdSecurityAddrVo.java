/*
 * Describes one address configuration of a security device together with its member entries. The
 * scalar fields are unchecked strings. mems starts as an empty ArrayList, so a new instance can be
 * iterated or appended to without a null check.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class RmdSecurityAddrVo extends BaseObject{
	 /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/* 字段 */
	private String addrid;//地址配置id
	private String securityid;//安全设备id
	private String addrname;//地址配置名称
	private String description;//描述
	private String includeam;//包含地址成员类型
	private String exceptam;//Array[]/[]/排除地址成员
	private String isoper;//0：正常1：新增2：更新3：删除
	
	/* Array[]/[]配置成员 */
	private List<RmdSecurityAddrMemberVo>  mems = new ArrayList<RmdSecurityAddrMemberVo>(); 
	
	/**
	 * Returns the live list rather than a copy, so adding to or removing from the result changes
	 * this object's members directly.
	 */
	public List<RmdSecurityAddrMemberVo> getMems() {
		return mems;
	}
	/**
	 * Stores the caller's list reference as is. The list is then shared with the caller, and
	 * passing null makes later getMems calls return null instead of the initial empty list.
	 */
	public void setMems(List<RmdSecurityAddrMemberVo> mems) {
		this.mems = mems;
	}
	
	public String getAddrid() {
		return addrid;
	}
	public void setAddrid(String addrid) {
		this.addrid = addrid;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getAddrname() {
		return addrname;
	}
	public void setAddrname(String addrname) {
		this.addrname = addrname;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getIncludeam() {
		return includeam;
	}
	public void setIncludeam(String includeam) {
		this.includeam = includeam;
	}
	public String getExceptam() {
		return exceptam;
	}
	public void setExceptam(String exceptam) {
		this.exceptam = exceptam;
	}
	/**
	 * Static accessor that only exposes the serialVersionUID constant; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getIsoper() {
		return isoper;
	}
	public void setIsoper(String isoper) {
		this.isoper = isoper;
	}
	
 
	
	

}
