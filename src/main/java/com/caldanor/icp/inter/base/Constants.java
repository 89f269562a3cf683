/*
 * Defines uppercase string keys for products, vendors and the actions of each group. Each is a
 * compile-time constant, so its value is copied into any class that uses it when that class
 * compiles, and such classes must be rebuilt after a value changes. Comparisons are by exact,
 * case-sensitive text, and several values below start with, or equal, another one.
 */
package com.caldanor.icp.inter.base;

public class Constants {
	public static final String PRODUCT_VM = "VM";
	public static final String PRODUCT_SECURITY = "SECURITY";
	public static final String PRODUCT_LB = "LB";
	public static final String PRODUCT_MONITOR = "MONITOR";
	public static final String VENDOR_CALDANOR = "CALDANOR";
	public static final String VENDOR_HILLSTONE = "HILLSTONE";
	/**
	 * Most action values join a group value, this separator and an action word; for example, ZONE,
	 * SEPARATOR and UPDATE give ZONE_UPDATE.
	 */
	public static final String SEPARATOR = "_";
	
	/**
	 * INIT_MT begins with INIT and SEPARATOR, so only an exact comparison tells it apart from
	 * INIT.
	 */
	public static final String SECURITY_INIT = "INIT";
	public static final String SECURITY_INIT_MT = "INIT_MT";
	
	/**
	 * ZONE and ARP have only UPDATE and GET actions, with no ADD or DEL.
	 */
	public static final String SECURITY_ZONE = "ZONE";
	public static final String SECURITY_ZONE_UPDATE = "ZONE_UPDATE";
	public static final String SECURITY_ZONE_GET = "ZONE_GET";
	
	public static final String SECURITY_ARP = "ARP";
	public static final String SECURITY_ARP_UPDATE = "ARP_UPDATE";
	public static final String SECURITY_ARP_GET = "ARP_GET";
	
	public static final String SECURITY_IPS = "IPS";
	public static final String SECURITY_IPS_ADD = "IPS_ADD";
	public static final String SECURITY_IPS_UPDATE = "IPS_UPDATE";
	public static final String SECURITY_IPS_DEL = "IPS_DEL";
	public static final String SECURITY_IPS_GET = "IPS_GET";
	
	/**
	 * Values of this group are built on SL, not on the longer constant name.
	 */
	public static final String SECURITY_SESSIONLIMIT = "SL";
	public static final String SECURITY_SESSIONLIMIT_ADD = "SL_ADD";
	public static final String SECURITY_SESSIONLIMIT_UPDATE = "SL_UPDATE";
	public static final String SECURITY_SESSIONLIMIT_DEL = "SL_DEL";
	public static final String SECURITY_SESSIONLIMIT_GET = "SL_GET";
	
	public static final String SECURITY_POLICY = "POLICY";
	public static final String SECURITY_POLICY_UPDATE = "POLICY_UPDATE";
	public static final String SECURITY_POLICY_STATUS = "POLICY_STATUS";
	public static final String SECURITY_POLICY_GET = "POLICY_GET";
	public static final String SECURITY_POLICY_DEL = "POLICY_DEL";
	public static final String SECURITY_POLICY_ADD = "POLICY_ADD";
	/**
	 * POLICY_GETHITNUM starts with POLICY_GET, so a prefix match would take it for POLICY_GET.
	 */
	public static final String SECURITY_POLICY_GETHITNUM = "POLICY_GETHITNUM";
	
	public static final String SECURITY_INTERFACE = "INTERFACE";
	public static final String SECURITY_INTERFACE_UPDATE = "INTERFACE_UPDATE";
	/**
	 * INTERFACE_UPDATES differs from INTERFACE_UPDATE only by its final letter.
	 */
	public static final String SECURITY_INTERFACE_UPDATES = "INTERFACE_UPDATES";
	public static final String SECURITY_INTERFACE_GET = "INTERFACE_GET";
	
	public static final String SECURITY_IDPRULESET = "IDPRULESET";
	public static final String SECURITY_IDPRULESET_ADD = "IDPRULESET_ADD";
	public static final String SECURITY_IDPRULESET_UPDATE = "IDPRULESET_UPDATE";
	public static final String SECURITY_IDPRULESET_DEL = "IDPRULESET_DEL";
	public static final String SECURITY_IDPRULESET_GET = "IDPRULESET_GET";
	
	/**
	 * Values in this group begin with SNAT or DNAT, not with NAT followed by SEPARATOR.
	 */
	public static final String SECURITY_NAT = "NAT";
	public static final String SECURITY_SNAT_ADD = "SNAT_ASS";
	public static final String SECURITY_SNAT_GET = "SNAT_GET";
	public static final String SECURITY_SNAT_DEL = "SNAT_DEL";
	public static final String SECURITY_DNAT_ADD = "DNAT_ADD";
	public static final String SECURITY_DNAT_UPDATE = "DNAT_UPDATE";
	public static final String SECURITY_DNAT_CHANGESTATE = "DNAT_CHANGESTATE";
	public static final String SECURITY_DNAT_GET = "DNAT_GET";
	public static final String SECURITY_DNAT_DEL = "DNAT_DEL";
	
	/**
	 * ADDR, SERVICE_GROUP and SERVICE each carry ADD, UPDATE, DEL and GET.
	 */
	public static final String SECURITY_ADDR = "ADDR";
	public static final String SECURITY_ADDR_ADD = "ADDR_ADD";
	public static final String SECURITY_ADDR_UPDATE = "ADDR_UPDATE";
	public static final String SECURITY_ADDR_DEL = "ADDR_DEL";
	public static final String SECURITY_ADDR_GET = "ADDR_GET";
	
	public static final String SECURITY_NETPARAM = "NETPARAM";
	public static final String SECURITY_NETPARAM_UPDATE = "NETPARAM_UPDATE";
	public static final String SECURITY_NETPARAM_GET = "NETPARAM_GET";
	
	/**
	 * SERVICE_GROUP reads as SERVICE, SEPARATOR and GROUP, so splitting SERVICE_GROUP_ADD at the
	 * first SEPARATOR gives SERVICE, the value of the next group.
	 */
	public static final String SECURITY_SERVICE_GROUP = "SERVICE_GROUP";
	public static final String SECURITY_SERVICE_GROUP_ADD = "SERVICE_GROUP_ADD";
	public static final String SECURITY_SERVICE_GROUP_UPDATE = "SERVICE_GROUP_UPDATE";
	public static final String SECURITY_SERVICE_GROUP_DEL = "SERVICE_GROUP_DEL";
	public static final String SECURITY_SERVICE_GROUP_GET = "SERVICE_GROUP_GET";
	
	public static final String SECURITY_SERVICE = "SERVICE";
	public static final String SECURITY_SERVICE_ADD = "SERVICE_ADD";
	public static final String SECURITY_SERVICE_UPDATE = "SERVICE_UPDATE";
	public static final String SECURITY_SERVICE_DEL = "SERVICE_DEL";
	public static final String SECURITY_SERVICE_GET = "SERVICE_GET";
	
	/**
	 * LOG equals MONITOR_LOG, so the text alone does not show which constant produced it. SYS and
	 * THR carry no action, and LOGD_MSG_TBL_GET does not begin with LOG and SEPARATOR.
	 */
	public static final String SECURITY_LOG = "LOG";
	public static final String SECURITY_SYSTEM = "SYS";
	public static final String SECURITY_THREAT = "THR";
	public static final String SECURITY_LOG_GET = "LOG_GET";
	public static final String SECURITY_LOGD_MSG_TBL_GET = "LOGD_MSG_TBL_GET";
	
	public static final String SECURITY_ROUTER = "ROUTER";
	public static final String SECURITY_ROUTER_UPDATE = "ROUTER_UPDATE";
	
	/**
	 * Monitor actions end in DELETE where security groups end in DEL, so the two sets never share
	 * a delete value.
	 */
	public static final String MONITOR_SNMP = "SNMP";
	public static final String MONITOR_SNMP_STATUS = "SNMP_STATUS";
	public static final String MONITOR_SNMP_ADD = "SNMP_ADD";
	public static final String MONITOR_SNMP_UPDATE = "SNMP_UPDATE";
	public static final String MONITOR_SNMP_DELETE = "SNMP_DELETE";
	
	/**
	 * CONF has no action values; LOG_CONF below ends with it.
	 */
	public static final String MONITOR_CONF = "CONF";
	
	public static final String MONITOR_LOG = "LOG";
	public static final String MONITOR_LOG_UPDATE = "LOG_UPDATE";
	public static final String MONITOR_LOG_ADD = "LOG_ADD";
	public static final String MONITOR_LOG_DELETE = "LOG_DELETE";
	public static final String MONITOR_LOG_CONF = "LOG_CONF";
	
	/**
	 * SYSINFO starts with SYS, the value of SECURITY_SYSTEM, so only exact matching separates
	 * them.
	 */
	public static final String SECURITY_SYSTEMINFO = "SYSINFO";
	public static final String SECURITY_SYSTEMINFO_GET = "SYSINFO_GET";
	
	/**
	 * CLOUDHIVE_VM_GETS starts with CLOUDHIVE_VM_GET, and both CLOUDHIVE groups share that leading
	 * word.
	 */
	public static final String SECURITY_CLOUDHIVE_VM = "CLOUDHIVE_VM";
	public static final String SECURITY_CLOUDHIVE_VM_GET = "CLOUDHIVE_VM_GET";
	public static final String SECURITY_CLOUDHIVE_VM_GETS = "CLOUDHIVE_VM_GETS";
	public static final String SECURITY_CLOUDHIVE_VM_PROTECTION = "CLOUDHIVE_VM_PROTECTION";
	
	public static final String SECURITY_CLOUDHIVE_POLICY = "CLOUDHIVE_POLICY";
	public static final String SECURITY_CLOUDHIVE_POLICY_ADD = "CLOUDHIVE_POLICY_ADD";
	public static final String SECURITY_CLOUDHIVE_POLICY_UPDATE = "CLOUDHIVE_POLICY_UPDATE";
	public static final String SECURITY_CLOUDHIVE_POLICY_STATUS = "CLOUDHIVE_POLICY_STATUS";
	/**
	 * Differs from CLOUDHIVE_POLICY_STATUS only by the letter S after POLICY.
	 */
	public static final String SECURITY_CLOUDHIVE_POLICYS_STATUS = "CLOUDHIVE_POLICYS_STATUS";
	public static final String SECURITY_CLOUDHIVE_POLICY_GET = "CLOUDHIVE_POLICY_GET";
	public static final String SECURITY_CLOUDHIVE_POLICY_DEL = "CLOUDHIVE_POLICY_DEL";

}
