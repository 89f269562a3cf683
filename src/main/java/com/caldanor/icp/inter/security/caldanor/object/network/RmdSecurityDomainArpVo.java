/*
 * Holds one security-domain protection policy as a flat set of String properties on a BaseObject,
 * exposed only through plain getters and setters with no logic. Most protections follow a naming
 * pattern: a base field, optional alert fields and an action field that share one stem, for
 * example udp, udpsalert, udpdalert and udpaction. Some stems, such as winnuke, ipcheat,
 * pingofdeath and treadrop, have only the base field. Every field, synagentminrate and syntimeout
 * included, is a String, so numeric parsing, defaults and cross-field checks all sit outside this
 * class.
 */
package com.caldanor.icp.inter.security.caldanor.object.network;

import com.caldanor.icp.inter.base.domain.BaseObject;

/**
*安全域-保护策略arp攻击防御相关VO
**/
public class RmdSecurityDomainArpVo extends BaseObject{
	
	/**
	 * Fixed at 1L; if instances go through Java serialization, changing it makes older serialized
	 * copies of this policy fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * domainid, domainname, securityid and objectid identify the record; they are separate
     * strings, and this class does not check that they agree.
     */
    private String domainid ;//主键
    private String domainname ;//域名
    private String securityid;
    /**
     * The icmp group has the base field, one alert field and one action field. Each setter
     * overwrites only its own field, so turning the base off leaves the alert and action values in
     * place.
     */
    private String icmp ;
    private String icmpalert ;
    private String icmpaction ;
    /**
     * udp has two alert fields, udpsalert and udpdalert, where icmp has one; the same s/d split
     * recurs for syn, dns and dnsr.
     */
    private String udp ;
    private String udpsalert ;
    private String udpdalert ;
    private String udpaction ;
    /**
     * arp carries extra fields besides its action: arpipnumofmac, arppsendrate and arpreverseq.
     * All three are strings, so a value such as "100" stays text and is not parsed or range
     * checked here.
     */
    private String arp ;
    private String arpaction ;
    private String arpipnumofmac ;
    private String arppsendrate ;
    private String arpreverseq ;
    /**
     * syn is the widest group. Besides the two alert fields and the action it has syndalerttype,
     * syndalertdatype and syndalertdavalue, three more strings that the class stores independently
     * without checking that they are set together.
     */
    private String syn ;
    private String synsalert ;
    private String synaction ;
    private String syndalert ;
    private String syndalerttype ;
    private String syndalertdatype ;
    private String syndalertdavalue ;
    /**
     * winnuke, ipcheat, pingofdeath, treadrop and syncookie are single fields with no alert or
     * action companion.
     */
    private String winnuke ;
    private String ipcheat ;
    /**
     * ipscanning and portscanning each pair a base field with an alert field and an action field,
     * the same shape as icmp.
     */
    private String ipscanning ;
    private String ipscanningalert ;
    private String ipscanningaction ;
    private String portscanning ;
    private String portscanningalert ;
    private String portscanningaction ;
    private String pingofdeath ;
    private String treadrop ;
    /**
     * ipshard, ipoption, sf, land and tcp each have only a base field and an action field, with no
     * alert.
     */
    private String ipshard ;
    private String ipshardaction ;
    private String ipoption ;
    private String ipoptionaction ;
    private String sf ;
    private String sfaction ;
    private String land ;
    private String landaction ;
    /**
     * icmpbp repeats the icmp trio of base, alert and action under its own stem.
     */
    private String icmpbp ;
    private String icmpbpalert ;
    private String icmpbpaction ;
    private String synagent ;
    /**
     * synagentminrate and synagentmaxrate are two independent strings. Nothing here keeps the min
     * below the max or checks that either is numeric, so a min of "500" with a max of "100" is
     * stored as given.
     */
    private String synagentminrate ;
    private String synagentmaxrate ;
    private String syncookie ;
    /**
     * syntimeout is also text; a value like "0" or an empty string is accepted, and any meaning is
     * left to the code that reads it.
     */
    private String syntimeout ;
    private String tcp ;
    private String tcpaction ;
    /**
     * dns and dnsr each have a base field, two alert fields and an action field, the same shape as
     * udp.
     */
    private String dns ;
    private String dnssalert ;
    private String dnsdalert ;
    private String dnsaction ;
    private String dnsr ;
    private String dnsrsalert ;
    private String dnsrdalert ;
    private String dnsraction ;
    /**
     * alluser and allaction form one more base-plus-action pair. usestat, ctime and etime are
     * plain strings with no format imposed, so no time comparison between ctime and etime happens
     * here.
     */
    private String alluser ;
    private String allaction ;
    private String usestat ;
    private String ctime;
    private String etime ;
    private String objectid;
    /**
     * whilststr and whilststrv are stored and returned as given, with no link to the other fields
     * in this class.
     */
    private String whilststr;//原始id
    private String whilststrv;//原始值
    
    

    /**
     * Accessor order differs from field order, with objectid first and securityid near the end;
     * the order has no effect on behaviour.
     */
    public String getObjectid() {
		return objectid;
	}
	public void setObjectid(String objectid) {
		this.objectid = objectid;
	}
	public String getDomainid() {
		return domainid;
	}
	public void setDomainid(String domainid) {
		this.domainid = domainid;
	}
	public String getDomainname() {
		return domainname;
	}
	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}
	public String getIcmp() {
		return icmp;
	}
	public void setIcmp(String icmp) {
		this.icmp = icmp;
	}
	public String getIcmpalert() {
		return icmpalert;
	}
	public void setIcmpalert(String icmpalert) {
		this.icmpalert = icmpalert;
	}
	public String getIcmpaction() {
		return icmpaction;
	}
	public void setIcmpaction(String icmpaction) {
		this.icmpaction = icmpaction;
	}
	public String getUdp() {
		return udp;
	}
	public void setUdp(String udp) {
		this.udp = udp;
	}
	public String getUdpsalert() {
		return udpsalert;
	}
	public void setUdpsalert(String udpsalert) {
		this.udpsalert = udpsalert;
	}
	public String getUdpdalert() {
		return udpdalert;
	}
	public void setUdpdalert(String udpdalert) {
		this.udpdalert = udpdalert;
	}
	public String getUdpaction() {
		return udpaction;
	}
	public void setUdpaction(String udpaction) {
		this.udpaction = udpaction;
	}
	public String getArp() {
		return arp;
	}
	public void setArp(String arp) {
		this.arp = arp;
	}
	public String getArpaction() {
		return arpaction;
	}
	public void setArpaction(String arpaction) {
		this.arpaction = arpaction;
	}
	public String getArpipnumofmac() {
		return arpipnumofmac;
	}
	public void setArpipnumofmac(String arpipnumofmac) {
		this.arpipnumofmac = arpipnumofmac;
	}
	public String getArppsendrate() {
		return arppsendrate;
	}
	public void setArppsendrate(String arppsendrate) {
		this.arppsendrate = arppsendrate;
	}
	public String getArpreverseq() {
		return arpreverseq;
	}
	public void setArpreverseq(String arpreverseq) {
		this.arpreverseq = arpreverseq;
	}
	public String getSyn() {
		return syn;
	}
	public void setSyn(String syn) {
		this.syn = syn;
	}
	public String getSynsalert() {
		return synsalert;
	}
	public void setSynsalert(String synsalert) {
		this.synsalert = synsalert;
	}
	public String getSynaction() {
		return synaction;
	}
	public void setSynaction(String synaction) {
		this.synaction = synaction;
	}
	public String getSyndalert() {
		return syndalert;
	}
	public void setSyndalert(String syndalert) {
		this.syndalert = syndalert;
	}
	public String getSyndalerttype() {
		return syndalerttype;
	}
	public void setSyndalerttype(String syndalerttype) {
		this.syndalerttype = syndalerttype;
	}
	public String getSyndalertdatype() {
		return syndalertdatype;
	}
	public void setSyndalertdatype(String syndalertdatype) {
		this.syndalertdatype = syndalertdatype;
	}
	public String getSyndalertdavalue() {
		return syndalertdavalue;
	}
	public void setSyndalertdavalue(String syndalertdavalue) {
		this.syndalertdavalue = syndalertdavalue;
	}
	public String getWinnuke() {
		return winnuke;
	}
	public void setWinnuke(String winnuke) {
		this.winnuke = winnuke;
	}
	public String getIpcheat() {
		return ipcheat;
	}
	public void setIpcheat(String ipcheat) {
		this.ipcheat = ipcheat;
	}
	public String getIpscanning() {
		return ipscanning;
	}
	public void setIpscanning(String ipscanning) {
		this.ipscanning = ipscanning;
	}
	public String getIpscanningalert() {
		return ipscanningalert;
	}
	public void setIpscanningalert(String ipscanningalert) {
		this.ipscanningalert = ipscanningalert;
	}
	public String getIpscanningaction() {
		return ipscanningaction;
	}
	public void setIpscanningaction(String ipscanningaction) {
		this.ipscanningaction = ipscanningaction;
	}
	public String getPortscanning() {
		return portscanning;
	}
	public void setPortscanning(String portscanning) {
		this.portscanning = portscanning;
	}
	public String getPortscanningalert() {
		return portscanningalert;
	}
	public void setPortscanningalert(String portscanningalert) {
		this.portscanningalert = portscanningalert;
	}
	public String getPortscanningaction() {
		return portscanningaction;
	}
	public void setPortscanningaction(String portscanningaction) {
		this.portscanningaction = portscanningaction;
	}
	public String getPingofdeath() {
		return pingofdeath;
	}
	public void setPingofdeath(String pingofdeath) {
		this.pingofdeath = pingofdeath;
	}
	public String getTreadrop() {
		return treadrop;
	}
	public void setTreadrop(String treadrop) {
		this.treadrop = treadrop;
	}
	public String getIpshard() {
		return ipshard;
	}
	public void setIpshard(String ipshard) {
		this.ipshard = ipshard;
	}
	public String getIpshardaction() {
		return ipshardaction;
	}
	public void setIpshardaction(String ipshardaction) {
		this.ipshardaction = ipshardaction;
	}
	public String getIpoption() {
		return ipoption;
	}
	public void setIpoption(String ipoption) {
		this.ipoption = ipoption;
	}
	public String getIpoptionaction() {
		return ipoptionaction;
	}
	public void setIpoptionaction(String ipoptionaction) {
		this.ipoptionaction = ipoptionaction;
	}
	public String getSf() {
		return sf;
	}
	public void setSf(String sf) {
		this.sf = sf;
	}
	public String getSfaction() {
		return sfaction;
	}
	public void setSfaction(String sfaction) {
		this.sfaction = sfaction;
	}
	public String getLand() {
		return land;
	}
	public void setLand(String land) {
		this.land = land;
	}
	public String getLandaction() {
		return landaction;
	}
	public void setLandaction(String landaction) {
		this.landaction = landaction;
	}
	public String getIcmpbp() {
		return icmpbp;
	}
	public void setIcmpbp(String icmpbp) {
		this.icmpbp = icmpbp;
	}
	public String getIcmpbpalert() {
		return icmpbpalert;
	}
	public void setIcmpbpalert(String icmpbpalert) {
		this.icmpbpalert = icmpbpalert;
	}
	public String getIcmpbpaction() {
		return icmpbpaction;
	}
	public void setIcmpbpaction(String icmpbpaction) {
		this.icmpbpaction = icmpbpaction;
	}
	public String getSynagent() {
		return synagent;
	}
	public void setSynagent(String synagent) {
		this.synagent = synagent;
	}
	public String getSynagentminrate() {
		return synagentminrate;
	}
	public void setSynagentminrate(String synagentminrate) {
		this.synagentminrate = synagentminrate;
	}
	public String getSynagentmaxrate() {
		return synagentmaxrate;
	}
	public void setSynagentmaxrate(String synagentmaxrate) {
		this.synagentmaxrate = synagentmaxrate;
	}
	public String getSyncookie() {
		return syncookie;
	}
	public void setSyncookie(String syncookie) {
		this.syncookie = syncookie;
	}
	public String getSyntimeout() {
		return syntimeout;
	}
	public void setSyntimeout(String syntimeout) {
		this.syntimeout = syntimeout;
	}
	public String getTcp() {
		return tcp;
	}
	public void setTcp(String tcp) {
		this.tcp = tcp;
	}
	public String getTcpaction() {
		return tcpaction;
	}
	public void setTcpaction(String tcpaction) {
		this.tcpaction = tcpaction;
	}
	public String getDns() {
		return dns;
	}
	public void setDns(String dns) {
		this.dns = dns;
	}
	public String getDnssalert() {
		return dnssalert;
	}
	public void setDnssalert(String dnssalert) {
		this.dnssalert = dnssalert;
	}
	public String getDnsdalert() {
		return dnsdalert;
	}
	public void setDnsdalert(String dnsdalert) {
		this.dnsdalert = dnsdalert;
	}
	public String getDnsaction() {
		return dnsaction;
	}
	public void setDnsaction(String dnsaction) {
		this.dnsaction = dnsaction;
	}
	public String getDnsr() {
		return dnsr;
	}
	public void setDnsr(String dnsr) {
		this.dnsr = dnsr;
	}
	public String getDnsrsalert() {
		return dnsrsalert;
	}
	public void setDnsrsalert(String dnsrsalert) {
		this.dnsrsalert = dnsrsalert;
	}
	public String getDnsrdalert() {
		return dnsrdalert;
	}
	public void setDnsrdalert(String dnsrdalert) {
		this.dnsrdalert = dnsrdalert;
	}
	public String getDnsraction() {
		return dnsraction;
	}
	public void setDnsraction(String dnsraction) {
		this.dnsraction = dnsraction;
	}
	/**
	 * Getter and setter names follow JavaBeans form, so reflection-based mappers see this property
	 * as securityid; renaming either changes that key.
	 */
	public String getSecurityid() {
		return securityid;
	}
	public void setSecurityid(String securityid) {
		this.securityid = securityid;
	}
	public String getAlluser() {
		return alluser;
	}
	public void setAlluser(String alluser) {
		this.alluser = alluser;
	}
	public String getAllaction() {
		return allaction;
	}
	public void setAllaction(String allaction) {
		this.allaction = allaction;
	}
	public String getUsestat() {
		return usestat;
	}
	public void setUsestat(String usestat) {
		this.usestat = usestat;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}
	/**
	 * Getter names mirror the field spelling exactly, so a mapper keyed on property names sees
	 * whilststr and whilststrv as written.
	 */
	public String getWhilststr() {
		return whilststr;
	}
	public void setWhilststr(String whilststr) {
		this.whilststr = whilststr;
	}
	public String getWhilststrv() {
		return whilststrv;
	}
	public void setWhilststrv(String whilststrv) {
		this.whilststrv = whilststrv;
	}

}
