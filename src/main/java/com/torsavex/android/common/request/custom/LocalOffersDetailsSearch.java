/*
 * Builds a GET request for local offer details, sending the given offerIds string unchanged as one
 * query parameter on the UrlSettings URL.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

public class LocalOffersDetailsSearch extends SimpleJSONGet {
    private static final String OFFER_IDS_PARAM = "offerIds";

    public LocalOffersDetailsSearch(String offerIds) {
        super(UrlSettings.getLocalOffersDetailsUrl());
        overwriteParameter(OFFER_IDS_PARAM, offerIds);
    }
}
