package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

/**
 * Represents a request for vehicle history report data.
 *
 * This is responsible for holding the base URL (using {@link UrlSettings}).
 */
public class VehicleHistoryReportSearch extends SimpleStringGet {

    private static final String LINK_LOCATION_PARAM = "linklocation";
    private static final String ODS_ID_PARAM = "odsId";

    public VehicleHistoryReportSearch(String vhrId, String linkLocation) {
        super(UrlSettings.getVehicleHistoryReportUrl());
        overwriteParameter(LINK_LOCATION_PARAM, linkLocation);
        overwriteParameter(ODS_ID_PARAM, vhrId);
    }


    public String getVHRUrl() {
        // Builds a request with both arguments null only to read its final URL, which includes
        // linklocation and odsId.
        return getRequest(null, null).getUrl();
    }
}
