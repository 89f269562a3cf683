package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * A virtual host named in a delete body; only its name is sent.
 */
public class HsWafDelVirtualHost {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
