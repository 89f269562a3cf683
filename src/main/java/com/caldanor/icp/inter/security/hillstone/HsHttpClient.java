/*
 * Each public method builds its URL and passes it, with optional credentials and body, to send.
 * send opens a fresh HTTP client, posts a login, attaches the returned token and sends the real
 * request on that same client. No session, token or connection is kept between calls, so every
 * call costs a login round trip plus the request.
 */
package com.caldanor.icp.inter.security.hillstone;

import com.caldanor.icp.inter.security.hillstone.object.base.Login;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The device's REST client. Each call logs in with Login's defaults, or with the user and password
 * given, sends the token it got as a cookie with the request, and returns the reply's body text.
 * Requests go to https://ip[:port]; the system property {@value #BASE_URL_PROPERTY}, when set,
 * sends them to that base URL instead.
 */
public class HsHttpClient {
	/**
	 * Read on every call, so setting or clearing it at run time redirects the next request; an
	 * empty value counts as unset.
	 */
	public static final String BASE_URL_PROPERTY = "icp.device.url";

	private static final String LOGIN_PATH = "/rest/login";

	public static String hsHttpGet(String ip, String port, String path) throws IOException {
		return hsHttpGet(ip, port, null, null, path);
	}

	public static String hsHttpGet(String ip, String port, String user, String pwd, String path) throws IOException {
		return send(ip, port, user, pwd, new HttpGet(url(ip, port, path)), null, 0);
	}

	public static String hsHttpPost(String ip, String port, String path, String payload) throws IOException {
		return hsHttpPost(ip, port, null, null, path, payload);
	}

	public static String hsHttpPost(String ip, String port, String user, String pwd, String path, String payload) throws IOException {
		return send(ip, port, user, pwd, new HttpPost(url(ip, port, path)), payload, 0);
	}

	public static String hsHttpPut(String ip, String port, String path, String payload) throws IOException {
		return hsHttpPut(ip, port, null, null, path, payload);
	}

	public static String hsHttpPut(String ip, String port, String user, String pwd, String path, String payload) throws IOException {
		return send(ip, port, user, pwd, new HttpPut(url(ip, port, path)), payload, 0);
	}

	/**
	 * A put that waits at most timeout milliseconds; a timeout is returned as the exception's text
	 * instead of being thrown.
	 */
	public static String hsHttpPut(String ip, String port, int timeout, String path, String payload) throws IOException {
		// The timeout also covers the login post, since the config is set on the whole client.
		// Only SocketTimeoutException is turned into text; a refused login or any other
		// IOException is still thrown.
		try {
			return send(ip, port, null, null, new HttpPut(url(ip, port, path)), payload, timeout);
		} catch (SocketTimeoutException e) {
			return e.toString();
		}
	}

	public static String hsHttpDelete(String ip, String port, String path, String payload) throws IOException {
		return hsHttpDelete(ip, port, null, null, path, payload);
	}

	public static String hsHttpDelete(String ip, String port, String user, String pwd, String path, String payload) throws IOException {
		return send(ip, port, user, pwd, new HttpDeleteWithBody(url(ip, port, path)), payload, 0);
	}

	private static String url(String ip, String port, String path) {
		String base = System.getProperty(BASE_URL_PROPERTY);
		if (base == null || base.isEmpty()) {
			base = "https://" + ip + (port == null ? "" : ":" + port);
		}
		return base + path;
	}

	private static String send(String ip, String port, String user, String pwd, HttpRequestBase request,
			String payload, int timeout) throws IOException {
		// Both timeouts are in milliseconds; 0, which every call except the timed put passes,
		// means no limit.
		RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout).build();
		try (CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config).build()) {
			Login login = new Login();
			// A null user or password keeps the value Login was built with, so a caller can
			// override one and not the other.
			if (user != null) {
				login.setUserName(user);
			}
			if (pwd != null) {
				login.setPassword(pwd);
			}
			HttpPost post = new HttpPost(url(ip, port, LOGIN_PATH));
			post.setEntity(new StringEntity(new Gson().toJson(login), ContentType.APPLICATION_JSON));
			// A reply that is not JSON, or that lacks result.token, throws JSONException, which
			// the catch below turns into IOException.
			JSONObject jo = new JSONObject(execute(client, post));
			// A missing success key reads as false, so a reply without it counts as a refusal.
			if (!jo.optBoolean("success")) {
				throw new IOException("login refused: " + jo.optString("exception"));
			}
			request.setHeader("Cookie", "token=" + jo.getJSONObject("result").getString("token"));
			if (payload != null && request instanceof HttpEntityEnclosingRequestBase) {
				((HttpEntityEnclosingRequestBase) request).setEntity(new StringEntity(payload, ContentType.APPLICATION_JSON));
			}
			return execute(client, request);
		} catch (org.json.JSONException e) {
			throw new IOException("unreadable login reply: " + e.getMessage(), e);
		}
	}

	private static String execute(CloseableHttpClient client, HttpRequestBase request) throws IOException {
		// Reads the whole body as text, in the charset the response declares or else UTF-8,
		// whatever the status code; HttpClient then releases the response.
		return client.execute(request, response -> EntityUtils.toString(response.getEntity(), "UTF-8"));
	}

	/** DELETE with a body, which the device reads the keys from. */
	private static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
		HttpDeleteWithBody(String url) {
			setURI(java.net.URI.create(url));
		}

		/**
		 * Overriding the method name makes this body-carrying request go out as DELETE; HttpDelete
		 * itself cannot hold an entity.
		 */
		@Override
		public String getMethod() {
			return "DELETE";
		}
	}
}
