/*
 * Carries a single dns_name string, which stays null until setDns_name is called.
 */
package com.caldanor.icp.inter.security.hillstone.object.addr;

public class HsAddrHostType {
    private String dns_name;

    public String getDns_name() {
        return dns_name;
    }

    public void setDns_name(String dns_name) {
        this.dns_name = dns_name;
    }
}
