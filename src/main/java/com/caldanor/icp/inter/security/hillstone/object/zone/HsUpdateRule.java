package com.caldanor.icp.inter.security.hillstone.object.zone;

/**
 * One protection rule of a zone as sent to the device, keyed by its item number. Every field
 * starts null, so a field left unset is not sent.
 */
public class HsUpdateRule
{
	/** 规则编号 **/
	private String item;

	/** 操作标识 **/
	private String operation;

	/** 定义安全域是否启用 **/
	private String enable;

	/** 持续攻击的动作 **/
	private String action;

	/** 持续时间 **/
	private String threshold;

	/** 目的门限 **/
	private String dst_threshold;

	/** 基于类型 **/
	private String based_type;

	/** 地址类型 **/
	private String addr_type;

	/** ip地址 **/
	private String ip;

	/** 子网掩码 **/
	private String netmask;

	/** 地址簿地址 **/
	private String dest_addr;

	public void setItem(String item)
	{
		this.item = item;
	}

	public void setOperation(String operation)
	{
		this.operation = operation;
	}

	public void setEnable(String enable)
	{
		this.enable = enable;
	}

	public void setAction(String action)
	{
		this.action = action;
	}

	public void setThreshold(String threshold)
	{
		this.threshold = threshold;
	}

	public void setDst_threshold(String dst_threshold)
	{
		this.dst_threshold = dst_threshold;
	}

	public void setBased_type(String based_type)
	{
		this.based_type = based_type;
	}

	public void setAddr_type(String addr_type)
	{
		this.addr_type = addr_type;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public void setNetmask(String netmask)
	{
		this.netmask = netmask;
	}

	public void setDest_addr(String dest_addr)
	{
		this.dest_addr = dest_addr;
	}

}
