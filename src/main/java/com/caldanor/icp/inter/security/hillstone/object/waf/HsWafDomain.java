package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * One entry of the virtual host's domain list.
 */
public class HsWafDomain {
    private String domain;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
