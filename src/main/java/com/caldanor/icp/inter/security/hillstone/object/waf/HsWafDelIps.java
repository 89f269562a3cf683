/*
 * Pairs a name with an HsWafDelHttp built at construction. getHttp().getVirtual_host() can then be
 * appended to without null checks, unless a setter stores null.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

public class HsWafDelIps {
    private String name;
    private HsWafDelHttp http = new HsWafDelHttp();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HsWafDelHttp getHttp() {
        return http;
    }

    public void setHttp(HsWafDelHttp http) {
        this.http = http;
    }
}
