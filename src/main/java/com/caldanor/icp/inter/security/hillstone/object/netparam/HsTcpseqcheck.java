package com.caldanor.icp.inter.security.hillstone.object.netparam;

/**
 * The TCP sequence number check switch.
 */
public class HsTcpseqcheck {
    private String enabled;

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }
}
