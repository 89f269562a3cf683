/*
 * Holds one string field with no default, so its getter returns null until it is set.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsTcpsynbitcheckentry {
    private String nouse;

    public String getNouse() {
        return nouse;
    }

    public void setNouse(String nouse) {
        this.nouse = nouse;
    }
}
