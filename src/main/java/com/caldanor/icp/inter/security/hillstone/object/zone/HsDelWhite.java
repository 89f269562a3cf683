package com.caldanor.icp.inter.security.hillstone.object.zone;

/**
 * A white-list entry to delete from a zone. Unlike HsWhite, every value is held as text.
 */
public class HsDelWhite
{
	private String id;

	private String addr_type;

	private String addrbook;

	private String ip;

	private String netmask;

	public void setId(String id)
	{
		this.id = id;
	}

	public void setAddr_type(String addr_type)
	{
		this.addr_type = addr_type;
	}

	public void setAddrbook(String addrbook)
	{
		this.addrbook = addrbook;
	}

	public void setIp(String ip)
	{
		this.ip = ip;
	}

	public void setNetmask(String netmask)
	{
		this.netmask = netmask;
	}

}
