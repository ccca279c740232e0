/*
 * Posts a caller-built click-through logging JSON object to the listing search click-through
 * logging URL from UrlSettings.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringPost;

import org.json.JSONObject;

public class ListingSearchClickThruLoggingRequest extends SimpleStringPost {

    public ListingSearchClickThruLoggingRequest(JSONObject clickThruLoggingJson) {
        super(UrlSettings.getListingSearchClickThruLoggingURL(), clickThruLoggingJson);
    }
}
