/*
 * Wraps a list of HsAddr under keys, starting as an empty ArrayList rather than null.
 */
package com.caldanor.icp.inter.security.hillstone.object.addr;

import java.util.ArrayList;
import java.util.List;

public class HsAddrDel {
    private List<HsAddr> keys = new ArrayList<>();

    public List<HsAddr> getKeys() {
        return keys;
    }

    public void setKeys(List<HsAddr> keys) {
        this.keys = keys;
    }
}
