/*
 * Pairs a name with an eagerly built HsWafHttp, so a full virtual host tree is reachable through
 * getHttp().getVirtual_host() right after construction.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

public class HsWafIps {
    private String name;
    private HsWafHttp http = new HsWafHttp();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HsWafHttp getHttp() {
        return http;
    }

    public void setHttp(HsWafHttp http) {
        this.http = http;
    }
}
