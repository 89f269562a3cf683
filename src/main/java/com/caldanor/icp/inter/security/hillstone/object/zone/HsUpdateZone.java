/*
 * Holds the values for one zone update as a mutable bean. It has the same name, rule, SYN proxy,
 * traffic filter, IDS/IPS, AD and white list fields as HsUpdateArp, plus an idp_profile field and
 * a needUnset flag. The constructor makes the rule list and sets idp_profile to an empty string.
 * The SYN proxy and both white lists are created by their getters on first read. Each getter
 * returns the stored object, so edits through a returned list or HsSynProxy change this instance.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: HsUpdateZone
 */
public class HsUpdateZone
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

	/** IDS/IPS配置文件名称 **/
	private String idp_profile;

	/** 原IDS/IPS配置文件名称 **/
	private String old_idp_profile;

	/** IDS/IPS应用方向 **/
	private String idp_direction;

	/** 区域AD认证状态 **/
	private String ad_status;

	/** 是否需要取消设置 **/
	private boolean needUnset;

	private List<HsWhite> whitelist;

	private List<HsDelWhite> delWhitelist;

	/**
	 * needUnset is a primitive boolean, so it can never be null and reads false until
	 * setNeedUnset(true) is called.
	 */
	public boolean isNeedUnset()
	{
		return needUnset;
	}

	public void setNeedUnset(boolean needUnset)
	{
		this.needUnset = needUnset;
	}

	public String getOld_idp_profile()
	{
		return old_idp_profile;
	}

	public void setOld_idp_profile(String old_idp_profile)
	{
		this.old_idp_profile = old_idp_profile;
	}

	/**
	 * idp_profile starts as "" instead of null. Fields with neither a value here nor a lazy
	 * getter, such as interfaceList and old_idp_profile, start as null.
	 */
	public HsUpdateZone()
	{
		idp_profile = "";
		rule = new ArrayList<HsUpdateRule>();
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
	 * Returns the live list of HsUpdateRule. Unlike the white lists, it is not recreated on read,
	 * so after setRule(null) this returns null.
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
	 * If no HsSynProxy is stored, this makes a new one with its constructor defaults, keeps it and
	 * returns it. The first read therefore also writes the field.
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

	public String getIdp_profile()
	{
		return idp_profile;
	}

	public void setIdp_profile(String idp_profile)
	{
		this.idp_profile = idp_profile;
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
	 * A null field is replaced by a new empty ArrayList that is kept. Items added to the returned
	 * list stay on this object, and setWhitelist(null) is undone by the next read.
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
