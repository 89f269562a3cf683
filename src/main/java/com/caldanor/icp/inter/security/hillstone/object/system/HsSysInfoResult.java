package com.caldanor.icp.inter.security.hillstone.object.system;

/**
 * 系统信息查询的应答: the device's reply to the system message query, the message as its result.
 */
public class HsSysInfoResult {
    private HsSysInfo result;

    public HsSysInfo getResult() {
        return result;
    }
}
