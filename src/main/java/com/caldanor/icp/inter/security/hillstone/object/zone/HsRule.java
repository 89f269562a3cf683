/*
 * Holds one rule of a zone as a mutable bean of string fields, each read and written through a
 * plain getter and setter pair. The constructor gives most fields a starting string, so a caller
 * can fill in only some fields and the rest still carry values. No setter checks or converts its
 * input, and numeric-looking values such as the thresholds stay strings.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

/**
* @ClassName: HsRule
*/
public class HsRule
{
	/** 定义安全域是否启用 **/
	private String enable;

	/** 地址簿地址 **/
	private String dest_addr;

	/** 地址类型 **/
	private String addr_type;

	/** 子网掩码 **/
	private String netmask;

	/** ip地址 **/
	private String ip;

	/** 操作标识 **/
	private String operation;

	/** item成员下拉列表值 **/
	private String item;

	/** 区域名称 **/
	private String zonename;

	/** 持续攻击的动作 **/
	private String action;

	/** 目的门限 topip所有目的 **/
	private String dst_threshold;

	/** 持续时间 **/
	private String threshold;

	/** 目的端口进行防护 **/
	private String dst_threshold_port;

	/** 基于类型 **/
	private String based_type;

	/**
	 * Only enable, item and zonename are left unset, so they start as null. Every other field gets
	 * a starting string. The address fields netmask, ip and dest_addr, and also based_type, are
	 * set to empty strings, so their getters return "" rather than null on a fresh rule.
	 */
	public HsRule()
	{
		operation = "101";
		action = "0";
		dst_threshold = "0";
		threshold = "0";
		dst_threshold_port = "0";
		based_type = "";
		addr_type = "1";
		netmask = "";
		ip = "";
		dest_addr = "";
	}

	public String getEnable()
	{
		return enable;
	}

	/**
	 * Stores the value as given, null included; the constructor sets no default for this field.
	 */
	public void setEnable(String enable)
	{
		this.enable = enable;
	}

	public String getDest_addr()
	{
		return dest_addr;
	}

	public void setDest_addr(String dest_addr)
	{
		this.dest_addr = dest_addr;
	}

	public String getAddr_type()
	{
		return addr_type;
	}

	public void setAddr_type(String addr_type)
	{
		this.addr_type = addr_type;
	}

	public String getNetmask()
	{
		return netmask;
	}

	public void setNetmask(String netmask)
	{
		this.netmask = netmask;
	}

	public String getIp()
	{
		return ip;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public String getOperation()
	{
		return operation;
	}

	public void setOperation(String operation)
	{
		this.operation = operation;
	}

	public String getItem()
	{
		return item;
	}

	public void setItem(String item)
	{
		this.item = item;
	}

	public String getZonename()
	{
		return zonename;
	}

	public void setZonename(String zonename)
	{
		this.zonename = zonename;
	}

	public String getAction()
	{
		return action;
	}

	public void setAction(String action)
	{
		this.action = action;
	}

	public String getDst_threshold()
	{
		return dst_threshold;
	}

	public void setDst_threshold(String dst_threshold)
	{
		this.dst_threshold = dst_threshold;
	}

	public String getThreshold()
	{
		return threshold;
	}

	public void setThreshold(String threshold)
	{
		this.threshold = threshold;
	}

	public String getDst_threshold_port()
	{
		return dst_threshold_port;
	}

	public void setDst_threshold_port(String dst_threshold_port)
	{
		this.dst_threshold_port = dst_threshold_port;
	}

	public String getBased_type()
	{
		return based_type;
	}

	public void setBased_type(String based_type)
	{
		this.based_type = based_type;
	}

}
