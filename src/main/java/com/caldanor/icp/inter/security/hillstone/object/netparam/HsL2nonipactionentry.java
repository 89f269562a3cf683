/*
 * Wraps one string setting whose value starts as "1" instead of null.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsL2nonipactionentry {
    private String action ="1";

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
