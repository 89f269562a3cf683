/*
 * Holds the same five String settings as HsWafCCProtectProxyLimit, for the request-count limit
 * instead. The accessors appear in a different order but behave the same way.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  次数限制
 */
public class HsWafCCProtectRquestLimit {
    private String enable;
    /**
     * threshold and timeout are stored as given, with no numeric or positive check. enable, nolog
     * and blockip are Strings, so null means unset rather than false.
     */
    private String threshold;
    private String timeout;
    private String nolog;
    private String blockip;

    public String getBlockip() {
        return blockip;
    }

    public void setBlockip(String blockip) {
        this.blockip = blockip;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getNolog() {
        return nolog;
    }

    public void setNolog(String nolog) {
        this.nolog = nolog;
    }
}
