package com.caldanor.icp.inter.security.hillstone.object.zone;

import java.util.ArrayList;
import java.util.List;

/**
 * The white list of one zone as sent to the device: the entries to add and the entries to delete.
 */
public class HsWhiteZone
{
	/** 区域名称 **/
	private String name;

	/** 安全域类型 **/
	private int ztype;

	private List<HsWhite> whitelist;

	private List<HsDelWhite> delWhitelist;

	public void setName(String name)
	{
		this.name = name;
	}

	public void setZtype(int ztype)
	{
		this.ztype = ztype;
	}

	/**
	 * The list is created on first read, so callers can add to it directly.
	 */
	public List<HsWhite> getWhitelist()
	{
		if (whitelist == null)
		{
			whitelist = new ArrayList<HsWhite>();
		}
		return whitelist;
	}

	/**
	 * Like getWhitelist, the list is created on first read.
	 */
	public List<HsDelWhite> getDelWhitelist()
	{
		if (delWhitelist == null)
		{
			delWhitelist = new ArrayList<HsDelWhite>();
		}
		return delWhitelist;
	}

}
