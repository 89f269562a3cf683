/*
 * Holds one row of a service definition as a protocol String plus two low/high String pairs, with
 * plain getters and setters and no checks.
 */
package com.caldanor.icp.inter.security.hillstone.object.servicegroup;

public class HsServiceRow {
    private String protocol;
    /**
     * Neither low/high pair is parsed or checked for order here. A row with dp_low "90" and
     * dp_high "80" is stored as is, so callers must supply consistent bounds.
     */
    private String dp_low;
    private String dp_high;
    private String sp_low;
    private String sp_high;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getDp_low() {
        return dp_low;
    }

    public void setDp_low(String dp_low) {
        this.dp_low = dp_low;
    }

    public String getDp_high() {
        return dp_high;
    }

    public void setDp_high(String dp_high) {
        this.dp_high = dp_high;
    }

    public String getSp_low() {
        return sp_low;
    }

    public void setSp_low(String sp_low) {
        this.sp_low = sp_low;
    }

    public String getSp_high() {
        return sp_high;
    }

    public void setSp_high(String sp_high) {
        this.sp_high = sp_high;
    }
}
