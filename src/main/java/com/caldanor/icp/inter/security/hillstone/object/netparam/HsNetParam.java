/*
 * Gathers eight setting objects into one container and creates each one at declaration, so every
 * getter on a new instance returns a usable object holding its own defaults. Callers can therefore
 * change a nested value in place, for example getIp_defrag().setTimeout(...), without building the
 * child first. The setters swap a whole child object and keep the exact reference they are given,
 * so later edits through either reference reach the same object.
 */
package com.caldanor.icp.inter.security.hillstone.object.netparam;

public class HsNetParam {

    /**
     * Because every child is created here, the defaults inside the shown children ("0" in
     * HsIpdefrag.index, HsTcpmssentry and HsDetectionmode, "1" in HsL2nonipactionentry) apply
     * unless a setter replaces the child.
     */
    private HsTcpsynbitcheckentry tcp_syn_bit_check_entry = new HsTcpsynbitcheckentry();
    private HsTcpsyncheckentry tcp_syn_check_entry = new HsTcpsyncheckentry();
    private HsTcpseqcheck tcp_seq_check = new HsTcpseqcheck();
    private HsIpdefrag ip_defrag = new HsIpdefrag();
    private HsLonglifesession long_life_session = new HsLonglifesession();
    private HsTcpmssentry tcpmss_entry = new HsTcpmssentry();
    private HsL2nonipactionentry l2_nonip_action_entry = new HsL2nonipactionentry();
    private HsDetectionmode detection_mode = new HsDetectionmode();

    public HsTcpsynbitcheckentry getTcp_syn_bit_check_entry() {
        return tcp_syn_bit_check_entry;
    }

    public void setTcp_syn_bit_check_entry(HsTcpsynbitcheckentry tcp_syn_bit_check_entry) {
        this.tcp_syn_bit_check_entry = tcp_syn_bit_check_entry;
    }

    public HsTcpsyncheckentry getTcp_syn_check_entry() {
        return tcp_syn_check_entry;
    }

    public void setTcp_syn_check_entry(HsTcpsyncheckentry tcp_syn_check_entry) {
        this.tcp_syn_check_entry = tcp_syn_check_entry;
    }

    public HsTcpseqcheck getTcp_seq_check() {
        return tcp_seq_check;
    }

    public void setTcp_seq_check(HsTcpseqcheck tcp_seq_check) {
        this.tcp_seq_check = tcp_seq_check;
    }

    public HsIpdefrag getIp_defrag() {
        return ip_defrag;
    }

    public void setIp_defrag(HsIpdefrag ip_defrag) {
        this.ip_defrag = ip_defrag;
    }

    public HsLonglifesession getLong_life_session() {
        return long_life_session;
    }

    public void setLong_life_session(HsLonglifesession long_life_session) {
        this.long_life_session = long_life_session;
    }

    public HsTcpmssentry getTcpmss_entry() {
        return tcpmss_entry;
    }

    public void setTcpmss_entry(HsTcpmssentry tcpmss_entry) {
        this.tcpmss_entry = tcpmss_entry;
    }

    public HsL2nonipactionentry getL2_nonip_action_entry() {
        return l2_nonip_action_entry;
    }

    public void setL2_nonip_action_entry(HsL2nonipactionentry l2_nonip_action_entry) {
        this.l2_nonip_action_entry = l2_nonip_action_entry;
    }

    public HsDetectionmode getDetection_mode() {
        return detection_mode;
    }

    /**
     * Passing null here, or to any setter in this class, makes the matching getter return null, so
     * chained calls such as getDetection_mode().getDetection_mode() would then throw
     * NullPointerException.
     */
    public void setDetection_mode(HsDetectionmode detection_mode) {
        this.detection_mode = detection_mode;
    }
}
