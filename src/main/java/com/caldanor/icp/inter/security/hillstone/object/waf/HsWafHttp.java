/*
 * Wraps one HsWafVirtualHost, built eagerly so getVirtual_host returns a ready object; unlike
 * HsWafDelHttp, it holds a single host, not a list.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

public class HsWafHttp {
    private HsWafVirtualHost virtual_host = new HsWafVirtualHost();

    public HsWafVirtualHost getVirtual_host() {
        return virtual_host;
    }

    public void setVirtual_host(HsWafVirtualHost virtual_host) {
        this.virtual_host = virtual_host;
    }
}
