/*
 * Carries the SYN proxy settings of one zone as string fields with getters and setters. The
 * constructor presets them, so a zone can use them unchanged.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

public class HsSynProxy
{
	private String zonename;

	private String proxy;

	private String proxy_timeout;

	private String syn_cookie;

	private String max_proxy_rate;

	private String min_proxy_rate;

	/**
	 * zonename is the one field left null. The rest start as strings, with a minimum rate of
	 * "1000" and a maximum of "3000". No setter compares the two rates or parses any value.
	 */
	public HsSynProxy()
	{
		proxy = "0";
		proxy_timeout = "30";
		syn_cookie = "0";
		max_proxy_rate = "3000";
		min_proxy_rate = "1000";
	}

	public String getZonename()
	{
		return zonename;
	}

	public void setZonename(String zonename)
	{
		this.zonename = zonename;
	}

	public String getProxy()
	{
		return proxy;
	}

	public void setProxy(String proxy)
	{
		this.proxy = proxy;
	}

	public String getProxy_timeout()
	{
		return proxy_timeout;
	}

	public void setProxy_timeout(String proxy_timeout)
	{
		this.proxy_timeout = proxy_timeout;
	}

	public String getSyn_cookie()
	{
		return syn_cookie;
	}

	public void setSyn_cookie(String syn_cookie)
	{
		this.syn_cookie = syn_cookie;
	}

	public String getMax_proxy_rate()
	{
		return max_proxy_rate;
	}

	public void setMax_proxy_rate(String max_proxy_rate)
	{
		this.max_proxy_rate = max_proxy_rate;
	}

	public String getMin_proxy_rate()
	{
		return min_proxy_rate;
	}

	public void setMin_proxy_rate(String min_proxy_rate)
	{
		this.min_proxy_rate = min_proxy_rate;
	}

}
