/*
 * Manages syslog server records and per-category log switches on a device through HsHttpClient
 * REST calls, each addressed by the record's manage IP. addMonitorLog and deleteMoniotrLog send
 * the same getPayload body to the same path with POST and DELETE. updateMonitorLog builds on them:
 * it deletes the old record, then adds the new one, and tries to add the old one back if that
 * fails. When no old record is given, it first takes one from the device's list query. logTypeConf
 * pushes eight category settings in a row and merges their replies into one result. The view
 * objects are converted to device objects by getHsServerLog and getHsTypeLog.
 */
package com.caldanor.icp.inter.security.hillstone.http.impl;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.http.IMonitorLogService;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLog;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogConf;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfConf;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfEvent;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfNat;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfNbc;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfNetwork;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfSession;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfThreat;
import com.caldanor.icp.inter.security.hillstone.object.monitor.HsMonitorLogOfUrl;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityLogConfVo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MonitorLogServiceImpl extends BaseService implements IMonitorLogService {

    /**
     * The reply is read as in the other calls: a boolean "success" plus an "exception" string
     * parsed into ResponseException; any thrown exception becomes code "-1".
     */
    @Override
    public ResponseBody addMonitorLog(HsMonitorLog log) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPost(log.getManageIP(), null,
                    "/rest/logd_syslog_server_tbl",
                    getPayload(log));
            JSONObject json = new JSONObject(retr);
            body.setSuccess(json.getBoolean("success"));
            body.setException(gson.fromJson(json.getString("exception"), ResponseException.class));
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
        }
        return body;
    }

    @Override
    public ResponseBody deleteMoniotrLog(HsMonitorLog log) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpDelete(log.getManageIP(), null,
                    "/rest/logd_syslog_server_tbl",
                    getPayload(log));
            JSONObject json = new JSONObject(retr);
            body.setSuccess(json.getBoolean("success"));
            body.setException(gson.fromJson(json.getString("exception"), ResponseException.class));
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
        }
        return body;
    }

    @Override
    public ResponseBody updateMonitorLog(SecurityLogConfVo securityOldLog, SecurityLogConfVo securityNewLog) {
        ResponseBody body = new ResponseBody();
        HsMonitorLog oldLog = getHsServerLog(securityOldLog);
        HsMonitorLog newLog = getHsServerLog(securityNewLog);

        // With no old record given, the first record returned by the device's list query is taken as
        // the one to replace. An empty result gives failure code "-1" with no message.
        if(oldLog==null){
            Gson gson = new Gson();
            try {
                // The Page object is serialized as {"page":10,"start":0,"limit":20}, URL-encoded
                // and appended after the fixed _dc parameter, so only records in that one reply
                // can be picked.
                String result = HsHttpClient.hsHttpGet(newLog.getManageIP(), null,
                        new StringBuilder("/rest/logd_syslog_server_tbl?_dc=1477297591031&").append(URLEncoder.encode(gson.toJson(new Page()), "utf-8")).toString());
                System.out.println(result);
                // Gson fills Result from the reply; a missing or empty "result" array leaves found
                // null or empty, and both cases end in the failure below.
                HsMonitorLog[] found = gson.fromJson(result, Result.class).result;
                oldLog = found == null || found.length == 0 ? null : found[0];
                if(oldLog==null){
                    body.setSuccess(false);
                    ResponseException ex = new ResponseException();
                    ex.setCode("-1");
                    body.setException(ex);
                    return body;
                }
                // The listed record is given the new record's manage IP so that the delete and any
                // rollback add go to the same device as the new record.
                oldLog.setManageIP(newLog.getManageIP());
            } catch (Exception e) {
                body.setSuccess(false);
                ResponseException ex = new ResponseException();
                ex.setCode("-1");
                ex.setMessage(e.getMessage());
                body.setException(ex);
                return body;
            }
        }

        // deleteMoniotrLog and addMonitorLog catch their own exceptions, so from here on failures
        // arrive as bodies, not as thrown exceptions.
        body = deleteMoniotrLog(oldLog);
        if(body.isSuccess()){
            body = addMonitorLog(newLog);
            if(body.isSuccess()){
                return body;
            }else{
                //如果添加失败，则重新添加回去
                addMonitorLog(oldLog);
                // The caller gets the failed add, whether or not the old record is back.
                return body;
            }
        }else {
            return body;
        }
    }

    @Override
    public ResponseBody logTypeConf(SecurityLogConfVo securityLogConf) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        HsMonitorLogConf logConf = getHsTypeLog(securityLogConf);
        try {
            /**触发事件修改*/
            HsMonitorLogOfEvent eventLog = new HsMonitorLogOfEvent();
            eventLog.setStatus(logConf.getEventLogStatus());
            eventLog.setConsole_severity(logConf.getEventLogConsoleSeverity());

            // Event, threat, network and nbc settings all go to /rest/logd_logging_tbl; only their
            // JSON bodies differ, each built from its own object type.
            String retr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/logd_logging_tbl",
                    gson.toJson(eventLog));
            JSONObject eventJson = new JSONObject(retr);

            /**威胁日志修改*/
            HsMonitorLogOfThreat threatLog = new HsMonitorLogOfThreat();
            threatLog.setStatus(logConf.getThreatLogStatus());
            threatLog.setRemote_severity(logConf.getThreatLogRemoteSeverity());

            String threatRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/logd_logging_tbl",
                    gson.toJson(threatLog));
            JSONObject threatJson = new JSONObject(threatRetr);


            /**会话日志修改*/
            HsMonitorLogOfSession sessionLog = new HsMonitorLogOfSession();
            sessionLog.setStatus(logConf.getSessionLogStatus());
            String sessionRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/sessionLog",
                    gson.toJson(sessionLog));
            JSONObject sessionJson = new JSONObject(sessionRetr);

            /**nat日志修改*/
            HsMonitorLogOfNat natLog = new HsMonitorLogOfNat();
            natLog.setStatus(logConf.getNatLogStatus());
            String natRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/nat_log",
                    gson.toJson(natLog));
            JSONObject natJson = new JSONObject(natRetr);

            /**url日志修改*/
            HsMonitorLogOfUrl urlLog = new HsMonitorLogOfUrl();
            urlLog.setStatus(logConf.getUrlLogStatus());
            String urlRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/internet_log",
                    gson.toJson(urlLog));
            JSONObject urlJson = new JSONObject(urlRetr);

            /**配置日志*/
            HsMonitorLogOfConf confLog = new HsMonitorLogOfConf();
            confLog.setStatus(logConf.getConfLogStatus());
            String confRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/conf_log",
                    gson.toJson(confLog));
            JSONObject confJson = new JSONObject(confRetr);

            /**用户认证日志修改*/
            HsMonitorLogOfNetwork networkLog = new HsMonitorLogOfNetwork();
            networkLog.setStatus(logConf.getNetworkLogStatus());
            String networkRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/logd_logging_tbl",
                    gson.toJson(networkLog));
            JSONObject networkJson = new JSONObject(networkRetr);

            /**僵尸网络日志修改*/
            HsMonitorLogOfNbc nbcLog = new HsMonitorLogOfNbc();
            nbcLog.setStatus(logConf.getNbcLogStatus());
            String nbcRetr = HsHttpClient.hsHttpPut(logConf.getManageIP(), null,
                    "/rest/logd_logging_tbl",
                    gson.toJson(nbcLog));
            JSONObject nbcJson = new JSONObject(nbcRetr);

            // True only when all eight replies report success; a reply without a boolean "success"
            // makes getBoolean throw, and the catch reports failure instead.
            body.setSuccess(threatJson.getBoolean("success") && sessionJson.getBoolean("success") &&
                    eventJson.getBoolean("success") && natJson.getBoolean("success") && urlJson.getBoolean("success")
                    && nbcJson.getBoolean("success")&& networkJson.getBoolean("success")&& confJson.getBoolean("success"));
            // On this path the exception carries only a message and no code, and it is filled in
            // even when every call succeeded.
            ResponseException resultException = new ResponseException();
            StringBuffer exceptionSB = new StringBuffer();

            // Each reply's "exception" string is parsed and its message appended under a label,
            // giving text such as "sessionException:...\n threatException:...". The label order
            // differs from the order of the requests.
            exceptionSB.append("sessionException:").append(gson.fromJson(sessionJson.getString("exception"), ResponseException.class).getMessage())
                    .append("\n threatException:").append(gson.fromJson(threatJson.getString("exception"), ResponseException.class).getMessage())
                    .append("\n eventException:").append(gson.fromJson(eventJson.getString("exception"),ResponseException.class).getMessage())
                    .append("\n natException:").append(gson.fromJson(natJson.getString("exception"),ResponseException.class).getMessage())
                    .append("\n urlException:").append(gson.fromJson(urlJson.getString("exception"),ResponseException.class).getMessage())
                    .append("\n nbcException:").append(gson.fromJson(nbcJson.getString("exception"),ResponseException.class).getMessage())
                    .append("\n networkException:").append(gson.fromJson(networkJson.getString("exception"),ResponseException.class).getMessage())
                    .append("\n confException:").append(gson.fromJson(confJson.getString("exception"),ResponseException.class).getMessage());
            resultException.setMessage(exceptionSB.toString());

            body.setException(resultException);
        } catch (Exception e) {
            logger.error(e);
            body.setSuccess(false);
            ResponseException ex = new ResponseException();
            ex.setCode("-1");
            ex.setMessage(e.getMessage());
            body.setException(ex);
        }
        return body;
    }

    /**
     * All fifteen values are strings copied from the record, including the "0"/"1" category flags
     * set by getHsServerLog.
     */
    private String getPayload(HsMonitorLog log) {
        Gson gson = new Gson();

        Map<String, String> payloadMap = new HashMap<String, String>();
        payloadMap.put("bindname", log.getBindname());
        payloadMap.put("bindtype", log.getBindtype());
        payloadMap.put("config", log.getConfig());
        payloadMap.put("debug", log.getDebug());
        payloadMap.put("event", log.getEvent());
        payloadMap.put("hostname", log.getHostname());
        payloadMap.put("nbc", log.getNbc());
        payloadMap.put("network", log.getNetwork());
        payloadMap.put("port", log.getPort());
        payloadMap.put("protocol", log.getProtocol());
        payloadMap.put("server_cert_check_disable", log.getServer_cert_check_disable());
        payloadMap.put("threat", log.getThreat());
        payloadMap.put("trafficnat", log.getTrafficnat());
        payloadMap.put("trafficsession", log.getTrafficsession());
        payloadMap.put("trafficwebsurf", log.getTrafficwebsurf());

        return gson.toJson(payloadMap);
    }

    /**
     * Only used as the JSON content of the list query; its fields are never read in Java code.
     */
    private class Page {
        private int page = 10;
        private int start = 0;
        private int limit = 20;
    }

    /**
     * Shape of the list query reply, whose "result" is the list of records. Only "result" is used.
     */
    private class Result {
        HsMonitorLog[] result;
        int total;
    }

    /**
     * Copies the ten category settings and the manage IP; a null view object gives null, which
     * logTypeConf turns into a failed result through its catch.
     */
    private HsMonitorLogConf getHsTypeLog(SecurityLogConfVo vo) {
        if (vo == null) {
            return null;
        }
        HsMonitorLogConf log = new HsMonitorLogConf();
        log.setEventLogStatus(vo.getEventlog());
        log.setEventLogConsoleSeverity(vo.getEventloglev());
        log.setThreatLogStatus(vo.getThreatlog());
        log.setThreatLogRemoteSeverity(vo.getThreatloglev());
        log.setSessionLogStatus(vo.getSessionlog());
        log.setNatLogStatus(vo.getNatlog());
        log.setUrlLogStatus(vo.getUrllog());
        log.setNbcLogStatus(vo.getNbclog());
        log.setNetworkLogStatus(vo.getNetworklog());
        log.setConfLogStatus(vo.getConfiglog());

        log.setManageIP(vo.getManageIP());
        return log;
    }

    /**
     * A null view object gives null, which updateMonitorLog takes as "no old record given".
     */
    private HsMonitorLog getHsServerLog(SecurityLogConfVo vo) {
        if (vo == null) {
            return null;
        }
        HsMonitorLog log = new HsMonitorLog();
        log.setBindname(vo.getBindvalue());
        log.setBindtype(vo.getBindway());
        log.setHostname(vo.getLoghost());
        log.setPort(vo.getLogport());
        log.setProtocol(vo.getLogprotocol());
        log.setServer_cert_check_disable(vo.getServercertcheck());
        // Each flag is "1" when logtypes contains that digit anywhere, since contains is a
        // substring test. For example, "0,3,8" sets event, trafficsession and threat to "1" and
        // the rest to "0". A null logtypes throws NullPointerException.
        log.setConfig(vo.getLogtypes().contains("1") ? "1" : "0");    //设备配置发生变化
        // debug is "1" for every record, whatever logtypes holds.
        log.setDebug("1");
        log.setEvent(vo.getLogtypes().contains("0") ? "1" : "0");     //系统事件发生时
        log.setNbc(vo.getLogtypes().contains("7") ? "1" : "0");       //僵尸网络
        log.setNetwork(vo.getLogtypes().contains("2") ? "1" : "0");   //用户认证事件发生时
        log.setThreat(vo.getLogtypes().contains("8") ? "1" : "0");    //与本机相关攻击检测发生时
        log.setTrafficnat(vo.getLogtypes().contains("4") ? "1" : "0"); //NAT日志发生时
        log.setTrafficsession(vo.getLogtypes().contains("3") ? "1" : "0"); //会话日志发生时
        log.setTrafficwebsurf(vo.getLogtypes().contains("5") ? "1" : "0"); //网页卫士日志发生时
        log.setDebug("1");

        // The manage IP is the address HsHttpClient sends every request for this record to.
        log.setManageIP(vo.getManageIP());
        return log;
    }
}
