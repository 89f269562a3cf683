/*
 * Represents one service configuration of a security device as strings: type, name, protocol,
 * destination and source ports, description and an isoper code. mems holds further
 * RmdSecurityServiceVo objects of this same class, so a service can contain service items, each
 * with its own mems. It starts as an empty ArrayList.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title:  RmdSecurityServiceVo.java 
 * @Description: 服务配置 
 */
public class RmdSecurityServiceVo extends BaseObject{

	private static final long serialVersionUID = 1L;

	/*字段*/
	private String serviceid;//服务配置id
	private String stype;//服务类型
	private String securityid;//安全设备id
	private String sname;//服务配置名称
	private String protocol;//协议类型
	/**
	 * Ports are strings, so ranges, lists or out-of-range numbers are stored unchecked.
	 */
	private String dport;//目的端口号
	private String sport;//源端口号
	private String description;//描述
	private String isoper;//0：正常1：新增2：更新3：删除

	/* Array[]/[]服务配置项 */
	private List<RmdSecurityServiceVo>  mems = new ArrayList<RmdSecurityServiceVo>(); 
	
	/**
	 * Returns the live list. Each entry is itself an RmdSecurityServiceVo with its own mems, so
	 * code walking the items recursively descends through every level.
	 */
	public List<RmdSecurityServiceVo> getMems() {
		return mems;
	}
	/**
	 * Stores the caller's list reference as is. A list that leads back to this object would make a
	 * recursive walk over mems loop without end.
	 */
	public void setMems(List<RmdSecurityServiceVo> mems) {
		this.mems = mems;
	}
	public String getServiceid() {
		return serviceid;
	}
	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}
	public String getStype() {
		return stype;
	}
	public void setStype(String stype) {
		this.stype = stype;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getSname() {
		return sname;
	}
	public void setSname(String sname) {
		this.sname = sname;
	}
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getDport() {
		return dport;
	}
	public void setDport(String dport) {
		this.dport = dport;
	}
	public String getSport() {
		return sport;
	}
	public void setSport(String sport) {
		this.sport = sport;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getIsoper() {
		return isoper;
	}
	public void setIsoper(String isoper) {
		this.isoper = isoper;
	}

	
}
