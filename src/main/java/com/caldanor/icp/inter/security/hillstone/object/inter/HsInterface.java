/*
 * Models one interface record as a flat bean of fifty-four string fields, each reached through a
 * plain getter and setter pair with no validation or conversion. Only two fields start with a
 * value: description as the empty string and ifType as "ethernet"; the other fifty-two are null
 * until set. Every value, including mtu, bandwidth and speed, is kept as text, so any parsing or
 * range check falls to the code that reads it. Setters replace only their own field, and nothing
 * keeps related fields in step.
 */
package com.caldanor.icp.inter.security.hillstone.object.inter;

public class HsInterface {
    /**
     * Field names keep their underscored form and each accessor pair mirrors it, so JavaBeans
     * introspection sees properties such as pppoe_setroute and keepalive_ip spelled exactly as the
     * fields are.
     */
    private String mtu;
    private String pppoe_setroute;
    /**
     * up_traffic and down_traffic, like bandwidth and up_bandwidth, are independent fields;
     * setting one leaves the other as it was, null on a fresh instance.
     */
    private String up_traffic;
    private String setroute;
    private String lastchange;
    /**
     * description is one of only two fields with a starting value; it begins as the empty string,
     * so getDescription on a fresh instance returns "" rather than null.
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
     * ipaddr_mask and ipaddr are stored apart, and no setter derives one from the other or checks
     * that they agree.
     */
    private String ipaddr_mask;
    private String arpl;
    private String arpi_trust;
    private String arpi_rate_limit;
    private String down_traffic;
    private String aggregateif;
    /**
     * flag has no default here, unlike the "0" flag in HsAddrIpType, so a fresh instance reports
     * null.
     */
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
    /**
     * mac and default_mac are two separate strings; setting mac does not touch default_mac, and
     * both are null until set.
     */
    private String mac;
    private String default_mac;
    private String mirror_enable;
    private String bandwidth;
    private String export_to_vsys;
    private String name;
    /**
     * manage_ip and access_ip are free text like every other field; nothing here checks that they
     * hold an address.
     */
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
     * ifType is the only camel-case field, so its bean property is ifType, not if_type; it starts
     * as "ethernet" and keeps that until setIfType replaces it.
     */
    private String ifType="ethernet";

    /**
     * mtu comes back exactly as stored, with no trimming, parsing or unit handling, and null if
     * setMtu was never called.
     */
    public String getMtu() {
        return mtu;
    }

    public void setMtu(String mtu) {
        this.mtu = mtu;
    }

    public String getPppoe_setroute() {
        return pppoe_setroute;
    }

    public void setPppoe_setroute(String pppoe_setroute) {
        this.pppoe_setroute = pppoe_setroute;
    }

    public String getUp_traffic() {
        return up_traffic;
    }

    public void setUp_traffic(String up_traffic) {
        this.up_traffic = up_traffic;
    }

    public String getSetroute() {
        return setroute;
    }

    public void setSetroute(String setroute) {
        this.setroute = setroute;
    }

    public String getLastchange() {
        return lastchange;
    }

    public void setLastchange(String lastchange) {
        this.lastchange = lastchange;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Accepts null or any string in place of the empty-string default; after setDescription(null),
     * getDescription returns null like the fields that have no default.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getSfp_to_copper_present() {
        return sfp_to_copper_present;
    }

    public void setSfp_to_copper_present(String sfp_to_copper_present) {
        this.sfp_to_copper_present = sfp_to_copper_present;
    }

    public String getDns_proxy() {
        return dns_proxy;
    }

    public void setDns_proxy(String dns_proxy) {
        this.dns_proxy = dns_proxy;
    }

    public String getVlanif() {
        return vlanif;
    }

    public void setVlanif(String vlanif) {
        this.vlanif = vlanif;
    }

    public String getArpi() {
        return arpi;
    }

    public void setArpi(String arpi) {
        this.arpi = arpi;
    }

    public String getArptimeout() {
        return arptimeout;
    }

    public void setArptimeout(String arptimeout) {
        this.arptimeout = arptimeout;
    }

    public String getOverlap() {
        return overlap;
    }

    public void setOverlap(String overlap) {
        this.overlap = overlap;
    }

    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
        this.monitor = monitor;
    }

    public String getIpaddr_mask() {
        return ipaddr_mask;
    }

    public void setIpaddr_mask(String ipaddr_mask) {
        this.ipaddr_mask = ipaddr_mask;
    }

    public String getArpl() {
        return arpl;
    }

    public void setArpl(String arpl) {
        this.arpl = arpl;
    }

    public String getArpi_trust() {
        return arpi_trust;
    }

    public void setArpi_trust(String arpi_trust) {
        this.arpi_trust = arpi_trust;
    }

    public String getArpi_rate_limit() {
        return arpi_rate_limit;
    }

    public void setArpi_rate_limit(String arpi_rate_limit) {
        this.arpi_rate_limit = arpi_rate_limit;
    }

    public String getDown_traffic() {
        return down_traffic;
    }

    public void setDown_traffic(String down_traffic) {
        this.down_traffic = down_traffic;
    }

    public String getAggregateif() {
        return aggregateif;
    }

    public void setAggregateif(String aggregateif) {
        this.aggregateif = aggregateif;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getIfid() {
        return ifid;
    }

    public void setIfid(String ifid) {
        this.ifid = ifid;
    }

    public String getPrimaryif() {
        return primaryif;
    }

    public void setPrimaryif(String primaryif) {
        this.primaryif = primaryif;
    }

    public String getMacl() {
        return macl;
    }

    public void setMacl(String macl) {
        this.macl = macl;
    }

    public String getDuplex() {
        return duplex;
    }

    public void setDuplex(String duplex) {
        this.duplex = duplex;
    }

    public String getVsys() {
        return vsys;
    }

    public void setVsys(String vsys) {
        this.vsys = vsys;
    }

    public String getKeepalive_ip() {
        return keepalive_ip;
    }

    public void setKeepalive_ip(String keepalive_ip) {
        this.keepalive_ip = keepalive_ip;
    }

    public String getArp_dis_dynamic_entry() {
        return arp_dis_dynamic_entry;
    }

    public void setArp_dis_dynamic_entry(String arp_dis_dynamic_entry) {
        this.arp_dis_dynamic_entry = arp_dis_dynamic_entry;
    }

    /**
     * state is returned as given, so any comparison against it depends on the exact text the
     * setter received, including case and spaces.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDefault_mac() {
        return default_mac;
    }

    public void setDefault_mac(String default_mac) {
        this.default_mac = default_mac;
    }

    public String getMirror_enable() {
        return mirror_enable;
    }

    public void setMirror_enable(String mirror_enable) {
        this.mirror_enable = mirror_enable;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getExport_to_vsys() {
        return export_to_vsys;
    }

    public void setExport_to_vsys(String export_to_vsys) {
        this.export_to_vsys = export_to_vsys;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManage_ip() {
        return manage_ip;
    }

    /**
     * Stores the value unchanged; an empty string and null are both kept as passed.
     */
    public void setManage_ip(String manage_ip) {
        this.manage_ip = manage_ip;
    }

    public String getKeepalive() {
        return keepalive;
    }

    public void setKeepalive(String keepalive) {
        this.keepalive = keepalive;
    }

    public String getAutharp() {
        return autharp;
    }

    public void setAutharp(String autharp) {
        this.autharp = autharp;
    }

    public String getTunnel_type() {
        return tunnel_type;
    }

    public void setTunnel_type(String tunnel_type) {
        this.tunnel_type = tunnel_type;
    }

    public String getShutdown() {
        return shutdown;
    }

    public void setShutdown(String shutdown) {
        this.shutdown = shutdown;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getBgroupif() {
        return bgroupif;
    }

    public void setBgroupif(String bgroupif) {
        this.bgroupif = bgroupif;
    }

    public String getSfp_to_copper() {
        return sfp_to_copper;
    }

    public void setSfp_to_copper(String sfp_to_copper) {
        this.sfp_to_copper = sfp_to_copper;
    }

    public String getAccess_ip() {
        return access_ip;
    }

    public void setAccess_ip(String access_ip) {
        this.access_ip = access_ip;
    }

    public String getIpaddr() {
        return ipaddr;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    /**
     * up_bandwidth is read and written on its own; changing it leaves bandwidth unchanged, and the
     * reverse holds too.
     */
    public String getUp_bandwidth() {
        return up_bandwidth;
    }

    public void setUp_bandwidth(String up_bandwidth) {
        this.up_bandwidth = up_bandwidth;
    }

    public String getRedundantif() {
        return redundantif;
    }

    public void setRedundantif(String redundantif) {
        this.redundantif = redundantif;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getPort_isolation() {
        return port_isolation;
    }

    public void setPort_isolation(String port_isolation) {
        this.port_isolation = port_isolation;
    }

    public String getBackup_revert() {
        return backup_revert;
    }

    public void setBackup_revert(String backup_revert) {
        this.backup_revert = backup_revert;
    }

    public String getPppoe() {
        return pppoe;
    }

    public void setPppoe(String pppoe) {
        this.pppoe = pppoe;
    }

    /**
     * dhcp and pppoe are separate strings; nothing here stops both from being set at once.
     */
    public String getDhcp() {
        return dhcp;
    }

    public void setDhcp(String dhcp) {
        this.dhcp = dhcp;
    }

    public String getIfType() {
        return ifType;
    }

    /**
     * Passing null here removes the "ethernet" default, after which getIfType returns null.
     */
    public void setIfType(String ifType) {
        this.ifType = ifType;
    }
}
