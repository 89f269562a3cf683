package com.caldanor.icp.inter.security.hillstone.object.netparam;

/**
 * The TCP three-way handshake check: its timeout, "0" when the check is off.
 */
public class HsTcpsyncheckentry {
    private String timeout;

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }
}
