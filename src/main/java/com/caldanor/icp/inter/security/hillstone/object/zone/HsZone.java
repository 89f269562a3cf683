/*
 * Describes a security zone as a mutable bean with names, a list of HsRule entries, SYN proxy
 * settings, an interface list and counts, and traffic filter, IDS/IPS and AD fields. Its
 * constructor fills most fields, so a newly made zone already holds a set of starting values and
 * empty lists. Getters return the stored objects, so rules or interfaces added to the returned
 * lists change this zone.
 */
package com.caldanor.icp.inter.security.hillstone.object.zone;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: HsZone
 * @Description: 安全域
 */
public class HsZone
{
	/** 区域名称，可重新命名 **/
	private String ident;

	/** 区域描述，可修改 **/
	private String description;

	/** 添加rule，可直接添加 **/
	private List<HsRule> rule;

	/** 区域名称，可修改，可重新命名 **/
	private String name;

	/** 默认参数 **/
	private HsSynProxy syn_proxy;

	/** wan类型，默认值 **/
	private String wan_type;

	/** 流量过滤器，默认值 **/
	private String traffic_filtering;

	/** 虚拟路由器 **/
	private String vr;

	/** 流量过滤器动作，默认值 **/
	private String traffic_filtering_action;

	/** 安全域类型 **/
	private String ztype;

	/** 接口列表 **/
	private List<String> interfaceList;

	/** 默认安全域接口数量 **/
	private String if_count;

	/** 默认安全域策略数量 **/
	private String policy_count;

	/** IDS/IPS配置文件名称 **/
	private String idp_profile;

	/** IDS/IPS应用方向 **/
	private String idp_direction;

	/** 区域AD认证状态 **/
	private String ad_status;

	public String getAd_status()
	{
		return ad_status;
	}

	public void setAd_status(String ad_status)
	{
		this.ad_status = ad_status;
	}

	public String getIdp_direction()
	{
		return idp_direction;
	}

	public void setIdp_direction(String idp_direction)
	{
		this.idp_direction = idp_direction;
	}

	public String getIdp_profile()
	{
		return idp_profile;
	}

	public void setIdp_profile(String idp_profile)
	{
		this.idp_profile = idp_profile;
	}

	public String getPolicy_count()
	{
		return policy_count;
	}

	public void setPolicy_count(String policy_count)
	{
		this.policy_count = policy_count;
	}

	public String getIf_count()
	{
		return if_count;
	}

	public void setIf_count(String if_count)
	{
		this.if_count = if_count;
	}

	public List<String> getInterfaceList()
	{
		return interfaceList;
	}

	public void setInterfaceList(List<String> interfaceList)
	{
		this.interfaceList = interfaceList;
	}

	/**
	 * Only description, name, vr and ztype are left null. The counts are strings, not numbers, so
	 * if_count and policy_count start as "0". Nothing here updates them from the sizes of
	 * interfaceList or rule.
	 */
	public HsZone()
	{
		ident = "0";
		// This is made eagerly here, whereas HsUpdateZone and HsUpdateArp create it lazily in
		// their getters. getSyn_proxy does no null check, so after setSyn_proxy(null) it returns
		// null.
		syn_proxy = new HsSynProxy();
		wan_type = "0";
		traffic_filtering = "2";
		traffic_filtering_action = "0";
		interfaceList = new ArrayList<String>();
		if_count = "0";
		policy_count = "0";
		idp_profile = "";
		idp_direction = "0";
		ad_status = "0";
		rule = new ArrayList<HsRule>();

	}

	public String getIdent()
	{
		return ident;
	}

	/**
	 * The constructor sets ident to "0", so a zone whose ident was never set still reports that
	 * string rather than null.
	 */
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

	public List<HsRule> getRule()
	{
		return rule;
	}

	/**
	 * Replaces the whole list. Passing null makes getRule return null, because nothing recreates
	 * the list.
	 */
	public void setRule(List<HsRule> rule)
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

	public HsSynProxy getSyn_proxy()
	{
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

}
