/*
 * Builds a GET request for inventory validation on the UrlSettings URL, carrying requester
 * tracking info and a cIds value as query parameters.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

public class InventoryValidationSearch extends SimpleStringGet {
    private static final String REQUESTOR_TRACKING_INFO_PARAM = "requesterTrackingInfo";
    private static final String CIDS_PARAM = "cIds";


    /**
     * cIds is sent as a single parameter value exactly as given, and this class does no splitting
     * or joining.
     */
    public InventoryValidationSearch(String requestorInfo, String cIds) {
        super(UrlSettings.getInventoryValidationUrl());
        overwriteParameter(REQUESTOR_TRACKING_INFO_PARAM, requestorInfo);
        overwriteParameter(CIDS_PARAM, cIds);
    }

}
