/*
 * Represents one policy as a flat record. Each source or destination address, subnet, range and
 * host slot, the service, and every nested name, description, zone, role, user and idp object is a
 * single instance created at construction, so getters return non-null objects until a setter
 * replaces them. The logging flags and enable default to "1", while id, seqno, family, qos_tag,
 * action and hit_count start null. Unlike HsAddPolicy and HsUpdatePolicy, this class has no
 * application or schedule fields, and it adds a hit_count string.
 */
package com.caldanor.icp.inter.security.hillstone.object.policy;

public class HsPolicy {
    private String id;
    /**
     * Each address-type field holds a single object rather than a list, so each side records one
     * entry per type, and a setter call replaces the previous reference.
     */
    private HsPolicyAddr dst_addr = new HsPolicyAddr();
    private HsPolicySubnet dst_subnet = new HsPolicySubnet();
    private HsPolicyRange dst_range = new HsPolicyRange();
    private HsPolicyHost dst_host = new HsPolicyHost();
    private String seqno;
    private HsPolicyZone src_zone = new HsPolicyZone();
    private HsPolicyAddr src_addr = new HsPolicyAddr();
    private HsPolicySubnet src_subnet = new HsPolicySubnet();
    private HsPolicyRange src_range = new HsPolicyRange();
    private HsPolicyHost src_host = new HsPolicyHost();

    /**
     * The three log flags start as "1", and their getters return that value until a setter
     * overwrites it.
     */
    private String log_deny = "1";
    private String log_end = "1";
    private String log_start = "1";
    private HsPolicyZone dst_zone = new HsPolicyZone();
    private HsPolicyDesc description = new HsPolicyDesc();
    private String family;
    private String qos_tag;
    private HsPolicyName name = new HsPolicyName();
    private String action;
    private HsPolicyRole role = new HsPolicyRole();
    private HsPolicyUser user = new HsPolicyUser();
    private String enable = "1";
    private HsPolicyIps idp = new HsPolicyIps();
    /**
     * service is one HsPolicyService created empty, while the add and update classes hold a list
     * of them.
     */
    private HsPolicyService service = new HsPolicyService();
    /**
     * hit_count has no counterpart in HsAddPolicy or HsUpdatePolicy; it has no default and stays
     * null until setHit_count runs.
     */
    private String hit_count;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeqno() {
        return seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public HsPolicyZone getSrc_zone() {
        return src_zone;
    }

    public void setSrc_zone(HsPolicyZone src_zone) {
        this.src_zone = src_zone;
    }

    public String getLog_deny() {
        return log_deny;
    }

    public void setLog_deny(String log_deny) {
        this.log_deny = log_deny;
    }

    public String getLog_end() {
        return log_end;
    }

    public void setLog_end(String log_end) {
        this.log_end = log_end;
    }

    public String getLog_start() {
        return log_start;
    }

    public void setLog_start(String log_start) {
        this.log_start = log_start;
    }

    public HsPolicyZone getDst_zone() {
        return dst_zone;
    }

    public void setDst_zone(HsPolicyZone dst_zone) {
        this.dst_zone = dst_zone;
    }

    public HsPolicyDesc getDescription() {
        return description;
    }

    public void setDescription(HsPolicyDesc description) {
        this.description = description;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getQos_tag() {
        return qos_tag;
    }

    public void setQos_tag(String qos_tag) {
        this.qos_tag = qos_tag;
    }

    public HsPolicyName getName() {
        return name;
    }

    public void setName(HsPolicyName name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public HsPolicyRole getRole() {
        return role;
    }

    public void setRole(HsPolicyRole role) {
        this.role = role;
    }

    public HsPolicyUser getUser() {
        return user;
    }

    public void setUser(HsPolicyUser user) {
        this.user = user;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public HsPolicyIps getIdp() {
        return idp;
    }

    public void setIdp(HsPolicyIps idp) {
        this.idp = idp;
    }

    /**
     * getDst_addr sits apart from setDst_addr, which comes after getService and setService below,
     * but the pair still reads and writes the same dst_addr field.
     */
    public HsPolicyAddr getDst_addr() {
        return dst_addr;
    }

    public HsPolicyService getService() {
        return service;
    }

    public void setService(HsPolicyService service) {
        this.service = service;
    }

    /**
     * Setters keep the passed reference itself, so later changes the caller makes to that object
     * show through this policy, and a null argument makes the getter return null.
     */
    public void setDst_addr(HsPolicyAddr dst_addr) {
        this.dst_addr = dst_addr;
    }

    public HsPolicySubnet getDst_subnet() {
        return dst_subnet;
    }

    public void setDst_subnet(HsPolicySubnet dst_subnet) {
        this.dst_subnet = dst_subnet;
    }

    public HsPolicyRange getDst_range() {
        return dst_range;
    }

    public void setDst_range(HsPolicyRange dst_range) {
        this.dst_range = dst_range;
    }

    public HsPolicyHost getDst_host() {
        return dst_host;
    }

    public void setDst_host(HsPolicyHost dst_host) {
        this.dst_host = dst_host;
    }

    /**
     * Source-side getters return the live nested object, so setting a field on getSrc_host() edits
     * this policy directly without calling setSrc_host.
     */
    public HsPolicyAddr getSrc_addr() {
        return src_addr;
    }

    public void setSrc_addr(HsPolicyAddr src_addr) {
        this.src_addr = src_addr;
    }

    public HsPolicySubnet getSrc_subnet() {
        return src_subnet;
    }

    public void setSrc_subnet(HsPolicySubnet src_subnet) {
        this.src_subnet = src_subnet;
    }

    public HsPolicyRange getSrc_range() {
        return src_range;
    }

    public void setSrc_range(HsPolicyRange src_range) {
        this.src_range = src_range;
    }

    public HsPolicyHost getSrc_host() {
        return src_host;
    }

    public void setSrc_host(HsPolicyHost src_host) {
        this.src_host = src_host;
    }

    public String getHit_count() {
        return hit_count;
    }

    public void setHit_count(String hit_count) {
        this.hit_count = hit_count;
    }
}
