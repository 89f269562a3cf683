/*
 * Holds one system status snapshot as twenty-two String fields with plain getters and setters.
 * Values such as cpu_tem, up_time and system_time are kept as text in whatever form they were set.
 * Nothing here parses, formats or checks any of them. Fields left unset read as null, so code that
 * displays the snapshot must handle missing values.
 */
package com.caldanor.icp.inter.security.hillstone.object.system;

/**
 * 获取系统状态模型对象
 */
public class HsSysInfo {
    private String sn_number;  // 序列号
    private String host_name;  // 主机名
    private String hw_platform;  // 硬件平台
    /**
     * app_signature and ips_signature are separate values, and nothing here links one to the
     * other.
     */
    private String app_signature;
    /**
     * chassis_tem and cpu_tem hold text exactly as set, with no unit or numeric range enforced. A
     * caller that compares or charts them must parse each value and decide what to do when parsing
     * fails.
     */
    private String chassis_tem;
    /**
     * company_email, company_name and company_website are stored verbatim, with no format check on
     * any of them.
     */
    private String company_email;
    private String company_name;
    private String company_website;
    /**
     * copy_time is a String with no fixed format enforced here, so it cannot be compared as a time
     * without parsing.
     */
    private String copy_time;
    private String cpu_tem;
    /**
     * Stored as text; any mapping from a status value to a displayed meaning happens outside this
     * class.
     */
    private String ha_status;  // HA状态
    private String ips_signature;
    /**
     * Kept as a String, so leading zeros or letters in the value survive unchanged.
     */
    private String oem_id;
    /**
     * platform_type is separate from hw_platform; setting one never fills the other.
     */
    private String platform_type;
    private String soft_version;  // 软件版本
    /**
     * The four support_* fields are Strings rather than booleans. A caller testing them must match
     * the exact stored text, and null means the field was never set, not that support is absent.
     */
    private String support_3g;
    private String support_mgt;
    private String support_vlan;
    private String support_wlan;
    /**
     * sw_version is a field apart from soft_version. Setting one leaves the other untouched, so a
     * reader must know which of the two was filled.
     */
    private String sw_version;
    private String system_time;  // 系统时间
    /**
     * up_time and system_time are both free text, and nothing computes one from the other; elapsed
     * time must be derived by the caller after parsing.
     */
    private String up_time;  // 运行时间

    public String getSn_number() {
        return sn_number;
    }

    public void setSn_number(String sn_number) {
        this.sn_number = sn_number;
    }

    public String getHost_name() {
        return host_name;
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public String getHw_platform() {
        return hw_platform;
    }

    public void setHw_platform(String hw_platform) {
        this.hw_platform = hw_platform;
    }

    public String getApp_signature() {
        return app_signature;
    }

    public void setApp_signature(String app_signature) {
        this.app_signature = app_signature;
    }

    public String getChassis_tem() {
        return chassis_tem;
    }

    public void setChassis_tem(String chassis_tem) {
        this.chassis_tem = chassis_tem;
    }

    public String getCompany_email() {
        return company_email;
    }

    public void setCompany_email(String company_email) {
        this.company_email = company_email;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_website() {
        return company_website;
    }

    public void setCompany_website(String company_website) {
        this.company_website = company_website;
    }

    public String getCopy_time() {
        return copy_time;
    }

    public void setCopy_time(String copy_time) {
        this.copy_time = copy_time;
    }

    public String getCpu_tem() {
        return cpu_tem;
    }

    public void setCpu_tem(String cpu_tem) {
        this.cpu_tem = cpu_tem;
    }

    public String getHa_status() {
        return ha_status;
    }

    public void setHa_status(String ha_status) {
        this.ha_status = ha_status;
    }

    public String getIps_signature() {
        return ips_signature;
    }

    public void setIps_signature(String ips_signature) {
        this.ips_signature = ips_signature;
    }

    public String getOem_id() {
        return oem_id;
    }

    public void setOem_id(String oem_id) {
        this.oem_id = oem_id;
    }

    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    public String getSoft_version() {
        return soft_version;
    }

    public void setSoft_version(String soft_version) {
        this.soft_version = soft_version;
    }

    public String getSupport_3g() {
        return support_3g;
    }

    public void setSupport_3g(String support_3g) {
        this.support_3g = support_3g;
    }

    public String getSupport_mgt() {
        return support_mgt;
    }

    public void setSupport_mgt(String support_mgt) {
        this.support_mgt = support_mgt;
    }

    public String getSupport_vlan() {
        return support_vlan;
    }

    public void setSupport_vlan(String support_vlan) {
        this.support_vlan = support_vlan;
    }

    public String getSupport_wlan() {
        return support_wlan;
    }

    public void setSupport_wlan(String support_wlan) {
        this.support_wlan = support_wlan;
    }

    public String getSw_version() {
        return sw_version;
    }

    public void setSw_version(String sw_version) {
        this.sw_version = sw_version;
    }

    public String getSystem_time() {
        return system_time;
    }

    public void setSystem_time(String system_time) {
        this.system_time = system_time;
    }

    public String getUp_time() {
        return up_time;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }
}
