/*
 * Holds two string settings that both start as "0", so a new instance reports "0" for each until a
 * setter overwrites it.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsTcpmssentry {
    private String all = "0";
    private String ipsec_vpn = "0";

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getIpsec_vpn() {
        return ipsec_vpn;
    }

    public void setIpsec_vpn(String ipsec_vpn) {
        this.ipsec_vpn = ipsec_vpn;
    }
}
