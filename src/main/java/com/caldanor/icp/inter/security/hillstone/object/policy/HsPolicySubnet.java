package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A subnet of a rule: the address, as the device takes it, and the mask.
 */
public class HsPolicySubnet {
    private String ip;
    private String netmask;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }
}
