/*
 * Builds a GET request for a dealer's disclaimer on the URL from UrlSettings, sending the given
 * party id as the partyId query parameter.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

public class DealerDisclaimerSearch extends SimpleJSONGet {
    private static final String PARTY_ID_PARAM = "partyId";


    public DealerDisclaimerSearch(String partyId) {
        super(UrlSettings.getAutoNationDisclaimerUrl());
        overwriteParameter(PARTY_ID_PARAM, partyId);
    }

}
