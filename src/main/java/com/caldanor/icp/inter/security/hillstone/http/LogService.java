/*
 * Declares three log queries, each taking a LogQueryObject and returning rows as lists of
 * string-keyed maps.
 */
package com.caldanor.icp.inter.security.hillstone.http;

import com.caldanor.icp.inter.security.caldanor.object.base.LogQueryObject;

import java.util.ArrayList;
import java.util.Map;

public interface LogService {
	ArrayList<Map<String, String>> getSystemLog(LogQueryObject log);
	ArrayList<Map<String, String>> getThreatLog(LogQueryObject log);
	ArrayList<Map<String, String>> getLogd_msg_tbl(LogQueryObject log);
}
