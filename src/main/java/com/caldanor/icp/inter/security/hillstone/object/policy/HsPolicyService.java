package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A service or service group a rule matches, by member name.
 */
public class HsPolicyService {
    private String member;

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }
}
