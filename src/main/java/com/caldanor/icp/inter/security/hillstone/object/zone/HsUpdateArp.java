/*
 * Holds the values for one zone update as a mutable bean: zone names and description, a list of
 * HsUpdateRule entries, SYN proxy settings, traffic filter, IDS/IPS and AD fields, and separate
 * lists of HsWhite and HsDelWhite entries. The constructor makes the rule list, while the SYN
 * proxy and both white lists are created by their getters on first read, so callers can add to
 * them without a null check. Each getter hands back the stored object itself, so changes made
 * through a returned list or HsSynProxy change this instance.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: HsUpdateArp
 */
public class HsUpdateArp
{
	/** 区域名称，可重新命名 **/
	private String ident;

	/** 区域描述，可修改 **/
	private String description;

	/** 添加rule，可直接添加 **/
	private List<HsUpdateRule> rule;

	/** 区域名称，可修改，可重新命名 **/
	private String name;

	/** 默认参数 **/
	private HsSynProxy syn_proxy;

	/** wan类型 **/
	private String wan_type;

	/** 流量过滤器 **/
	private String traffic_filtering;

	/** 虚拟路由器 **/
	private String vr;

	/** 流量过滤器动作 **/
	private String traffic_filtering_action;

	/** 安全域类型 **/
	private String ztype;

	/** 接口列表 **/
	private List<String> interfaceList;

	/** 安全域接口数量 **/
	private String if_count;

	/** 安全域策略数量 **/
	private String policy_count;

	/** 原IDS/IPS配置文件名称 **/
	private String old_idp_profile;

	/** IDS/IPS应用方向 **/
	private String idp_direction;

	/** 区域AD认证状态 **/
	private String ad_status;

	private List<HsWhite> whitelist;

	private List<HsDelWhite> delWhitelist;

	/**
	 * Only rule is set here, and the other fields start as null. interfaceList has no lazy getter,
	 * so it stays null until setInterfaceList is called.
	 */
	public HsUpdateArp()
	{
		rule = new ArrayList<HsUpdateRule>();
	}

	public String getOld_idp_profile()
	{
		return old_idp_profile;
	}

	public void setOld_idp_profile(String old_idp_profile)
	{
		this.old_idp_profile = old_idp_profile;
	}

	public String getIdent()
	{
		return ident;
	}

	public void setIdent(String ident)
	{
		this.ident = ident;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Returns the live list. After setRule(null) this returns null, because this getter does not
	 * recreate the list.
	 */
	public List<HsUpdateRule> getRule()
	{
		return rule;
	}

	public void setRule(List<HsUpdateRule> rule)
	{
		this.rule = rule;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * If no HsSynProxy is stored, this creates one with its constructor defaults on the first
	 * call, so reading the property also writes the field. A later setSyn_proxy(null) is undone by
	 * the next call.
	 */
	public HsSynProxy getSyn_proxy()
	{
		if (syn_proxy == null)
		{
			syn_proxy = new HsSynProxy();
		}
		return syn_proxy;
	}

	public void setSyn_proxy(HsSynProxy syn_proxy)
	{
		this.syn_proxy = syn_proxy;
	}

	public String getWan_type()
	{
		return wan_type;
	}

	public void setWan_type(String wan_type)
	{
		this.wan_type = wan_type;
	}

	public String getTraffic_filtering()
	{
		return traffic_filtering;
	}

	public void setTraffic_filtering(String traffic_filtering)
	{
		this.traffic_filtering = traffic_filtering;
	}

	public String getVr()
	{
		return vr;
	}

	public void setVr(String vr)
	{
		this.vr = vr;
	}

	public String getTraffic_filtering_action()
	{
		return traffic_filtering_action;
	}

	public void setTraffic_filtering_action(String traffic_filtering_action)
	{
		this.traffic_filtering_action = traffic_filtering_action;
	}

	public String getZtype()
	{
		return ztype;
	}

	public void setZtype(String ztype)
	{
		this.ztype = ztype;
	}

	public List<String> getInterfaceList()
	{
		return interfaceList;
	}

	public void setInterfaceList(List<String> interfaceList)
	{
		this.interfaceList = interfaceList;
	}

	public String getIf_count()
	{
		return if_count;
	}

	public void setIf_count(String if_count)
	{
		this.if_count = if_count;
	}

	public String getPolicy_count()
	{
		return policy_count;
	}

	public void setPolicy_count(String policy_count)
	{
		this.policy_count = policy_count;
	}

	public String getIdp_direction()
	{
		return idp_direction;
	}

	public void setIdp_direction(String idp_direction)
	{
		this.idp_direction = idp_direction;
	}

	public String getAd_status()
	{
		return ad_status;
	}

	public void setAd_status(String ad_status)
	{
		this.ad_status = ad_status;
	}

	/**
	 * Uses the same lazy pattern as getSyn_proxy: a null field becomes a new empty ArrayList that
	 * is kept and returned. Items added to the result therefore stay on this object.
	 */
	public List<HsWhite> getWhitelist()
	{
		if (whitelist == null)
		{
			whitelist = new ArrayList<HsWhite>();
		}
		return whitelist;
	}

	public void setWhitelist(List<HsWhite> whitelist)
	{
		this.whitelist = whitelist;
	}

	public List<HsDelWhite> getDelWhitelist()
	{
		if (delWhitelist == null)
		{
			delWhitelist = new ArrayList<HsDelWhite>();
		}
		return delWhitelist;
	}

	public void setDelWhitelist(List<HsDelWhite> delWhitelist)
	{
		this.delWhitelist = delWhitelist;
	}

}
