package com.caldanor.icp.inter.security.hillstone.object.addr;

/**
 * Another address entry, named as a member.
 */
public class HsAddrEntryType {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
