/*
 * Parses Volley responses into JSONObject results on top of the shared cached JSON request base,
 * which supplies the headers, cache key, retry policy and the cache time used here. The
 * constructors that take only a URL and payload choose the HTTP method from the payload.
 * parseNetworkResponse decodes the body, parses it, and attaches a cache entry built from that
 * cache time.
 */
package com.torsavex.android.common.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomCacheJsonObjectRequest extends CustomCacheJsonRequest<JSONObject> {

	public CustomCacheJsonObjectRequest(final String url,
			final JSONObject jsonRequest,
			final Response.Listener<JSONObject> listener,
			final Response.ErrorListener errorListener,
			final long cacheTimeInMilis) {
		// A null payload sends a GET with no body, and any payload makes it a POST carrying the
		// object's JSON text.
		super((jsonRequest == null) ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener, cacheTimeInMilis);
	}

	public CustomCacheJsonObjectRequest(final int method, final String url,
			final JSONObject jsonRequest,
			final Response.Listener<JSONObject> listener,
			final Response.ErrorListener errorListener,
			final long cacheTimeInMilis) {
		super(method, url, jsonRequest, listener, errorListener, cacheTimeInMilis);
	}

	public CustomCacheJsonObjectRequest(final String url, final JSONObject jsonRequest,
			final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener,
			final long cacheTimeInMilis, final Priority priority) {
		super((jsonRequest == null) ? Method.GET : Method.POST,
				url, jsonRequest, listener, errorListener, cacheTimeInMilis, priority);
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(final NetworkResponse response) {
		Response<JSONObject> returnValue =
				null;
		try {
			// The bytes are decoded with the charset HttpHeaderParser reads from the response
			// headers before JSON parsing.
			final String jsonString =
					new String(response.data, HttpHeaderParser.parseCharset(response.headers));

			returnValue = 
					Response.success(new JSONObject(jsonString),
							CacheEntryFactory.getCacheEntryForResponse(response, mCacheTimeInMillis));

		} catch (UnsupportedEncodingException e) {
			// Both a decoding failure and a JSON failure become a ParseError result instead of an
			// exception.
			returnValue = Response.error(new ParseError(e));
		} catch (JSONException je) {
			returnValue = Response.error(new ParseError(je));
		}

		return returnValue;
	}

}
