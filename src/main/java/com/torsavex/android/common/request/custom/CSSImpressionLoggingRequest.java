/*
 * Posts a caller-built JSON impression payload to the CSS impression logging URL taken from
 * UrlSettings.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringPost;

import org.json.JSONObject;

public class CSSImpressionLoggingRequest extends SimpleStringPost {

    public CSSImpressionLoggingRequest(JSONObject response) {
        super(UrlSettings.getCSSImpressionLoggingURL(), response);
    }
}
