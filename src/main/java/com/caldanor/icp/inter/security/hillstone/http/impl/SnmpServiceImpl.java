/*
 * Pushes SNMP settings from the platform's value objects to a device's REST API through
 * HsHttpClient and turns each JSON reply into a ResponseBody. The agent status goes to the group
 * resource. Host entries are added, updated and deleted on the host table resource: each is first
 * converted by transferVo into an HsSnmpHost and then serialized by one of the two payload
 * builders. Every public method catches any exception, logs it and returns a failed body with code
 * "-1" instead of throwing.
 */
package com.caldanor.icp.inter.security.hillstone.http.impl;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.http.ISnmpService;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsSnmpHost;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpAgent;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecuritySnmpHostVo;
import com.caldanor.icp.inter.util.TransUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: snmp相关
 *
 */
public class SnmpServiceImpl extends BaseService implements ISnmpService {

    /**
     * Sends {"status": value} as a PUT to the group resource; the port argument is null in every
     * call in this class. The reply must hold a boolean success and a string exception, which Gson
     * parses into ResponseException. A missing key raises a JSONException that lands in the catch
     * block.
     */
    @Override
    public ResponseBody changeSnmpStatus(SecuritySnmpAgent snmpAgent) {
        Gson gson = new Gson();
        Map<String, String> payloadMap = new HashMap<String, String>();
        ResponseBody body = new ResponseBody();
        try {
            payloadMap.put("status", snmpAgent.getStatus());
            String retr = HsHttpClient.hsHttpPut(snmpAgent.getManageIP(), null, "/rest/snmpd_snmp_grp", gson.toJson(payloadMap));
            JSONObject jo = new JSONObject(retr);
            body.setSuccess(jo.getBoolean("success"));
            body.setException(gson.fromJson(jo.getString("exception"), ResponseException.class));
            return body;
        } catch (Exception e) {
            // Any failure, from the network call to parsing the reply, is reported the same way:
            // success false and code "-1" with the exception's message, which can be null.
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
            return body;
        }
    }

    /**
     * Creates a host entry with a POST. The body is the full field set from
     * getAddAndUpdatePayload, so the conversion in transferVo decides which address fields reach
     * the device.
     */
    @Override
    public ResponseBody addSnmpHost(SecuritySnmpHostVo snmpHost) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPost(snmpHost.getManageIP(), null, "/rest/snmpd_snmp_server_host_tbl", getAddAndUpdatePayload(
                    transferVo(snmpHost)));
            JSONObject json = new JSONObject(retr);
            body.setSuccess(json.getBoolean("success"));
            body.setException(gson.fromJson(json.getString("exception"), ResponseException.class));
            return body;
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
            return body;
        }
    }

    /**
     * Identical to addSnmpHost except that the request is a PUT; the resource path and payload are
     * built the same way.
     */
    @Override
    public ResponseBody updateSnmpHostInfo(SecuritySnmpHostVo snmpHost) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPut(snmpHost.getManageIP(), null, "/rest/snmpd_snmp_server_host_tbl", getAddAndUpdatePayload(
                    transferVo(snmpHost)));
            JSONObject json = new JSONObject(retr);
            body.setSuccess(json.getBoolean("success"));
            body.setException(gson.fromJson(json.getString("exception"), ResponseException.class));
            return body;
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
            return body;
        }
    }

    /**
     * Deletion carries the entry's identity in the URL. The address fields from getDeletePayload
     * are JSON-encoded, URL-encoded as UTF-8 and sent as the id query parameter, while the body is
     * just {"keys":{}}. URLEncoder.encode with a charset name can throw
     * UnsupportedEncodingException, which the catch block also handles.
     */
    @Override
    public ResponseBody deleteSnmpHost(SecuritySnmpHostVo snmpHost) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        Map<String, HashMap<Integer, String>> payloadMap = new HashMap<String, HashMap<Integer, String>>();
        try {
            payloadMap.put("keys", new HashMap<Integer, String>());
            String retr = HsHttpClient.hsHttpDelete(snmpHost.getManageIP(), null, "/rest/snmpd_snmp_server_host_tbl" + "?id=" + URLEncoder.encode(
                    getDeletePayload(transferVo(snmpHost)), "utf-8"), gson.toJson(payloadMap));
            JSONObject json = new JSONObject(retr);
            body.setSuccess(json.getBoolean("success"));
            body.setException(gson.fromJson(json.getString("exception"), ResponseException.class));
            return body;
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
            return body;
        }
    }

    /**
     * Builds the JSON for the id parameter from mode, host name type, host name and the IPv4/IPv6
     * range and segment fields. It leaves out access, community and version, which the add and
     * update payload carries.
     */
    private String getDeletePayload(HsSnmpHost snmpHost) {
        Gson gson = new Gson();
        Map<String, String> payloadMap = new HashMap<String, String>();
        payloadMap.put("mode", snmpHost.getMode());
        payloadMap.put("hostnametype", snmpHost.getHostnametype());
        payloadMap.put("hostname", snmpHost.getHostname());
        payloadMap.put("range_start_ip_ipv4", snmpHost.getRange_start_ip_ipv4());
        payloadMap.put("range_end_ip_ipv4", snmpHost.getRange_end_ip_ipv4());
        payloadMap.put("net_seg_ip_ipv4", snmpHost.getNet_seg_ip_ipv4());
        payloadMap.put("net_seg_ipmask_ipv4", snmpHost.getNet_seg_ipmask_ipv4());
        payloadMap.put("net_seg_ip_ipv6", snmpHost.getNet_seg_ip_ipv6());
        payloadMap.put("net_seg_ipmask_len_ipv6", snmpHost.getNet_seg_ipmask_len_ipv6());
        payloadMap.put("range_start_ip_ipv6", snmpHost.getRange_start_ip_ipv6());
        payloadMap.put("range_end_ip_ipv6", snmpHost.getRange_end_ip_ipv6());
        return gson.toJson(payloadMap);
    }

    /**
     * Serializes every field of the converted host for add and update, including access, community
     * and version. The IPv6 fields are read here, but transferVo in this class sets none of them.
     */
    private String getAddAndUpdatePayload(HsSnmpHost snmpHost) {
        Gson gson = new Gson();
        Map<String, String> payloadMap = new HashMap<String, String>();
        payloadMap.put("access", snmpHost.getAccess());
        payloadMap.put("hostnametype", snmpHost.getHostnametype());
        payloadMap.put("hostname", snmpHost.getHostname());
        payloadMap.put("range_start_ip_ipv4", snmpHost.getRange_start_ip_ipv4());
        payloadMap.put("range_end_ip_ipv4", snmpHost.getRange_end_ip_ipv4());
        payloadMap.put("net_seg_ip_ipv4", snmpHost.getNet_seg_ip_ipv4());
        payloadMap.put("net_seg_ipmask_ipv4", snmpHost.getNet_seg_ipmask_ipv4());
        payloadMap.put("net_seg_ip_ipv6", snmpHost.getNet_seg_ip_ipv6());
        payloadMap.put("net_seg_ipmask_len_ipv6", snmpHost.getNet_seg_ipmask_len_ipv6());
        payloadMap.put("range_start_ip_ipv6", snmpHost.getRange_start_ip_ipv6());
        payloadMap.put("range_end_ip_ipv6", snmpHost.getRange_end_ip_ipv6());
        payloadMap.put("mode", snmpHost.getMode());
        payloadMap.put("community", snmpHost.getCommunity());
        payloadMap.put("version", snmpHost.getVersion());
        return gson.toJson(payloadMap);
    }

    /**
     * Maps the platform VO onto the device's field names: permissions become access, host becomes
     * hostname, hosttype becomes mode, groupwords become community and snmpversion becomes
     * version. Host type "2" is an IPv4 range and "1" a network segment; for any other type only
     * these five copied fields are set. A null hosttype throws here, and the calling method turns
     * that into a failed ResponseBody.
     */
    private HsSnmpHost transferVo(SecuritySnmpHostVo snmpHost) {
        HsSnmpHost host = new HsSnmpHost();
        host.setAccess(snmpHost.getPermissions());
        host.setHostname(snmpHost.getHost());
        host.setMode(snmpHost.getHosttype());
        host.setCommunity(snmpHost.getGroupwords());
        host.setVersion(snmpHost.getSnmpversion());
        if (snmpHost.getHosttype().equals("2")) {// 如果是ip作用范围
            String[] ips = snmpHost.getHost().split("-");
            if (ips.length == 2) {
                host.setRange_start_ip_ipv4(TransUtil.ipToLong(ips[0])+"");
                host.setRange_end_ip_ipv4(TransUtil.ipToLong(ips[1])+"");
            }
        } else if (snmpHost.getHosttype().equals("1")) {// 网段
            String[] ips = snmpHost.getHost().split("/");
            if (ips.length == 2) {
                host.setNet_seg_ip_ipv4(TransUtil.ipToLong(ips[0])+ "");
                // A dotted mask goes through ipToLong directly. The hostname is also rewritten to
                // the address joined with ipToMask's result, replacing the raw host string set
                // above.
                if (ips[1].contains(".")) {
                    String mask = TransUtil.ipToMask(ips[1]);
                    host.setHostname(ips[0] + "/" + mask);
                    host.setNet_seg_ipmask_ipv4(TransUtil.ipToLong(ips[1])+"");
                } else {
                    // A mask without dots passes through TransUtil.maskToIp before ipToLong, so
                    // the mask field is filled the same way as in the dotted case. The hostname
                    // keeps the raw host string here.
                    String maskip = TransUtil.maskToIp(ips[1]);
                    host.setNet_seg_ipmask_ipv4(TransUtil.ipToLong(maskip)+"");
                }
            }
        }
        return host;
    }
}
