/*
 * Sends a set of on/off statistics switches to a device's REST endpoint and reports the device's
 * reply as a ResponseBody. monitorConf builds the request body with getMonitorConfPayload, which
 * turns each flag of the view object into a JSON boolean through getConf. It then posts the body
 * and copies "success" and the parsed "exception" from the reply. Any exception, whether from
 * building the payload, the HTTP call or parsing, is logged and becomes a failed body with code
 * "-1" and the exception's message.
 */
package com.caldanor.icp.inter.security.hillstone.http.impl;

import com.google.gson.Gson;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.http.IMonitorConfService;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseBody;
import com.caldanor.icp.inter.security.caldanor.object.base.ResponseException;
import com.caldanor.icp.inter.security.caldanor.object.monitor.SecurityMonitorVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MonitorConfServiceImpl extends BaseService implements IMonitorConfService {

    @Override
    public ResponseBody monitorConf(SecurityMonitorVo monitorConf) {
        Gson gson = new Gson();
        ResponseBody body = new ResponseBody();
        try {
            String retr = HsHttpClient.hsHttpPost(monitorConf.getManageIP(), null,
                    "/rest/predef_statistics_set",
                    getMonitorConfPayload(monitorConf));
            // The reply must be a JSON object with a boolean "success" and a string "exception"
            // holding JSON for ResponseException; otherwise JSONObject throws and the catch below
            // reports failure.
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

    private String getMonitorConfPayload(SecurityMonitorVo monitorConf) {
        Gson gson = new Gson();

        // Each value is wrapped as "_true_" or "_false_" so that the two replaceAll calls at the
        // end can strip the quotes around it and leave a real JSON boolean.
        Map<String, String> payloadMap = new HashMap<String, String>();
        payloadMap.put("app_Bandwith_Stat", new StringBuilder("_").append(getConf(monitorConf.getAppbandwidth())).append("_").toString());
        payloadMap.put("app_Session_Stat", new StringBuilder("_").append(getConf(monitorConf.getAppsession())).append("_").toString());
        payloadMap.put("application_Block_Stat", new StringBuilder("_").append(getConf(monitorConf.getAppblock())).append("_").toString());
        payloadMap.put("interface_Bandwith_Stat", new StringBuilder("_").append(getConf(monitorConf.getInterbandwidth())).append("_").toString());
        payloadMap.put("interface_Session_Stat", new StringBuilder("_").append(getConf(monitorConf.getIntersession())).append("_").toString());
        payloadMap.put("keyword_Block_Stat", new StringBuilder("_").append(getConf(monitorConf.getKeywords())).append("_").toString());
        payloadMap.put("threat_Stat", new StringBuilder("_").append(getConf(monitorConf.getThreat())).append("_").toString());
        payloadMap.put("url_Hit_Stat", new StringBuilder("_").append(getConf(monitorConf.getUrl())).append("_").toString());
        payloadMap.put("user_Bandwith_Stat", new StringBuilder("_").append(getConf(monitorConf.getUserbandwidth())).append("_").toString());
        payloadMap.put("user_Session_Online", new StringBuilder("_").append(getConf(monitorConf.getUsersession())).append("_").toString());
        payloadMap.put("zone_Bandwith_Stat", new StringBuilder("_").append(getConf(monitorConf.getDomainbandwidth())).append("_").toString());
        payloadMap.put("zone_Session_Stat", new StringBuilder("_").append(getConf(monitorConf.getDomainsession())).append("_").toString());

        // Trace: Gson writes "threat_Stat":"_true_"; removing _" gives "threat_Stat":"_true, then
        // removing "_ gives "threat_Stat":true. A key starting or ending with an underscore would
        // lose its own quotes too. The object is sent as a one-element array, and key order
        // follows the HashMap, so it is unspecified.
        return new StringBuilder("[").append(gson.toJson(payloadMap).replaceAll("_\"", "").replaceAll("\"_", "")).append("]").toString();
    }

    /**
     * Only the exact string "1" maps to true; "0", "true" or any other text gives false, and a
     * null param throws NullPointerException, which monitorConf reports as failure.
     */
    public boolean getConf(String param) {
        if (param.equals("1")) {
            return true;
        } else {
            return false;
        }
    }
}
