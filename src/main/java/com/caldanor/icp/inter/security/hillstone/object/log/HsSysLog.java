/*
 * Holds one system log record as string properties behind plain getter and setter pairs, with no
 * parsing, validation or derived values. It shares most field names with HsSessionLog but adds
 * content and flips many defaults: addresses, ports, type, action_id, policy_id and protocol_id
 * start as "0", while mod_id, log_id, severity, app_id, content and both timestamps start null.
 * Underscored accessor names give bean-based mappers keys such as threat_type_L2.
 */
package com.caldanor.icp.inter.security.hillstone.object.log;

public class HsSysLog {

	/**
	 * action_id and rule_id default to "0", so they read "0" rather than null when a record never
	 * sets them.
	 */
	private String action_id = "0";
	private String rule_id = "0";
	/**
	 * mod_id starts null here, unlike HsSessionLog where it defaults to "0".
	 */
	private String mod_id;
	private String has_threat_pak = "0";
	/**
	 * dst_port and dst_ip default to "0" rather than null, so a check for a missing address must
	 * compare against "0" as well as null.
	 */
	private String dst_port = "0";
	private String dst_ip = "0";
	private String left_time = "0";
	private String netapp_id = "0";
	private String nat_type = "0";
	private String recv_bytes = "0";
	/**
	 * type defaults to "0" in this class but starts null in both other log classes.
	 */
	private String type = "0";
	private String filter_type = "0";
	private String src_port = "0";
	private String trans_ip_mask = "0";
	/**
	 * timestamp has no default and is not derived from timestampstr; both must be set separately.
	 */
	private String timestamp;
	private String dst_nat_port = "0";
	private String threat_type_L2 = "0";
	private String threat_type = "0";
	private String threat_type_L1 = "0";
	private String dst_ip_mask = "0";
	private String src_nat_ip = "0";
	private String trans_ip = "0";
	private String alert_type = "0";
	private String reversed = "0";
	private String src_ip_mask = "0";
	/**
	 * log_id starts null, while HsSessionLog defaults the same field to "0".
	 */
	private String log_id;
	private String src_nat_port = "0";
	private String timestampstr;
	private String threat_merge = "0";
	private String severity_t = "0";
	private String pcap_pak_logid = "0";
	/**
	 * severity starts null though severity_t defaults to "0", so the two can disagree until both
	 * are set.
	 */
	private String severity;
	private String merge_count = "0";
	private String policy_id = "0";
	private String protocol_id = "0";
	/**
	 * content exists only in this class among these log classes and has no default.
	 */
	private String content;
	private String dst_nat_ip = "0";
	private String dest = "0";
	private String alert_class = "0";
	private String send_bytes = "0";
	private String threaten_id = "0";
	private String sess_id = "0";
	private String subtype = "0";
	private String trans_port = "0";
	/**
	 * src_ip defaults to "0" like dst_ip, making an unset source look the same as a literal "0".
	 */
	private String src_ip = "0";
	private String defender = "0";
	/**
	 * app_id starts null here but "0" in HsSessionLog.
	 */
	private String app_id;

	public String getAction_id() {
		return action_id;
	}

	/**
	 * Stores the argument unchanged; passing null replaces the "0" default with null.
	 */
	public void setAction_id(String action_id) {
		this.action_id = action_id;
	}

	public String getRule_id() {
		return rule_id;
	}

	public void setRule_id(String rule_id) {
		this.rule_id = rule_id;
	}

	public String getMod_id() {
		return mod_id;
	}

	public void setMod_id(String mod_id) {
		this.mod_id = mod_id;
	}

	public String getHas_threat_pak() {
		return has_threat_pak;
	}

	public void setHas_threat_pak(String has_threat_pak) {
		this.has_threat_pak = has_threat_pak;
	}

	public String getDst_port() {
		return dst_port;
	}

	public void setDst_port(String dst_port) {
		this.dst_port = dst_port;
	}

	public String getDst_ip() {
		return dst_ip;
	}

	public void setDst_ip(String dst_ip) {
		this.dst_ip = dst_ip;
	}

	public String getLeft_time() {
		return left_time;
	}

	public void setLeft_time(String left_time) {
		this.left_time = left_time;
	}

	public String getNetapp_id() {
		return netapp_id;
	}

	public void setNetapp_id(String netapp_id) {
		this.netapp_id = netapp_id;
	}

	public String getNat_type() {
		return nat_type;
	}

	public void setNat_type(String nat_type) {
		this.nat_type = nat_type;
	}

	public String getRecv_bytes() {
		return recv_bytes;
	}

	public void setRecv_bytes(String recv_bytes) {
		this.recv_bytes = recv_bytes;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFilter_type() {
		return filter_type;
	}

	public void setFilter_type(String filter_type) {
		this.filter_type = filter_type;
	}

	public String getSrc_port() {
		return src_port;
	}

	public void setSrc_port(String src_port) {
		this.src_port = src_port;
	}

	public String getTrans_ip_mask() {
		return trans_ip_mask;
	}

	public void setTrans_ip_mask(String trans_ip_mask) {
		this.trans_ip_mask = trans_ip_mask;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getDst_nat_port() {
		return dst_nat_port;
	}

	public void setDst_nat_port(String dst_nat_port) {
		this.dst_nat_port = dst_nat_port;
	}

	public String getThreat_type_L2() {
		return threat_type_L2;
	}

	public void setThreat_type_L2(String threat_type_L2) {
		this.threat_type_L2 = threat_type_L2;
	}

	public String getThreat_type() {
		return threat_type;
	}

	public void setThreat_type(String threat_type) {
		this.threat_type = threat_type;
	}

	public String getThreat_type_L1() {
		return threat_type_L1;
	}

	public void setThreat_type_L1(String threat_type_L1) {
		this.threat_type_L1 = threat_type_L1;
	}

	public String getDst_ip_mask() {
		return dst_ip_mask;
	}

	public void setDst_ip_mask(String dst_ip_mask) {
		this.dst_ip_mask = dst_ip_mask;
	}

	public String getSrc_nat_ip() {
		return src_nat_ip;
	}

	public void setSrc_nat_ip(String src_nat_ip) {
		this.src_nat_ip = src_nat_ip;
	}

	public String getTrans_ip() {
		return trans_ip;
	}

	public void setTrans_ip(String trans_ip) {
		this.trans_ip = trans_ip;
	}

	public String getAlert_type() {
		return alert_type;
	}

	public void setAlert_type(String alert_type) {
		this.alert_type = alert_type;
	}

	public String getReversed() {
		return reversed;
	}

	public void setReversed(String reversed) {
		this.reversed = reversed;
	}

	public String getSrc_ip_mask() {
		return src_ip_mask;
	}

	public void setSrc_ip_mask(String src_ip_mask) {
		this.src_ip_mask = src_ip_mask;
	}

	public String getLog_id() {
		return log_id;
	}

	public void setLog_id(String log_id) {
		this.log_id = log_id;
	}

	public String getSrc_nat_port() {
		return src_nat_port;
	}

	public void setSrc_nat_port(String src_nat_port) {
		this.src_nat_port = src_nat_port;
	}

	public String getTimestampstr() {
		return timestampstr;
	}

	/**
	 * Stores the text form only; timestamp keeps its own value.
	 */
	public void setTimestampstr(String timestampstr) {
		this.timestampstr = timestampstr;
	}

	public String getThreat_merge() {
		return threat_merge;
	}

	public void setThreat_merge(String threat_merge) {
		this.threat_merge = threat_merge;
	}

	public String getSeverity_t() {
		return severity_t;
	}

	public void setSeverity_t(String severity_t) {
		this.severity_t = severity_t;
	}

	public String getPcap_pak_logid() {
		return pcap_pak_logid;
	}

	public void setPcap_pak_logid(String pcap_pak_logid) {
		this.pcap_pak_logid = pcap_pak_logid;
	}

	public String getMerge_count() {
		return merge_count;
	}

	public void setMerge_count(String merge_count) {
		this.merge_count = merge_count;
	}

	public String getPolicy_id() {
		return policy_id;
	}

	public void setPolicy_id(String policy_id) {
		// policy_id defaults to "0" here but null in HsSessionLog, so code handling both classes
		// must accept both forms for an unset id.
		this.policy_id = policy_id;
	}

	public String getProtocol_id() {
		return protocol_id;
	}

	public void setProtocol_id(String protocol_id) {
		this.protocol_id = protocol_id;
	}

	/**
	 * Returns null until setContent is called, since content has no initializer.
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Accepts any string, including null or empty, with no length or format check.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public String getDst_nat_ip() {
		return dst_nat_ip;
	}

	public void setDst_nat_ip(String dst_nat_ip) {
		this.dst_nat_ip = dst_nat_ip;
	}

	public String getDest() {
		return dest;
	}

	public void setDest(String dest) {
		this.dest = dest;
	}

	public String getAlert_class() {
		return alert_class;
	}

	public void setAlert_class(String alert_class) {
		this.alert_class = alert_class;
	}

	public String getSend_bytes() {
		return send_bytes;
	}

	public void setSend_bytes(String send_bytes) {
		this.send_bytes = send_bytes;
	}

	public String getThreaten_id() {
		return threaten_id;
	}

	public void setThreaten_id(String threaten_id) {
		this.threaten_id = threaten_id;
	}

	public String getSess_id() {
		return sess_id;
	}

	/**
	 * sess_id defaults to "0", so an unset id matches a literal "0" by value.
	 */
	public void setSess_id(String sess_id) {
		this.sess_id = sess_id;
	}

	public String getSubtype() {
		return subtype;
	}

	public void setSubtype(String subtype) {
		this.subtype = subtype;
	}

	public String getTrans_port() {
		return trans_port;
	}

	public void setTrans_port(String trans_port) {
		this.trans_port = trans_port;
	}

	public String getSrc_ip() {
		return src_ip;
	}

	public void setSrc_ip(String src_ip) {
		this.src_ip = src_ip;
	}

	public String getDefender() {
		return defender;
	}

	public void setDefender(String defender) {
		this.defender = defender;
	}

	/**
	 * Returns null until set, so callers comparing app ids across log classes must handle null
	 * here and "0" in HsSessionLog.
	 */
	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	/**
	 * Returns null until set; this getter sits last, apart from its field's position, which
	 * changes nothing for bean mappers that look up accessors by name.
	 */
	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

}
