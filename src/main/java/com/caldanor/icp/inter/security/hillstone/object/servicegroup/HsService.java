package com.caldanor.icp.inter.security.hillstone.object.servicegroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A service as the device keeps it: TCP and UDP members as port rows, ICMP members as icmp
 * entries, and one slot for another protocol. In a group, a member service by its name. The lists
 * and the slot start empty rather than null.
 */
public class HsService {
    private String name;
    private String type;
    private String description;
    private List<HsServiceRow> row = new ArrayList<HsServiceRow>();
    private List<HsServiceICMP> icmp = new ArrayList<HsServiceICMP>();
    private HsServiceRow other_protocol = new HsServiceRow();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<HsServiceRow> getRow() {
        return row;
    }

    public List<HsServiceICMP> getIcmp() {
        return icmp;
    }

    public HsServiceRow getOther_protocol() {
        return other_protocol;
    }
}
