/*
 * Holds one destination NAT rule as strings. The rule is tied to a resource pool and a VR by id,
 * has match fields for source, destination and service, and has a translation target with an
 * optional port change. No field has a default, so an unset value reads back as null. Flags, ports
 * and the rule order are also Strings, and this class never parses or checks them, so null and
 * empty text pass through unchanged.
 */
package com.caldanor.icp.inter.security.caldanor.object.policy;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
 * 描述:
 * 安全-d-nat
 *
 */
public class RmdSecurityDnatVo extends BaseObject {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Rule identifier; it stays null until a caller sets it, because nothing in this class
	 * generates one.
	 */
	private String dnatid ;
	/**
	 * Resource pool key, the same field the policy, address, service and block-list VOs in this
	 * package carry, so related records can be matched on it.
	 */
	private String securityid;
	private String vrid;
	private String vrname;
	private String saddrtype;
	private String saddr;
	private String daddrtype;
	private String daddr;
	private String serviceid;  //协议   iso,TCP,UDP,ICMP,any
	private String servicename;
	private String transfer;
	private String transferaddrtype;
	private String transferaddr;
	/**
	 * Set separately from transferport; nothing here keeps the flag and the port value consistent
	 * with each other.
	 */
	private String istransferport;		//转换端口（取目前选的协议）
	private String transferport;
	/**
	 * Kept as a String like every other switch here, so callers must compare codes as text.
	 */
	private String ha;			//是否开启HA (1.HA2,2,HA1）
	private String  description;		//描述
	/**
	 * pingtrack, tcptrack and tcpport are three independent strings; setting one does not clear or
	 * check the others.
	 */
	private String pingtrack;
	private String tcptrack;
	private String tcpport;
    private String dnatlog;     //启动日志
    /**
     * Order kept as text, so if it is compared as strings "10" comes before "9"; callers that need
     * numeric order must parse it first.
     */
    private String dnatorder;   //顺序
    private String state; //状态
    /**
     * The setter accepts any string, including null or a code outside the three listed.
     */
    private String appnettype;	//0:传统网络 1：三层网络 2：二层网络
	/**
	 * Object identifier that also appears on the policy, service and session-limit VOs; it has no
	 * default.
	 */
	private String objectid;

	public String getObjectid() {
		return objectid;
	}
	
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	
	public String getServiceid() {
		return serviceid;
	}
	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getServicename() {
		return servicename;
	}
	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	public String getDnatid() {
		return dnatid;
	}
	public void setDnatid(String dnatid) {
		this.dnatid = dnatid;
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
	public String getTransfer() {
		return transfer;
	}
	public void setTransfer(String transfer) {
		this.transfer = transfer;
	}
	public String getTransferaddrtype() {
		return transferaddrtype;
	}
	public void setTransferaddrtype(String transferaddrtype) {
		this.transferaddrtype = transferaddrtype;
	}
	public String getTransferaddr() {
		return transferaddr;
	}
	public void setTransferaddr(String transferaddr) {
		this.transferaddr = transferaddr;
	}
	public String getIstransferport() {
		return istransferport;
	}
	public void setIstransferport(String istransferport) {
		this.istransferport = istransferport;
	}
	public String getTransferport() {
		return transferport;
	}
	public void setTransferport(String transferport) {
		this.transferport = transferport;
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
	public String getPingtrack() {
		return pingtrack;
	}
	public void setPingtrack(String pingtrack) {
		this.pingtrack = pingtrack;
	}
	public String getTcptrack() {
		return tcptrack;
	}
	public void setTcptrack(String tcptrack) {
		this.tcptrack = tcptrack;
	}
	public String getTcpport() {
		return tcpport;
	}
	public void setTcpport(String tcpport) {
		this.tcpport = tcpport;
	}
	
	public String getDnatlog() {
		return dnatlog;
	}
	public void setDnatlog(String dnatlog) {
		this.dnatlog = dnatlog;
	}
	
	public String getDnatorder() {
		return dnatorder;
	}
	public void setDnatorder(String dnatorder) {
		this.dnatorder = dnatorder;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getAppnettype() {
		return appnettype;
	}
	public void setAppnettype(String appnettype) {
		this.appnettype = appnettype;
	}
	
	
}
