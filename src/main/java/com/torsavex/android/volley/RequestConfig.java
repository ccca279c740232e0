/*
 * Builds the shared HTTP settings for Volley requests: a header map with JSON content types,
 * serialized request metadata, an optional registration value and a shortened app version, plus a
 * retry policy. All members are static, so callers use them without an instance.
 */
package com.torsavex.android.volley;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.google.gson.Gson;

import com.torsavex.android.profiles.DeviceManager;
import com.torsavex.android.tracking.als.MetaData;
import com.torsavex.android.utils.StringExtensionsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RequestConfig {

    public static final int REQUEST_TIMEOUT_MILLISECONDS = 10_000;
    private static final int RETRY_POLICY_MULTIPLIER = 1;
    private static final int INITIAL_SOCKET_TIMEOUT_MS = REQUEST_TIMEOUT_MILLISECONDS;
    private static final int MAX_NUM_RETRIES = 1;

    public static String getAppVersionHeaderValue() {
        // The hard-coded "7.8.0" goes through the same extraction as any version name, giving
        // "7.8".
        return extractAppVersion("7.8.0");
    }

    public static String extractAppVersion(String fullVersionName) {
        // Only the first digits-dot-digits run is kept, so "7.8.0" gives "7.8" and "10.2-beta"
        // gives "10.2"; with no match, such as "7", the result is an empty string.
        Pattern p = Pattern.compile("([0-9]+[.][0-9]+)");
        Matcher m = p.matcher(fullVersionName);
        return m.find() ? m.group(1) : "";
    }

    public static Map<String, String> getDeafultHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        // A fresh MetaData is serialized to a JSON string on every call, so the header reflects
        // the values at call time.
        headers.put("x-cars-request-metadata", new Gson().toJson(new MetaData()));
        // The registration header is left out entirely when there is no text, rather than being
        // sent empty.
        if (StringExtensionsKt.hasText(DeviceManager.getDRVHeaderValue())) {
            headers.put("x-cars-registration", DeviceManager.getDRVHeaderValue());
        }

        headers.put("Content-Type", "application/json");
        headers.put("x-cars-appversion", getAppVersionHeaderValue());
        return headers;
    }

    public static RetryPolicy getDefaultRetryPolicy() {
        // In Volley's DefaultRetryPolicy the first attempt waits 10000 ms; with one retry and a
        // multiplier of 1, the timeout doubles, so the retry waits 20000 ms.
        return new DefaultRetryPolicy(INITIAL_SOCKET_TIMEOUT_MS,
                MAX_NUM_RETRIES,
                RETRY_POLICY_MULTIPLIER
        );
    }
}
