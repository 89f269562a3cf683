/*
 * Groups the settings of one CC protection block: an enable flag, an int request value and four
 * nested setting objects for auth, request limit, proxy limit and white list. Each nested object
 * is created when this object is built. Getters therefore return objects that callers can fill in
 * place, unless a setter has replaced one with null.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  CC攻击防护  -  CC攻击防护
 */
public class HsWafCCProtect {
    private String enable;
    /**
     * This is the only primitive field here, so it reads 0 when never set. A reader cannot tell an
     * explicit 0 from an unset value, while the String enable reads null when unset.
     */
    private int request;
    /**
     * The four nested objects are built eagerly. Setting one replaces the reference instead of
     * copying values into the existing object.
     */
    private HsWafCCProtectAuth auth = new HsWafCCProtectAuth();
    private HsWafCCProtectRquestLimit request_limit = new HsWafCCProtectRquestLimit();
    private HsWafCCProtectProxyLimit proxy_limit = new HsWafCCProtectProxyLimit();
    private HsWafCCProtectWhite white_list = new HsWafCCProtectWhite();

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public int getRequest() {
        return request;
    }

    public void setRequest(int request) {
        this.request = request;
    }

    public HsWafCCProtectAuth getAuth() {
        return auth;
    }

    public void setAuth(HsWafCCProtectAuth auth) {
        this.auth = auth;
    }

    public HsWafCCProtectRquestLimit getRequest_limit() {
        return request_limit;
    }

    public void setRequest_limit(HsWafCCProtectRquestLimit request_limit) {
        this.request_limit = request_limit;
    }

    public HsWafCCProtectProxyLimit getProxy_limit() {
        return proxy_limit;
    }

    public void setProxy_limit(HsWafCCProtectProxyLimit proxy_limit) {
        this.proxy_limit = proxy_limit;
    }

    public HsWafCCProtectWhite getWhite_list() {
        return white_list;
    }

    public void setWhite_list(HsWafCCProtectWhite white_list) {
        this.white_list = white_list;
    }
}
