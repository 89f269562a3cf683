/*
 * Groups four traffic filter settings as string fields with plain getters and setters.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

public class HsTrafficeFilter
{
	/**
	 * The class has no constructor, unlike the other classes here, which preset fields. Every
	 * field therefore starts as null, and each getter returns null until its setter runs. Nothing
	 * checks the values stored.
	 */
	private String user_define_action;

	private String pre_define_action;

	private String trend_micro_action;

	private String pcap_status;

	public String getUser_define_action()
	{
		return user_define_action;
	}

	public void setUser_define_action(String user_define_action)
	{
		this.user_define_action = user_define_action;
	}

	public String getPre_define_action()
	{
		return pre_define_action;
	}

	public void setPre_define_action(String pre_define_action)
	{
		this.pre_define_action = pre_define_action;
	}

	public String getTrend_micro_action()
	{
		return trend_micro_action;
	}

	public void setTrend_micro_action(String trend_micro_action)
	{
		this.trend_micro_action = trend_micro_action;
	}

	public String getPcap_status()
	{
		return pcap_status;
	}

	public void setPcap_status(String pcap_status)
	{
		this.pcap_status = pcap_status;
	}
}
