/*
 * Mutable settings for one HTTP request: method, URL, body, params, headers, content type and
 * connection flags.
 */
package com.drabeto.wallpaper.core;

import java.util.HashMap;
import java.util.Map;

public class RequestConfig {
	public int timeout;
	public int retries;
	public boolean followRedirects;
	public boolean cacheable;
	public byte[] body;
	public Map<String, String> params;
	public Map<String, String> headers;
	public String method;
	public String url;
	public String contentType;
	public boolean keepAlive;
	public boolean verifySsl;
	public boolean debug;
	
	public RequestConfig() {
		// Timeout and retries both start at -1, a value distinct from any real count, so callers
		// can tell an unset value from a configured one.
		timeout = -1;
		retries = -1;
		// Redirects, caching, keep-alive and SSL verification default on, and debug defaults off.
		followRedirects = true;
		cacheable = true;
		keepAlive = true;
		verifySsl = true;
		debug = false;
	}
	
	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int retries) {
		this.retries = retries;
	}

	public boolean isFollowRedirects() {
		return followRedirects;
	}

	public void setFollowRedirects(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	public boolean isCacheable() {
		return cacheable;
	}

	public void setCacheable(boolean cacheable) {
		this.cacheable = cacheable;
	}

	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	/**
	 * Lazily creates an empty HashMap, so this getter never returns null and callers can add
	 * entries to the returned map directly. getHeaders has no such fallback and returns null until
	 * setHeaders is called.
	 */
	public Map<String, String> getParams() {
        if (this.params == null) {
            this.params = new HashMap<>();
        }

		return params;
	}

	public void setParams(Map<String, String> params) {
		this.params = params;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * url can be set here but has no getter in this class.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public boolean isKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * verifySsl has a getter but no setter, so it stays true unless the field is written directly.
	 */
	public boolean isVerifySsl() {
		return verifySsl;
	}
	
}
