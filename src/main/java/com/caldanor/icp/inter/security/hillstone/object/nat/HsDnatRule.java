package com.caldanor.icp.inter.security.hillstone.object.nat;

/**
 * One DNAT rule as the device keeps it: traffic from "from" to "to" for the service is translated
 * to trans_to, and to port when one is given. The *_is_ip fields tell whether the address beside
 * them is an IP rather than an address book name.
 */
public class HsDnatRule {
    private String rule_id;
    private String group_id;
    private String enable;
    private String from;
    private String from_is_ip;
    private String service;
    private String to;
    private String to_is_ip;
    private String trans_to;
    private String trans_to_is_ip;
    private String port;
    private String description;

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFrom_is_ip(String from_is_ip) {
        this.from_is_ip = from_is_ip;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTo_is_ip(String to_is_ip) {
        this.to_is_ip = to_is_ip;
    }

    public void setTrans_to(String trans_to) {
        this.trans_to = trans_to;
    }

    public void setTrans_to_is_ip(String trans_to_is_ip) {
        this.trans_to_is_ip = trans_to_is_ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
