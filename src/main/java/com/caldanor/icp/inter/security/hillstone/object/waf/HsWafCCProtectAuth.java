/*
 * Holds two String settings for the CC protection check, type and crawlers_friendly, with plain
 * accessors and no validation.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  CC攻击防护  -  CC攻击防护  -  验证码校验
 */
public class HsWafCCProtectAuth {
    private String type;
    /**
     * A String rather than a boolean, so any on/off test must match the exact stored text.
     */
    private String crawlers_friendly;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCrawlers_friendly() {
        return crawlers_friendly;
    }

    public void setCrawlers_friendly(String crawlers_friendly) {
        this.crawlers_friendly = crawlers_friendly;
    }
}
