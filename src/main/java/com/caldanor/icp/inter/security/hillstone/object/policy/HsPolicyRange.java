package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * An address range of a rule: first and last address, as the device takes them.
 */
public class HsPolicyRange {
    private String min;
    private String max;

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
