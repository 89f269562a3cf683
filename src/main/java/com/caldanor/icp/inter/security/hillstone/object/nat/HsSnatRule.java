package com.caldanor.icp.inter.security.hillstone.object.nat;

/**
 * One SNAT rule as the device reports it: traffic from "from" to "to" is translated to trans_to.
 */
public class HsSnatRule {
    private String rule_id;
    private String from;
    private String to;
    private String trans_to;

    public String getRule_id() {
        return rule_id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getTrans_to() {
        return trans_to;
    }
}
