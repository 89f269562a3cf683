/*
 * Holds five String settings for the proxy-limit part of CC protection, with plain accessors; none
 * of them is parsed or range-checked.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  CC攻击防护  -  CC攻击防护  -  高匿代理限制
 */
public class HsWafCCProtectProxyLimit {
    /**
     * enable, blockip and nolog are Strings rather than booleans, so null here means unset rather
     * than false.
     */
    private String enable;
    /**
     * threshold and timeout are text. A value such as "60" is never checked to be a number or to
     * be positive, so conversion and limits belong to the caller.
     */
    private String threshold;
    private String blockip;
    private String timeout;
    private String nolog;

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

    public String getBlockip() {
        return blockip;
    }

    public void setBlockip(String blockip) {
        this.blockip = blockip;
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
