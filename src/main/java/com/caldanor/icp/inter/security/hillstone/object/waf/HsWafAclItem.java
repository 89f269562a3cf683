package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * One item of the virtual host's directory access control: a path and its mode.
 */
public class HsWafAclItem {
    private String url;
    private String mode;

    public String getUrl() {
        return url;
    }

    public String getMode() {
        return mode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
