/*
 * Holds the list of HsWafDelVirtualHost entries that HsWafDelIps carries. The list starts empty
 * rather than null, so callers can add to getVirtual_host directly.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

import java.util.ArrayList;
import java.util.List;

public class HsWafDelHttp {
    private List<HsWafDelVirtualHost> virtual_host = new ArrayList<HsWafDelVirtualHost>();

    public List<HsWafDelVirtualHost> getVirtual_host() {
        return virtual_host;
    }

    public void setVirtual_host(List<HsWafDelVirtualHost> virtual_host) {
        this.virtual_host = virtual_host;
    }
}
