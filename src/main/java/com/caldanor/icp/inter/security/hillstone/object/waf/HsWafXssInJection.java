/*
 * Holds the XSS injection settings as ten String fields plus an int action, with plain accessors
 * and no validation. Its fields match HsWafSqlInJection one for one, yet the two classes share no
 * code, so each must be edited on its own.
 */
package com.caldanor.icp.inter.security.hillstone.object.waf;

/**
 * 新建站点  -  XSS注入
 */
public class HsWafXssInJection {
    private String enable;
    private String sensitive;
    /**
     * A primitive int, so an unset action reads 0 and cannot be told apart from an explicit 0. The
     * String fields read null when unset.
     */
    private int action;
    private String blocktype;
    /**
     * Stored as text with no numeric, unit or range check. blocktype and blocktime are not
     * required to be set together.
     */
    private String blocktime;
    /**
     * uri, cookie, cookie2, referer and post are independent Strings, and setting one has no
     * effect on the others.
     */
    private String uri;
    private String cookie;
    private String cookie2;
    private String referer;
    private String post;
    private String pcap;

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getSensitive() {
        return sensitive;
    }

    public void setSensitive(String sensitive) {
        this.sensitive = sensitive;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getBlocktype() {
        return blocktype;
    }

    public void setBlocktype(String blocktype) {
        this.blocktype = blocktype;
    }

    public String getBlocktime() {
        return blocktime;
    }

    public void setBlocktime(String blocktime) {
        this.blocktime = blocktime;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getCookie2() {
        return cookie2;
    }

    public void setCookie2(String cookie2) {
        this.cookie2 = cookie2;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPcap() {
        return pcap;
    }

    public void setPcap(String pcap) {
        this.pcap = pcap;
    }
}
