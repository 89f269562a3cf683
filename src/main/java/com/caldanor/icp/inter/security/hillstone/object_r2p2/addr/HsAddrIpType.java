package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

/**
 * Sent as the dotted address and the mask given; the device reports the address back as a
 * decimal number.
 */
@Data
public class HsAddrIpType {
    private String ip_addr;
    private String netmask;
    private String flag;
}
