/*
 * Holds one name; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

@Data
public class HsAddrEntryType {
    private String name;
}
