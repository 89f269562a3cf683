/*
 * Checks that the log service turns device log records into flat string rows, and that the
 * system-information service lifts identity fields from the device. Each is reached through the
 * inherited call with a service key, a method key and parameter types. Log tests first post
 * records with seed. They then read rows with a LogQueryObject whose integer type picks the kind
 * of log and the facility. The error test reads LogServiceImpl's log4j output.
 */
package com.caldanor.icp.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.caldanor.icp.inter.base.domain.BaseObject;
import com.caldanor.icp.inter.security.caldanor.object.base.LogQueryObject;
import com.caldanor.icp.inter.security.caldanor.object.base.Query;
import com.caldanor.icp.inter.security.caldanor.object.other.RmdSecurityVo;
import com.caldanor.icp.inter.security.hillstone.HsHttpClient;
import com.caldanor.icp.inter.security.hillstone.http.LogServiceImpl;

import java.io.StringWriter;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/** Device logs turned into rows, and the system information, through the registry keys. */
public class DeviceLogServiceTest extends StandInTest {
	private static final String IP = "172.23.10.242";
	private static final String LOG = "SECURITY_HILLSTONE_LOG";
	private static final Class<?>[] QUERY = { LogQueryObject.class };

	/** Seeds a read-only resource as the device would hold it. */
	private static void seed(String path, String entries) throws Exception {
		// Fails at once unless the device answers "success":true, so no read runs against a
		// resource that was not written.
		assertTrue(HsHttpClient.hsHttpPost(IP, null, path, entries).contains("\"success\":true"));
	}

	private static LogQueryObject query(int type) {
		LogQueryObject query = new LogQueryObject();
		query.setIp(IP);
		query.setType(type);
		query.setStarttime("20101101010000000");
		query.setEndtime("20161101010000000");
		return query;
	}

	private static List<Map<String, String>> rows(String method, int type) throws Exception {
		// A fresh query per call, so one seeded resource can be read under several types within a
		// test.
		return call(LOG, method, QUERY, query(type));
	}

	@Test
	public void systemLog() throws Exception {
		seed("/rest/systemLog", "[{\"log_id\":\"5\",\"timestampstr\":\"2016-10-01 12:30:45\",\"severity\":\"3\",\"content\":\"login\"},"
				+ "{\"log_id\":\"6\",\"timestampstr\":\"20161002\",\"severity\":\"4\",\"content\":\"logout\"}]");
		List<Map<String, String>> rows = rows("SECURITY_SYSLOG_GET", 2);
		assertEquals(2, rows.size());
		Map<String, String> row = rows.get(0);
		assertEquals(IP, row.get("host"));
		// A timestampstr in the 19-character dashed form loses its dashes, space and colons,
		// leaving the 14 digits used here and in the head.
		assertEquals("20161001123045", row.get("timestamp"));
		// The head is "<", the record's log_id, ">", the timestamp, a space and the host; log_id 5
		// gives "<5>".
		assertEquals("<5>20161001123045 " + IP, row.get("head"));
		assertEquals("3", row.get("severity"));
		// Facility comes from the requested type, not the record: type 2 gives 26 here, while type
		// 0 gives 24 and type 6 gives 25 below.
		assertEquals("26", row.get("facility"));
		assertEquals("3", row.get("protocal"));
		assertTrue(row.get("body").contains("\"content\":\"login\""));
		// a time not in the 19-character form is passed on as it is
		assertEquals("<6>20161002 " + IP, rows.get(1).get("head"));

		// the facility follows the log type asked for; other types get none
		assertEquals("24", rows("SECURITY_SYSLOG_GET", 0).get(0).get("facility"));
		assertEquals("25", rows("SECURITY_SYSLOG_GET", 6).get(0).get("facility"));
		// Type 1 yields no facility key at all, while its head is built as for type 2.
		Map<String, String> other = rows("SECURITY_SYSLOG_GET", 1).get(0);
		assertFalse(other.containsKey("facility"));
		assertEquals(row.get("head"), other.get("head"));
	}

	@Test
	public void threatLog() throws Exception {
		seed("/rest/threatLog", "[{\"id\":\"41\",\"threatId\":\"3001\",\"startTime\":\"2016-09-30 08:00:01\",\"severity\":\"2\"}]");
		Map<String, String> row = rows("SECURITY_THRLOG_GET", 0).get(0);
		assertEquals("41", row.get("id"));
		assertEquals("20160930080001", row.get("timestamp"));
		// The head carries threatId, not id, and startTime supplies the timestamp.
		assertEquals("<3001>20160930080001 " + IP, row.get("head"));
		assertEquals("2", row.get("severity"));
		// Facility 27 at type 0, where the system log gives 24, so the facility depends on the log
		// as well as the type.
		assertEquals("27", row.get("facility"));
		assertTrue(row.get("body").contains("\"threatId\":\"3001\""));
	}

	@Test
	public void messageTableByType() throws Exception {
		seed("/rest/logd_msg_tbl", "[{\"log_id\":\"8\",\"subtype\":\"12\",\"timestampstr\":\"2016-08-01 10:11:12\",\"severity\":\"6\","
				+ "\"src_ip\":\"10.0.0.5\"}]");
		String time = "20160801101112 " + IP;
		// session, URL filter, NBC and NAT: facility, and the id the head carries
		String[][] expected = { { "28", "<8>", "6" }, { "29", "<8>", "6" }, { "30", "<12>", "6" }, { "31", "<12>", "" } };
		// Types 1 and 2 put log_id (8) in the head, types 3 and 4 put subtype (12); type 4 leaves
		// severity empty though the record holds "6".
		for (int type = 1; type <= 4; type++) {
			List<Map<String, String>> rows = rows("SECURITY_LOGD_MSG_TBL_GET", type);
			assertEquals(1, rows.size());
			Map<String, String> row = rows.get(0);
			assertEquals(expected[type - 1][0], row.get("facility"));
			assertEquals(expected[type - 1][1] + time, row.get("head"));
			assertEquals(expected[type - 1][2], row.get("severity"));
			assertEquals(IP, row.get("host"));
		}
		assertTrue(rows("SECURITY_LOGD_MSG_TBL_GET", 4).get(0).get("body").contains("\"src_ip\":\"10.0.0.5\""));
		// Type 5 is none of the four table types and gives an empty list, not an error.
		assertEquals(List.of(), rows("SECURITY_LOGD_MSG_TBL_GET", 5));
	}

	/** A record with no time cannot be made a row: the list stops before it and the error is logged. */
	@Test
	public void unreadableRecordIsLogged() throws Exception {
		StringWriter logged = new StringWriter();
		// SimpleLayout writes the level, " - " and the message, which is what the startsWith check
		// below matches.
		WriterAppender appender = new WriterAppender(new SimpleLayout(), logged);
		Logger.getLogger(LogServiceImpl.class).addAppender(appender);
		String[][] logs = { { "/rest/systemLog", "SECURITY_SYSLOG_GET" }, { "/rest/threatLog", "SECURITY_THRLOG_GET" },
				{ "/rest/logd_msg_tbl", "SECURITY_LOGD_MSG_TBL_GET" } };
		try {
			for (String[] log : logs) {
				seed(log[0], "[{\"log_id\":\"9\",\"severity\":\"5\"}]");
				rows(log[1], 1);
				// Removes the record without a time so later reads of that resource do not meet
				// it.
				HsHttpClient.hsHttpDelete(IP, null, log[0], "{}");
				assertTrue(log[1], logged.toString().startsWith("ERROR - java.lang.NullPointerException"));
				// Empties the buffer so each log's check sees only its own output.
				logged.getBuffer().setLength(0);
			}
		} finally {
			// In finally, so the appender is detached even when an assertion fails.
			Logger.getLogger(LogServiceImpl.class).removeAppender(appender);
		}
	}

	@Test
	public void systemInformation() throws Exception {
		BaseObject manage = new BaseObject();
		manage.setManageIP(IP);
		Class<?>[] types = { Query.class, BaseObject.class };
		// With nothing seeded the call returns null, not an empty RmdSecurityVo.
		assertNull(call("SECURITY_HILLSTONE_SYSINFO", "SECURITY_SYSINFO_GET", types, new Query(), manage));

		seed("/rest/admind_system_message", "{\"company_name\":\"Example Networks\",\"sn_number\":\"0010-4411-2\",\"host_name\":\"fw1\"}");
		RmdSecurityVo info = call("SECURITY_HILLSTONE_SYSINFO", "SECURITY_SYSINFO_GET", types, new Query(), manage);
		assertEquals("Example Networks", info.getFactoryname());
		assertEquals("0010-4411-2", info.getFactorysn());
	}
}
