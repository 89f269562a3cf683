package com.caldanor.icp.inter.security.hillstone.object.netparam;

/**
 * Long-life sessions: the percentage of sessions they may take, "0" when off.
 */
public class HsLonglifesession {
    private String percentage;

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
