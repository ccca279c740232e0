/*
 * Posts a caller-built lead logging JSON object to the CSS lead logging URL taken from
 * UrlSettings.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringPost;

import org.json.JSONObject;

public class CSSLeadLoggingRequest extends SimpleStringPost {

    public CSSLeadLoggingRequest(JSONObject leadLoggingJSON) {
        super(UrlSettings.getCSSLeadLoggingURL(), leadLoggingJSON);
    }

}
