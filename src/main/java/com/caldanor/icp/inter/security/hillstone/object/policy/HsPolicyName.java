/*
 * Wraps a rule's name in its own object, with a plain getter and setter.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A rule's name.
 */
public class HsPolicyName {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
