/*
 * Holds one queried session-limit record as fifteen String fields with plain getters and setters.
 * Nothing is parsed or validated. Flags, masks, counts and identifiers all stay as text, so a
 * caller comparing or summing them must convert them first. Any field that is never set reads as
 * null.
 */
package com.caldanor.icp.inter.security.hillstone.object.sessionlimit;

/**
 * 查询会话限制模型对象
 */
public class HsSessionLimitGet {
    /**
     * Kept as a String, so an identifier with leading zeros or non-digit characters is stored
     * unchanged.
     */
    private String id;
    private String src_addr;
    private String dst_addr;
    private String rbns;
    /**
     * option_mask and dir_mask are plain Strings here. Any bit test on them needs the caller to
     * parse them into numbers first.
     */
    private String option_mask;
    private String dir_mask;
    private String limit_type;
    /**
     * max_num and accum_number are text, so comparing them as Strings orders them character by
     * character. For example, "10" sorts before "9". Parse both to numbers before comparing them
     * or adding to them.
     */
    private String max_num;
    private String per_ip;
    private String accum_number;
    private String vsys_id;
    /**
     * is_ipv6 and is_servgroup are Strings rather than booleans. A caller must compare against the
     * exact text the data uses, and null means the value was never set.
     */
    private String is_ipv6;
    private String is_servgroup;
    /**
     * zone and ztype are separate Strings, and nothing here checks that they agree with each
     * other.
     */
    private String zone;
    private String ztype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrc_addr() {
        return src_addr;
    }

    public void setSrc_addr(String src_addr) {
        this.src_addr = src_addr;
    }

    public String getDst_addr() {
        return dst_addr;
    }

    public void setDst_addr(String dst_addr) {
        this.dst_addr = dst_addr;
    }

    public String getRbns() {
        return rbns;
    }

    public void setRbns(String rbns) {
        this.rbns = rbns;
    }

    public String getOption_mask() {
        return option_mask;
    }

    public void setOption_mask(String option_mask) {
        this.option_mask = option_mask;
    }

    public String getDir_mask() {
        return dir_mask;
    }

    public void setDir_mask(String dir_mask) {
        this.dir_mask = dir_mask;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(String limit_type) {
        this.limit_type = limit_type;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getPer_ip() {
        return per_ip;
    }

    public void setPer_ip(String per_ip) {
        this.per_ip = per_ip;
    }

    public String getAccum_number() {
        return accum_number;
    }

    public void setAccum_number(String accum_number) {
        this.accum_number = accum_number;
    }

    public String getVsys_id() {
        return vsys_id;
    }

    public void setVsys_id(String vsys_id) {
        this.vsys_id = vsys_id;
    }

    public String getIs_ipv6() {
        return is_ipv6;
    }

    public void setIs_ipv6(String is_ipv6) {
        this.is_ipv6 = is_ipv6;
    }

    public String getIs_servgroup() {
        return is_servgroup;
    }

    public void setIs_servgroup(String is_servgroup) {
        this.is_servgroup = is_servgroup;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZtype() {
        return ztype;
    }

    public void setZtype(String ztype) {
        this.ztype = ztype;
    }
}
