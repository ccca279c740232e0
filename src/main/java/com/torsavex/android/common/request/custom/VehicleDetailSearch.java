package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

/**
 * Represents a request for vehicle detail JSON data. This is responsible for maintaining the base URL (using {@link UrlSettings}) and building the
 * URL based on the listing id, search id and search source provided.
 */
public class VehicleDetailSearch extends SimpleJSONGet {
    public VehicleDetailSearch(String vid, String searchId, String searchSource) {
        super(UrlSettings.getVdpMashupUrl(vid));
        // A null searchId or searchSource is left out of the URL instead of being sent; the
        // listing id is part of the path.
        if (searchId != null) {
            overwriteParameter("searchid", searchId);
        }
        if (searchSource != null) {
            overwriteParameter("searchSource", searchSource);
        }
    }


}
