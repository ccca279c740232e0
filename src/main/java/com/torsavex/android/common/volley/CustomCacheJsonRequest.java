/*
 * Shared base for the cached JSON requests: it serializes an optional JSONObject body, turns a
 * zero cache time into no caching, fixes the priority and applies the common retry policy from
 * VolleyManager. Subclasses supply the parsing and read mCacheTimeInMillis when building cache
 * entries. Every request sends JSON accept headers plus logging metadata, and is cached under a
 * key built from its URL and body.
 */
package com.torsavex.android.common.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonRequest;
import com.torsavex.android.common.MainApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class CustomCacheJsonRequest<T> extends JsonRequest<T> {

	/**
	 * Kept for subclasses to build cache entries, and a value of zero switches response caching
	 * off.
	 */
	protected final long mCacheTimeInMillis;
	protected final Request.Priority mPriority;

	public CustomCacheJsonRequest(final int method, final String url, final JSONObject jsonRequest,
			final Response.Listener<T> listener, final Response.ErrorListener errorListener,
			final long cacheTimeInMilis) {
		super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);

		mCacheTimeInMillis = cacheTimeInMilis;
		if (mCacheTimeInMillis == 0) {
			setShouldCache(false);
		}
		// The constructor without a priority always uses NORMAL.
		mPriority = Priority.NORMAL;
		setRetryPolicy(VolleyManager.getRetryPolicy());
	}

	public CustomCacheJsonRequest(final int method, final String url, final JSONObject jsonRequest,
			final Response.Listener<T> listener, final Response.ErrorListener errorListener,
			final long cacheTimeInMilis, final Priority priority) {
		super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);

		mCacheTimeInMillis = cacheTimeInMilis;
		if (mCacheTimeInMillis == 0) {
			setShouldCache(false);
		}
		mPriority = priority;
		setRetryPolicy(VolleyManager.getRetryPolicy());
	}

	@Override
	public Priority getPriority() {
		return mPriority;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> headers = super.getHeaders();

		// The inherited headers may be null or an immutable empty map, so use a fresh map
		if (headers == null || headers.equals(Collections.emptyMap())) {
			headers = new HashMap<String, String>();
		}
		// These puts replace any headers of the same name from the parent.
		headers.put("Accept", "application/json");
		headers.put("Accept-Encoding", "gzip");
		headers.put("x-cars-request-metadata", MainApplication.getLoggingMetaData());
		return headers;
	}

	@Override
	public String getCacheKey() {
		// Cache key contains URL and POST body, if they are there
		return (getBody() != null) ? getUrl() + "|" + new String(getBody()) : getUrl();
	}
}
