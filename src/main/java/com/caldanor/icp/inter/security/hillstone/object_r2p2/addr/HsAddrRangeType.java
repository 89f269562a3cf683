package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

/**
 * Sent as dotted addresses; the device reports min and max back as decimal numbers.
 */
@Data
public class HsAddrRangeType {
    private String min;
    private String max;
    private String flag;
}
