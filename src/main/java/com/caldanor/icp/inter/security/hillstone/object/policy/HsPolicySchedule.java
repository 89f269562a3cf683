package com.caldanor.icp.inter.security.hillstone.object.policy;

/**
 * A schedule a rule applies in, by name.
 */
public class HsPolicySchedule {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
