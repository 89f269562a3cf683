/*
 * Pulls system, threat and logd_msg_tbl logs from a device over HTTP GET and turns each returned
 * record into a flat string map with host, timestamp, head, severity, facility, body and protocal
 * keys. Each public method builds a query object with a private builder, serializes it to JSON
 * with Gson, URL-encodes it as the single "query" parameter, sends it with HsHttpClient.hsHttpGet,
 * and reads records only when the reply's "success" is true. getLogd_msg_tbl picks one of four
 * private converters by query type. The class keeps no fields of its own; each call creates its
 * own Gson and result list.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.base.domain.BaseService;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.object.log.HsNATLog;
import com.caldanor.icp.inter.security.hillstone.object.log.HsNbcLog;
import com.caldanor.icp.inter.security.hillstone.object.log.HsSessionLog;
import com.caldanor.icp.inter.security.hillstone.object.log.HsSysLog;
import com.caldanor.icp.inter.security.hillstone.object.log.HsThreadLog;
import com.caldanor.icp.inter.security.hillstone.object.log.HsUrlFilterLog;
import com.caldanor.icp.inter.security.caldanor.object.base.Condition;
import com.caldanor.icp.inter.security.caldanor.object.base.LifeTimeObject;
import com.caldanor.icp.inter.security.caldanor.object.base.LogQuery;
import com.caldanor.icp.inter.security.caldanor.object.base.LogQueryObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.base.extraParamsObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class LogServiceImpl extends BaseService implements LogService{
	
	@Override
	public ArrayList<Map<String, String>> getSystemLog(LogQueryObject query) {
		// logs is created before the try so the method can return it, possibly empty, even when
		// the request or parsing fails.
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();
		LogQuery logquery = new LogQuery();
		Map<String, String> map = null;
		Gson gson = new Gson();
		// manage only carries the target IP and port from the caller's query into the hsHttpGet
		// call below.
		BaseObject manage= new BaseObject();
		manage.setManageIP(query.getIp());
		manage.setManagePort(query.getPort());
		// Any exception here, such as a failed request, a reply that is not JSON or a missing
		// "success" key, is logged. The method then returns whatever has been added to logs so
		// far, which can be a partial list if the loop had already started.
		try {
			logquery = getSysLogList(query);
			List<NameValuePair> params = new ArrayList<NameValuePair>(); 
			// The whole LogQuery goes as one JSON string under the key "query";
			// URLEncodedUtils.format percent-encodes it, so a JSON text such as {"limit":20} is
			// sent as query=%7B%22limit%22%3A20%7D.
			params.add(new BasicNameValuePair("query", gson.toJson(logquery)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP() , manage.getManagePort(), "/rest/systemLog?" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			// When "success" is false, nothing is added and the empty list is returned with no
			// error logged.
			if (jo.getBoolean("success")) {
				// The "result" text is parsed a second time by Gson into typed records, using a
				// TypeToken because the generic list type is erased at runtime.
				List<HsSysLog> list = gson.fromJson(jo.getString("result"), 
						new TypeToken<ArrayList<HsSysLog>>(){}.getType());
				for (HsSysLog syslog : list) {
					map = new HashMap<String, String>();
					map.put("host", query.getIp());
					map.put("timestamp", transtime(syslog.getTimestampstr()));
					// head has the form "<log_id>" + 14-digit time + " " + host, so log_id 7 gives
					// "<7>" followed by the converted timestamp, a space and the queried IP.
					map.put("head", "<" + syslog.getLog_id() + ">" + transtime(syslog.getTimestampstr()) + " " + query.getIp());
					map.put("severity", syslog.getSeverity());
					// facility depends on the query type: 0 gives "24", 6 gives "25" and 2 gives
					// "26"; any other type leaves the facility key out of the map.
					if(query.getType() == 0) map.put("facility", "24");
					if(query.getType() == 6) map.put("facility", "25");	
					if(query.getType() == 2) map.put("facility", "26");	
					// body holds the whole record re-serialized by Gson, so fields without their
					// own key are still passed on.
					map.put("body", gson.toJson(syslog));
					// Every converter in this class writes protocal as the fixed string "3".
					map.put("protocal", "3");
					logs.add(map);
				}
			}
		}catch(Exception e) {
			// Only the exception is logged; no failure signal reaches the caller.
			logger.error(e);
		}
		return logs;
	}

	@Override
	public ArrayList<Map<String, String>> getThreatLog(LogQueryObject query) {
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();	
		BaseObject manage= new BaseObject();
		LogQuery logquery = new LogQuery();
		Map<String, String> map = null;
		Gson gson = new Gson();
		try {
			// Unlike getSystemLog, the query is built before the target IP and port are copied, so
			// an exception while building it skips both.
			logquery = getThrLogList(query);
			manage.setManageIP(query.getIp());
			manage.setManagePort(query.getPort());
			List<NameValuePair> params = new ArrayList<NameValuePair>(); 
			params.add(new BasicNameValuePair("query", gson.toJson(logquery)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP() , manage.getManagePort(), "/rest/threatLog?" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				List<HsThreadLog> list = gson.fromJson(jo.getString("result"), 
						new TypeToken<ArrayList<HsThreadLog>>(){}.getType());
				for (HsThreadLog syslog : list) {
					map = new HashMap<String, String>();
					// Only threat records get an "id" key; the other converters do not set one.
					map.put("id", syslog.getId());
					map.put("host", query.getIp());
					map.put("timestamp", transtime(syslog.getStartTime()));
					// Threat records are stamped from their start time, and head uses the threat
					// id in place of a log id.
					map.put("head", "<" + syslog.getThreatId() + ">" + transtime(syslog.getStartTime()) + " " + query.getIp());
					map.put("severity", syslog.getSeverity());
					// All threat records share facility "27" whatever the query type.
					map.put("facility", "27");
					map.put("body", gson.toJson(syslog));
					map.put("protocal", "3");
					logs.add(map);
				}
			}
		}catch(Exception e) {
			logger.error(e);
		}
		return logs;
	}
	
	@Override
	public ArrayList<Map<String, String>> getLogd_msg_tbl(LogQueryObject query) {
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();	
		BaseObject manage= new BaseObject();
		// This uses Query, not LogQuery, so no lifetime, fields, sorts or extra parameters are set
		// for this request.
		Query logquery = new Query();
		Gson gson = new Gson();
		try {
			manage.setManageIP(query.getIp());
			manage.setManagePort(query.getPort());
			logquery = getLogd_msg_tblList(query);
			List<NameValuePair> params = new ArrayList<NameValuePair>(); 
			params.add(new BasicNameValuePair("query", gson.toJson(logquery)));
			String retr = HsHttpClient.hsHttpGet(manage.getManageIP() , manage.getManagePort(), "/rest/logd_msg_tbl?" + URLEncodedUtils.format(params, "UTF-8"));
			JSONObject jo = new JSONObject(retr);
			if (jo.getBoolean("success")) {
				// Only types 1 to 4 are handled; any other type returns an empty list even when
				// the reply reports success.
				if(query.getType() == 1) logs = getSessionLogs(jo, retr, query);
				if(query.getType() == 2) logs = getUrlfilterLogs(jo, retr, query);
				if(query.getType() == 3) logs = getNbcLogs(jo, retr, query);
				if(query.getType() == 4) logs = getNATLogs(jo, retr, query);
			}
		}catch(Exception e) {
			logger.error(e);
		}
		return logs;
	}
	
	/**
	 * Exceptions are not caught here; they propagate to getLogd_msg_tbl, which logs them and
	 * returns an empty list. The retr argument is not read.
	 */
	private ArrayList<Map<String,String>> getSessionLogs(JSONObject jo, String retr, LogQueryObject query) throws Exception, JSONException{
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();
		Map<String, String> map = null;
		Gson gson = new Gson();
		List<HsSessionLog> list = gson.fromJson(jo.getString("result"), 
				new TypeToken<ArrayList<HsSessionLog>>(){}.getType());
		for (HsSessionLog syslog : list) {
			map = new HashMap<String, String>();
			map.put("host", query.getIp());
			map.put("timestamp", transtime(syslog.getTimestampstr()));
			map.put("head", "<" + syslog.getLog_id() + ">" + transtime(syslog.getTimestampstr()) + " " + query.getIp());
			map.put("severity", syslog.getSeverity());
			// Session records all get facility "28".
			map.put("facility", "28");
			map.put("body", gson.toJson(syslog));
			map.put("protocal", "3");
			logs.add(map);
		}
		return logs;
	}
	
	private ArrayList<Map<String,String>> getUrlfilterLogs(JSONObject jo, String retr, LogQueryObject query) throws Exception, JSONException{
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();
		Map<String, String> map = null;
		Gson gson = new Gson();
		List<HsUrlFilterLog> list = gson.fromJson(jo.getString("result"), 
				new TypeToken<ArrayList<HsUrlFilterLog>>(){}.getType());
		for (HsUrlFilterLog syslog : list) {
			map = new HashMap<String, String>();
			map.put("host", query.getIp());
			map.put("timestamp", transtime(syslog.getTimestampstr()));
			map.put("head", "<" + syslog.getLog_id() + ">" + transtime(syslog.getTimestampstr()) + " " + query.getIp());
			map.put("severity", syslog.getSeverity());
			// URL filter records all get facility "29".
			map.put("facility", "29");
			map.put("body", gson.toJson(syslog));
			map.put("protocal", "3");
			logs.add(map);
		}
		return logs;
	}
	
	private ArrayList<Map<String,String>> getNbcLogs(JSONObject jo, String retr, LogQueryObject query) throws Exception, JSONException{
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();
		Map<String, String> map = null;
		Gson gson = new Gson();
		List<HsNbcLog> list = gson.fromJson(jo.getString("result"), 
				new TypeToken<ArrayList<HsNbcLog>>(){}.getType());
		for (HsNbcLog syslog : list) {
			map = new HashMap<String, String>();
			map.put("host", query.getIp());
			map.put("timestamp", transtime(syslog.getTimestampstr()));
			// NBC records use their subtype in place of a log id inside head; facility is "30".
			map.put("head", "<" + syslog.getSubtype() + ">" + transtime(syslog.getTimestampstr()) + " " + query.getIp());
			map.put("severity", syslog.getSeverity());
			map.put("facility", "30");
			map.put("body", gson.toJson(syslog));
			map.put("protocal", "3");
			logs.add(map);
		}
		return logs;
	}
	
	private ArrayList<Map<String,String>> getNATLogs(JSONObject jo, String retr, LogQueryObject query) throws Exception, JSONException{
		ArrayList<Map<String, String>> logs = new ArrayList<Map<String,String>>();
		Map<String, String> map = null;
		Gson gson = new Gson();
		List<HsNATLog> list = gson.fromJson(jo.getString("result"), 
				new TypeToken<ArrayList<HsNATLog>>(){}.getType());
		for (HsNATLog syslog : list) {
			map = new HashMap<String, String>();
			map.put("host", query.getIp());
			map.put("timestamp", transtime(syslog.getTimestampstr()));
			map.put("head", "<" + syslog.getSubtype() + ">" + transtime(syslog.getTimestampstr()) + " " + query.getIp());
			// NAT records carry an empty severity string rather than a value from the record;
			// facility is "31" and head uses the subtype.
			map.put("severity", "");
			map.put("facility", "31");
			map.put("body", gson.toJson(syslog));
			map.put("protocal", "3");
			logs.add(map);
		}
		return logs;
	}
	
	/**
	 * Builds the system log query: a lifetime of type 9 spanning the caller's start and end time,
	 * extra parameters carrying the query type, and two base conditions that every type sends.
	 */
	private LogQuery getSysLogList(LogQueryObject query) {
		LogQuery logquery = new LogQuery();
		LifeTimeObject lifetimeobj = new LifeTimeObject();
		lifetimeobj.setType(9);
		lifetimeobj.setStarttime(query.getStarttime());
		lifetimeobj.setEndtime(query.getEndtime());
		logquery.setLifetime(lifetimeobj);
		int type = query.getType();
		
		extraParamsObject eparamobj = new extraParamsObject();
		// The query type is sent to the device inside extraparams and also steers which conditions
		// are added below.
		eparamobj.setType(query.getType());
		logquery.setExtraparams(eparamobj);
		
		List<Condition> conditions = new ArrayList<Condition>();
		Condition con1 = new Condition();
		con1.setField("severity_t");
		con1.setValue("15");
		conditions.add(con1);
		Condition con2 = new Condition();
		con2.setField("reversed");
		con2.setValue("1");
		conditions.add(con2);
		// sorts is attached only for types 6 and 2; for other types such as 0, fields and sorts
		// are left unset on the LogQuery.
		List<String> sorts = new ArrayList<String>();
		if(type == 6) {
			logquery.setSorts(sorts);
			List<String> fields = new ArrayList<String>();
			logquery.setFields(fields);
		}
		// Type 2 adds filter_type, an empty key_value and a second reversed condition, so its
		// conditions list holds five entries against two for other types.
		if(type == 2) {
			List<String> fields = new ArrayList<String>();
			logquery.setFields(fields);
			logquery.setSorts(sorts);
			Condition con3 = new Condition();
			con3.setField("filter_type");
			con3.setValue("1");
			conditions.add(con3);
			Condition con4 = new Condition();
			con4.setField("key_value");
			con4.setValue("");
			conditions.add(con4);
			Condition con5 = new Condition();
			con5.setField("reversed");
			con5.setValue("1");
			conditions.add(con5);
		}
		logquery.setConditions(conditions);
		// Paging values are copied from the caller unchanged; no range or default is applied here.
		logquery.setLimit(query.getLimit());
		logquery.setStart(query.getStart());
		logquery.setPage(query.getPage());
		return logquery;
	}
	
	/**
	 * Builds the threat log query with five conditions whose values are all empty, plus empty
	 * fields and sorts lists; the caller's type is not used, only its time range and paging.
	 */
	private LogQuery getThrLogList(LogQueryObject query) {
		LogQuery logquery =  new LogQuery();
		List<String> fields = new ArrayList<String>();
		logquery.setFields(fields);
		List<Condition> conditions = new ArrayList<Condition>();
		Condition con1 = new Condition();
		con1.setField("threatType");
		con1.setValue("");
		conditions.add(con1);
		Condition con2 = new Condition();
		con2.setField("threatSubtype");
		con2.setValue("");
		conditions.add(con2);
		Condition con3 = new Condition();
		con3.setField("action");
		con3.setValue("");
		conditions.add(con3);
		Condition con4 = new Condition();
		con4.setField("sourceIp");
		con4.setValue("");
		conditions.add(con4);
		Condition con5 = new Condition();
		con5.setField("destinationIp");
		con5.setValue("");
		conditions.add(con5);
		logquery.setConditions(conditions);
		List<String> sorts = new ArrayList<String>();
		logquery.setSorts(sorts);
		LifeTimeObject lifetimeobj = new LifeTimeObject();
		// The lifetime type is 9 here as in getSysLogList, with the caller's start and end times.
		lifetimeobj.setType(9);
		lifetimeobj.setStarttime(query.getStarttime());
		lifetimeobj.setEndtime(query.getEndtime());
		logquery.setLifetime(lifetimeobj);
		logquery.setLimit(query.getLimit());
		logquery.setStart(query.getStart());
		logquery.setPage(query.getPage());
		return logquery;
	}
		
	/**
	 * Builds the logd_msg_tbl query by type: 1 and 4 send the same four condition values in a
	 * different order, 2 differs in subtype and filter_type, and 3 sends only type and reversed.
	 * Any other type yields an empty conditions list but still copies limit, start and page.
	 */
	private Query getLogd_msg_tblList(LogQueryObject query) {
		Query logquery =  new Query();
		int type = query.getType();
		List<Condition> conditions = new ArrayList<Condition>();
		if(type == 1) {
			Condition con1 = new Condition();
			con1.setField("type");
			con1.setValue("3");
			conditions.add(con1);
			Condition con2 = new Condition();
			con2.setField("subtype");
			con2.setValue("1");
			conditions.add(con2);
			Condition con3 = new Condition();
			con3.setField("filter_type");
			con3.setValue("2");
			conditions.add(con3);
			Condition con4 = new Condition();
			con4.setField("reversed");
			con4.setValue("1");
			conditions.add(con4);	
		}
		if(type == 2) {
			Condition con1 = new Condition();
			con1.setField("type");
			con1.setValue("3");
			conditions.add(con1);
			Condition con2 = new Condition();
			con2.setField("subtype");
			con2.setValue("2");
			conditions.add(con2);
			Condition con3 = new Condition();
			con3.setField("filter_type");
			con3.setValue("5");
			conditions.add(con3);
			Condition con4 = new Condition();
			con4.setField("reversed");
			con4.setValue("1");
			conditions.add(con4);				
		}
		if(type == 3) {
			Condition con1 = new Condition();
			con1.setField("type");
			con1.setValue("7");
			conditions.add(con1);
			Condition con2 = new Condition();
			con2.setField("reversed");
			con2.setValue("1");
			conditions.add(con2);	
		}
		if(type == 4) {
			Condition con1 = new Condition();
			con1.setField("type");
			con1.setValue("3");
			conditions.add(con1);
			Condition con2 = new Condition();
			con2.setField("subtype");
			con2.setValue("1");
			conditions.add(con2);
			Condition con3 = new Condition();
			con3.setField("reversed");
			con3.setValue("1");
			conditions.add(con3);	
			Condition con4 = new Condition();
			con4.setField("filter_type");
			con4.setValue("2");
			conditions.add(con4);	
		}
		logquery.setConditions(conditions);
		logquery.setLimit(query.getLimit());
		logquery.setStart(query.getStart());
		logquery.setPage(query.getPage());
		return logquery;	
	}
	
	// Turns a 19-character "yyyy-MM-dd HH:mm:ss" time into "yyyyMMddHHmmss"; other lengths are returned unchanged
	private String transtime(String time) {
		String returntime = "";
		// A null time throws a NullPointerException here, which ends the whole batch in the
		// calling public method's catch block.
		int timelongth = time.length();
		if(timelongth != 19) returntime = time;
		else {
			// The substring ranges skip the separator characters at positions 4, 7, 10, 13 and 16;
			// the value's digits are not checked, only its length.
			String year = time.substring(0,4);
			String month = time.substring(5,7);
			String day = time.substring(8,10);
			String hour = time.substring(11,13);
			String minite = time.substring(14,16);
			String second = time.substring(17,19);
			returntime = year + month + day + hour + minite + second;
		}
		return returntime;
	}

}
