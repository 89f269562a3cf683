package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * The IPS (idp) profile a rule uses, by name.
 */
public class HsPolicyIps {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
