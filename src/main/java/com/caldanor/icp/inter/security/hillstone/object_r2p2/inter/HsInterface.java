/*
 * Carries one network interface's settings as plain String fields, with Lombok @Data generating
 * getters, setters, equals, hashCode and toString. Numeric-looking values such as mtu or speed are
 * also kept as strings.
 */
package com.caldanor.icp.inter.security.hillstone.object_r2p2.inter;

import lombok.Data;

@Data
public class HsInterface {
    private String mtu;
    private String pppoe_setroute;
    private String up_traffic;
    private String setroute;
    private String lastchange;
    /**
     * Starts as an empty string, so an unset description reads as "" rather than null.
     */
    private String description="";
    private String sfp_to_copper_present;
    private String dns_proxy;
    private String vlanif;
    private String arpi;
    private String arptimeout;
    private String overlap;
    private String monitor;
    /**
     * Lombok keeps the underscore in generated accessors, for example getIpaddr_mask and
     * setIpaddr_mask.
     */
    private String ipaddr_mask;
    private String arpl;
    private String arpi_trust;
    private String arpi_rate_limit;
    private String down_traffic;
    private String aggregateif;
    private String flag;
    private String subtype;
    private String ifid;

    private String primaryif;
    private String macl;

    private String duplex;
    private String vsys;
    private String keepalive_ip;
    private String arp_dis_dynamic_entry;
    private String state;
    private String mac;
    private String default_mac;
    private String mirror_enable;
    private String bandwidth;
    private String export_to_vsys;
    private String name;

    private String manage_ip;
    private String keepalive;
    private String autharp;
    private String tunnel_type;
    private String shutdown;
    private String speed;
    private String alias;
    private String bgroupif;
    private String sfp_to_copper;
    private String access_ip;
    private String ipaddr;
    private String up_bandwidth;
    private String redundantif;
    private String zone;
    private String port_isolation;
    private String backup_revert;
    private String pppoe;
    private String dhcp;
    /**
     * Defaults to "ethernet" until a setter replaces it; every other field except description
     * starts as null.
     */
    private String ifType="ethernet";
}
