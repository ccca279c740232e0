package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

/**
 * Represents a request for a local zone. This is responsible for maintaining the base URL (using {@link UrlSettings}) and building the URL.
 */
public class LocalZoneSearch extends SimpleStringGet {


    public LocalZoneSearch(String zip) {
        // The zip is substituted into the URL format string, not added as a query parameter.
        super(String.format(UrlSettings.getLocalZoneUrlFormatString(), zip));
    }
}
