/*
 * Holds one source NAT rule attached to a VR: match fields for source and destination, an
 * outgoing-traffic choice, and translation settings covering stickiness, port mode, HA position,
 * logging and order. Unlike the DNAT VO it carries no resource pool id or objectid, so vrid is its
 * only link to other records. Every field is a String with no default, and each getter returns the
 * field exactly as set, null included, without parsing or validation.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全-s-nat-（转换请求地址Category IP,动态NAT地址池ipPool）
 *
 */
public class RmdSecuritySnatVo extends BaseObject {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Rule id, null until set; nothing here assigns one.
	 */
	private String snatid;			// Snatid
	private String vrid;			// VR的ID
	private String vrname;			//vrname
	private String saddrtype;		//源地址类型（网络+子网掩码-构成IP/掩码格式）（Category IP，动态NAT地址池ipPool）C+T
	private String saddr;			//源地址
	private String daddrtype;		//目的地址类型（网络+子网掩码-构成IP/掩码格式）
	private String daddr;			//目的地址
	private String outflowtype;		//出口流量选择类型（目前仅支持ip）、
	private String outflow;			//出口流量选择
	private String transfertype;    //转换模式 Ip 转换模式    IP类/PORT0类
	private String transferaddrtype;//转换地址类型   转换目的地址类型  转换地址类型（目前仅支持ip）
	/**
	 * The code is kept as text, and the setter accepts values outside the listed ones without
	 * complaint.
	 */
	private String sticky;			// 粘性 是否离散(Y/N)   0-none依靠系统的算法 1-按源地址哈希算法 2--按源地址+端口 3 按协议+源地址+源端口
	private String transferaddr;	// 转换源地址 转换目的地址
	private String mode;				//转换端口   转换模式   是否允许端口转换(Y/N)
	/**
	 * Stored as loosely as sticky; nothing here checks that the value is one of the listed codes.
	 */
	private String ha;				//	HA位置    0：vr任意端）  1:HA1     2:HA2   3-选择口  4-HA1以及HA2
	private String description;		// 描述
	private String snatlog;			// 是否开启SNAT日志
	/**
	 * Order as text, so if compared as strings "10" precedes "2"; parse it before sorting by
	 * number.
	 */
	private String snatorder;		// SNAT顺序
	public String getSnatid() {
		return snatid;
	}
	public void setSnatid(String snatid) {
		this.snatid = snatid;
	}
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
	public String getSaddrtype() {
		return saddrtype;
	}
	public void setSaddrtype(String saddrtype) {
		this.saddrtype = saddrtype;
	}
	public String getSaddr() {
		return saddr;
	}
	public void setSaddr(String saddr) {
		this.saddr = saddr;
	}
	public String getDaddrtype() {
		return daddrtype;
	}
	public void setDaddrtype(String daddrtype) {
		this.daddrtype = daddrtype;
	}
	public String getDaddr() {
		return daddr;
	}
	public void setDaddr(String daddr) {
		this.daddr = daddr;
	}
	public String getOutflowtype() {
		return outflowtype;
	}
	public void setOutflowtype(String outflowtype) {
		this.outflowtype = outflowtype;
	}
	public String getOutflow() {
		return outflow;
	}
	public void setOutflow(String outflow) {
		this.outflow = outflow;
	}
	public String getTransfertype() {
		return transfertype;
	}
	public void setTransfertype(String transfertype) {
		this.transfertype = transfertype;
	}
	public String getTransferaddrtype() {
		return transferaddrtype;
	}
	public void setTransferaddrtype(String transferaddrtype) {
		this.transferaddrtype = transferaddrtype;
	}
	public String getSticky() {
		return sticky;
	}
	public void setSticky(String sticky) {
		this.sticky = sticky;
	}
	public String getTransferaddr() {
		return transferaddr;
	}
	public void setTransferaddr(String transferaddr) {
		this.transferaddr = transferaddr;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getHa() {
		return ha;
	}
	public void setHa(String ha) {
		this.ha = ha;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getSnatlog() {
		return snatlog;
	}
	public void setSnatlog(String snatlog) {
		this.snatlog = snatlog;
	}
	public String getSnatorder() {
		return snatorder;
	}
	public void setSnatorder(String snatorder) {
		this.snatorder = snatorder;
	}
}
