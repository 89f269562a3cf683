/*
 * Describes one service group of a security device. members keeps the group's service ids as one
 * string, while services holds RmdSecurityServiceVo objects in a list that starts empty. The class
 * does not keep the two in step.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title:  RmdSecurityServicegroupVo.java 
 * @Description: 服务分组表 
 */
public class RmdSecurityServicegroupVo extends BaseObject {

	private static final long serialVersionUID = 1L;

	/*字段*/
	private String sgid;//服务分组id
	private String sgtype;//服务类型
	private String securityid;//安全设备id
	private String sgname;//服务组名
	/**
	 * Nothing here splits this string or compares it with the services list.
	 */
	private String members;//包含的服务配置项:  serviceid1/serviceid2
	
	/* Array()[服务配置] */
	private List<RmdSecurityServiceVo>  services = new ArrayList<RmdSecurityServiceVo>(); 

	
	public List<RmdSecurityServiceVo> getServices() {
		return services;
	}

	/**
	 * Replacing services leaves members unchanged, so code that changes one must update the other
	 * for them to agree. The list reference is stored, not copied.
	 */
	public void setServices(List<RmdSecurityServiceVo> services) {
		this.services = services;
	}

	private String description;//服务组描述
	private String isoper;//0：正常1：新增2：更新3：删除
	
	public String getSgid() {
		return sgid;
	}
	public void setSgid(String sgid) {
		this.sgid = sgid;
	}
	public String getSgtype() {
		return sgtype;
	}
	public void setSgtype(String sgtype) {
		this.sgtype = sgtype;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getSgname() {
		return sgname;
	}
	public void setSgname(String sgname) {
		this.sgname = sgname;
	}
	public String getMembers() {
		return members;
	}
	/**
	 * Stores the string as given, including null or an empty value, without parsing the separator
	 * or checking the ids.
	 */
	public void setMembers(String members) {
		this.members = members;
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
