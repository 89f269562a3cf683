package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * An address book entry of a rule's source or destination: its type and member name.
 */
public class HsPolicyAddr {
    private String type;
    private String member;

    public void setType(String type) {
        this.type = type;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
