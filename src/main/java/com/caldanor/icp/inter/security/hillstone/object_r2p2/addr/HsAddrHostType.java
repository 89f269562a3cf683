/*
 * Wraps a single DNS-name string, with Lombok generating its accessors.
 */
package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

@Data
public class HsAddrHostType {
    private String dns_name;
}
