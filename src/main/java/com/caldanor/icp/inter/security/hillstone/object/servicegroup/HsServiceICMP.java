/*
 * Holds three String values for an ICMP service entry: icmpname plus a code_min and code_max pair,
 * with plain accessors.
 */
package com.caldanor.icp.inter.security.hillstone.object.servicegroup;

public class HsServiceICMP {
    /**
     * The pair is checked for neither order nor numeric form, so a minimum above the maximum is
     * stored exactly as given.
     */
    private String code_min;
    private String code_max;
    private String icmpname;

    public String getIcmpname() {
        return icmpname;
    }

    public void setIcmpname(String icmpname) {
        this.icmpname = icmpname;
    }

    public String getCode_min() {
        return code_min;
    }

    public void setCode_min(String code_min) {
        this.code_min = code_min;
    }

    public String getCode_max() {
        return code_max;
    }

    public void setCode_max(String code_max) {
        this.code_max = code_max;
    }
}
