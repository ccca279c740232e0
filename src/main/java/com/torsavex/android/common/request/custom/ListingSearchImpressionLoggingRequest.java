/*
 * Posts a caller-built JSON impression payload to the listing search impression logging URL from
 * UrlSettings.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringPost;

import org.json.JSONObject;

public class ListingSearchImpressionLoggingRequest extends SimpleStringPost {

    public ListingSearchImpressionLoggingRequest(JSONObject response) {
        super(UrlSettings.getListingSearchImpressionLoggingURL(), response);
    }
}
