/*
 * Holds one time schedule of a security device: its id, name, and a periodic and an absolute time.
 * Each is stored as an unparsed string.
 */
package com.caldanor.icp.inter.security.caldanor.object.obj;

import com.caldanor.icp.inter.base.domain.BaseObject;

public class RmdSecurityScheduleVo extends BaseObject{
	
	 /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	/* 字段 */
	private String sid;//时间配置id
	private String securityid;//安全设备id
	private String sname;//时间配置名称
	private String weekp;//周期时间
	private String absolutep;//绝对时间
	
	
	
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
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
	public String getWeekp() {
		return weekp;
	}
	/**
	 * Accepts any string. weekp and absolutep are independent, so either or both may be set or
	 * left null, and no format is checked here.
	 */
	public void setWeekp(String weekp) {
		this.weekp = weekp;
	}
	public String getAbsolutep() {
		return absolutep;
	}
	public void setAbsolutep(String absolutep) {
		this.absolutep = absolutep;
	}
	
	

}
