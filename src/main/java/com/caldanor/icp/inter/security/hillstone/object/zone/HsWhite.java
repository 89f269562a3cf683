/*
 * Describes one white list entry by an id, an address type, an address book name, and an ip and
 * netmask held as numbers.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

/**
 * @ClassName: HsWhite
 */
public class HsWhite
{
	private String id;

	private int addr_type;

	private String addrbook;

	private long ip;

	private long netmask;

	/**
	 * addrbook starts as "" and id starts as null. The numeric fields are Java primitives, so they
	 * start at 0.
	 */
	public HsWhite()
	{
		addrbook = "";
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public int getAddr_type()
	{
		return addr_type;
	}

	public void setAddr_type(int addr_type)
	{
		this.addr_type = addr_type;
	}

	public String getAddrbook()
	{
		return addrbook;
	}

	public void setAddrbook(String addrbook)
	{
		this.addrbook = addrbook;
	}

	public long getIp()
	{
		return ip;
	}

	public void setIp(long ip)
	{
		this.ip = ip;
	}

	public long getNetmask()
	{
		return netmask;
	}

	public void setNetmask(long netmask)
	{
		this.netmask = netmask;
	}

}
