package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A rule's source or destination zone, by name.
 */
public class HsPolicyZone {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
