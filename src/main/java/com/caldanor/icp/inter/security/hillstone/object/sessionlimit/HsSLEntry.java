package com.caldanor.icp.inter.security.hillstone.object.sessionlimit;

/**
 * The sess_limit_entry of a session limit: its id, masks, addresses and limit. The numbers are
 * Integer, so one left unset stays null and is not sent.
 */
public class HsSLEntry {
    private String id;
    private Integer option_mask;
    private Integer dir_mask;
    private String src_addr;
    private String dst_addr;
    private Integer per_ip;
    private Integer limit_type;
    private Integer max_num;

    public void setId(String id) {
        this.id = id;
    }

    public void setOption_mask(Integer option_mask) {
        this.option_mask = option_mask;
    }

    public void setDir_mask(Integer dir_mask) {
        this.dir_mask = dir_mask;
    }

    public void setSrc_addr(String src_addr) {
        this.src_addr = src_addr;
    }

    public void setDst_addr(String dst_addr) {
        this.dst_addr = dst_addr;
    }

    public void setPer_ip(Integer per_ip) {
        this.per_ip = per_ip;
    }

    public void setLimit_type(Integer limit_type) {
        this.limit_type = limit_type;
    }

    public void setMax_num(Integer max_num) {
        this.max_num = max_num;
    }
}
