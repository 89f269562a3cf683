package com.caldanor.icp.inter.security.hillstone.object.servicegroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A service group as the device keeps it: its name, type, description and member services. The
 * member list starts empty rather than null.
 */
public class HsServiceGroup {
    private String name;
    private String type;
    private String description;
    private List<HsService> service = new ArrayList<HsService>();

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

    public List<HsService> getService() {
        return service;
    }
}
