/*
 * Holds one route entry as nine String fields with plain getters and setters and no validation.
 * Numeric-looking values such as preference, weight and netmask are kept as text and never parsed
 * here. Every field reads null until it is set.
 */
package com.caldanor.icp.inter.security.hillstone.object.router;

/**
 * 路由模型对象
 */
public class HsRouter {

    /**
     * Stored as a String, so no range or number check happens here; a value such as "abc" is kept
     * unchanged, and any conversion is the caller's job.
     */
    private String preference;
    private String weight;
    private String route_type;
    private String nexthop_type;
    /**
     * nexthop_type and nexthop are independent fields, so setting one neither fills nor clears the
     * other.
     */
    private String nexthop;
    private String netmask;
    /**
     * destination and netmask are set separately, and nothing here checks that they form a
     * consistent pair.
     */
    private String destination;
    private String if_gate;
    private String description;

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getRoute_type() {
        return route_type;
    }

    public void setRoute_type(String route_type) {
        this.route_type = route_type;
    }

    public String getNexthop_type() {
        return nexthop_type;
    }

    public void setNexthop_type(String nexthop_type) {
        this.nexthop_type = nexthop_type;
    }

    public String getNexthop() {
        return nexthop;
    }

    public void setNexthop(String nexthop) {
        this.nexthop = nexthop;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getIf_gate() {
        return if_gate;
    }

    public void setIf_gate(String if_gate) {
        this.if_gate = if_gate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
