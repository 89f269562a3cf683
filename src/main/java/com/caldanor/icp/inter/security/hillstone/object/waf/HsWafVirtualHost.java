/*
 * Describes one virtual host in the WAF settings. It holds a name, several String flags and
 * actions, three lists (domain_list, external_url and acl_item) and three nested objects for SQL
 * injection, XSS injection and CC protection. Every list and nested object is created when this
 * object is built, so callers can add items or set nested values straight through the getters.
 * Setters store the given reference as is, so a list passed in is shared with the caller, and
 * passing null makes the matching getter return null.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

import java.util.ArrayList;
import java.util.List;

public class HsWafVirtualHost {
    private String name;
    private String enable;
    /**
     * The external_link_* fields are Strings rather than booleans. None is parsed, and none is
     * checked against the contents of external_url.
     */
    private String external_link_enabled;
    private String external_link_action;
    private String external_link_pcap;
    /**
     * web_acl_enabled and web_acl_action are set apart from acl_item, and nothing here checks that
     * the list is non-empty when the flag is set.
     */
    private String web_acl_enabled;
    /**
     * Starts as an empty ArrayList. setDomain_list replaces the list object itself rather than
     * copying its items into this one.
     */
    private List<HsWafDomain> domain_list = new ArrayList<HsWafDomain>();
    /**
     * sql_injection and xss_injection are separate instances built at construction, so changing
     * one leaves the other's settings as they were.
     */
    private HsWafSqlInJection sql_injection = new HsWafSqlInJection();
    private HsWafXssInJection xss_injection = new HsWafXssInJection();
    private List<HsWafExternalUrl> external_url = new ArrayList<HsWafExternalUrl>();
    private List<HsWafAclItem> acl_item = new ArrayList<HsWafAclItem>();
    private String web_acl_action;
    /**
     * Built eagerly like the other nested objects, so its own auth, request_limit, proxy_limit and
     * white_list objects also exist from construction.
     */
    private HsWafCCProtect cc_protect = new HsWafCCProtect();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getExternal_link_enabled() {
        return external_link_enabled;
    }

    public void setExternal_link_enabled(String external_link_enabled) {
        this.external_link_enabled = external_link_enabled;
    }

    public String getExternal_link_action() {
        return external_link_action;
    }

    public void setExternal_link_action(String external_link_action) {
        this.external_link_action = external_link_action;
    }

    public String getExternal_link_pcap() {
        return external_link_pcap;
    }

    public void setExternal_link_pcap(String external_link_pcap) {
        this.external_link_pcap = external_link_pcap;
    }

    public String getWeb_acl_enabled() {
        return web_acl_enabled;
    }

    public void setWeb_acl_enabled(String web_acl_enabled) {
        this.web_acl_enabled = web_acl_enabled;
    }

    public List<HsWafDomain> getDomain_list() {
        return domain_list;
    }

    public void setDomain_list(List<HsWafDomain> domain_list) {
        this.domain_list = domain_list;
    }

    public HsWafSqlInJection getSql_injection() {
        return sql_injection;
    }

    public void setSql_injection(HsWafSqlInJection sql_injection) {
        this.sql_injection = sql_injection;
    }

    public HsWafXssInJection getXss_injection() {
        return xss_injection;
    }

    public void setXss_injection(HsWafXssInJection xss_injection) {
        this.xss_injection = xss_injection;
    }

    public List<HsWafExternalUrl> getExternal_url() {
        return external_url;
    }

    public void setExternal_url(List<HsWafExternalUrl> external_url) {
        this.external_url = external_url;
    }

    public List<HsWafAclItem> getAcl_item() {
        return acl_item;
    }

    public void setAcl_item(List<HsWafAclItem> acl_item) {
        this.acl_item = acl_item;
    }

    public String getWeb_acl_action() {
        return web_acl_action;
    }

    public void setWeb_acl_action(String web_acl_action) {
        this.web_acl_action = web_acl_action;
    }

    public HsWafCCProtect getCc_protect() {
        return cc_protect;
    }

    public void setCc_protect(HsWafCCProtect cc_protect) {
        this.cc_protect = cc_protect;
    }
}
