/*
 * Holds one named address object as four typed lists, with Lombok-generated accessors; each list
 * starts empty rather than null.
 */
package com.caldanor.icp.inter.security.hillstone.object_r2p2.addr;

import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class HsAddr {
    private String name;
    private List<HsAddrIpType> ip = new ArrayList<>();

    private List<HsAddrRangeType> range = new ArrayList<>();
    private List<HsAddrHostType> host = new ArrayList<>();
    private List<HsAddrEntryType> entry = new ArrayList<>();

}
