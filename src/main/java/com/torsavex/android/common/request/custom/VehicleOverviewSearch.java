/*
 * Builds the vehicle overview GET request from make, model and year ids given as strings, passing
 * them through unchanged as query parameters.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.util.StringUtils;

public class VehicleOverviewSearch extends SimpleJSONGet {

    private static final String MAKE_ID_PARAM = "makeId";
    private static final String MODEL_ID_PARAM = "modelId";
    private static final String YEAR_ID_PARAM = "yearId";
    private static final String MYID_ID_PARAM = "myId";

    public VehicleOverviewSearch(String makeId, String modelId, String yearId, String zoneCode) {
        super(UrlSettings.getVehicleOverviewUrl());
        overwriteParameter(MAKE_ID_PARAM, makeId);
        overwriteParameter(MODEL_ID_PARAM, modelId);
        overwriteParameter(YEAR_ID_PARAM, yearId);
        // The zone code becomes myId only when StringUtils.hasText accepts it; otherwise no myId
        // parameter is sent.
        if (StringUtils.hasText(zoneCode)) {
            overwriteParameter(MYID_ID_PARAM, zoneCode);
        }
    }

}
