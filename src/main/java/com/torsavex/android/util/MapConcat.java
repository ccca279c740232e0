/*
 * Joins map entries into one delimiter-separated "key=value" string, skipping entries whose value
 * has no text.
 */
package com.torsavex.android.util;

import com.torsavex.android.utils.StringExtensionsKt;

import java.util.Map;

public final class MapConcat {
    public static String buildKeyValueDelimitedString(Map<String, String> dataMap, char delimeter) {

        final StringBuilder strb = new StringBuilder();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            safeAppend(strb, entry.getKey(), entry.getValue(), delimeter);
        }

        // nothing was appended, so there is no trailing delimiter to drop
        if (strb.length() == 0) {
            return "";
        }

        // Cuts the delimiter left after the last kept pair: {a=1, b=2} with '&' builds "a=1&b=2&"
        // and returns "a=1&b=2".
        return strb.toString().substring(0, strb.length() - 1);
    }

    public static StringBuilder safeAppend(final StringBuilder strb, String key, String value, char delimeter) {
        // Each kept pair is followed by the delimiter, so any non-empty result ends with one.
        if (StringExtensionsKt.hasText(value)) {
            strb.append(String.format("%s=%s", key, value));
            strb.append(delimeter);
        }
        return strb;
    }
}
