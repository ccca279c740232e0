/*
 * Returns the raw response body as a String, reusing the cached JSON request base for method
 * choice, headers, cache key and retry policy. Unlike the JSONObject variant it does no JSON
 * parsing, so parseNetworkResponse only ever reports success, with a cache entry built from the
 * configured cache time.
 */
package com.torsavex.android.common.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class CustomCacheStringRequest extends CustomCacheJsonRequest<String> {

	public CustomCacheStringRequest(final String url,
			final JSONObject jsonRequest,
			final Response.Listener<String> listener,
			final Response.ErrorListener errorListener,
			final long cacheTimeInMilis) {
		// No payload means GET, and a payload makes it a POST with the object's JSON text as the
		// body.
		super((jsonRequest == null) ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener, cacheTimeInMilis);
	}

	public CustomCacheStringRequest(final String url, final JSONObject jsonRequest,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener,
			final long cacheTimeInMilis, final Priority priority) {
		super((jsonRequest == null) ? Method.GET : Method.POST, url, jsonRequest,
				listener, errorListener, cacheTimeInMilis, priority);
	}

	public CustomCacheStringRequest(final int method, final String url,
			final JSONObject jsonRequest, final Response.Listener<String> listener,
			final Response.ErrorListener errorListener, final long cacheTimeInMilis) {
		super(method, url, jsonRequest, listener, errorListener, cacheTimeInMilis);
	}

	@Override
	protected Response<String> parseNetworkResponse(final NetworkResponse response) {
		String parsed;
		try {
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			// An unsupported header charset falls back to the platform default charset rather than
			// failing the request.
			parsed = new String(response.data);
		}

		return Response.success(parsed, CacheEntryFactory.getCacheEntryForResponse(response, mCacheTimeInMillis));
	}

}
