package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

/**
 * The key of an address to delete: its name.
 */
@Data
public class HsAddrDel {
    private String name;
}
