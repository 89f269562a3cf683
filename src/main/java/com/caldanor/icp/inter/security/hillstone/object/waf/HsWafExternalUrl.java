package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * One URL of the virtual host's external-link check.
 */
public class HsWafExternalUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
