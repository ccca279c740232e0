package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

/**
 * Represents a request for BlkBook ChromeId JSON data. This is responsible for maintaining the base URL (using {@link UrlSettings}) and
 * building the URL based on the chromeId and state provided.
 */
public class BlackBookChromeIdSearch extends SimpleStringGet {
    private static final String BLACKBOOK_STATE = "state";

    public BlackBookChromeIdSearch(String chromeId, String stateOrZip) {
        // The chromeId goes into the URL itself through UrlSettings, while the state or zip
        // travels as a query parameter.
        super(UrlSettings.getBlackBookChromeIdSearch(chromeId));
        overwriteParameter(BLACKBOOK_STATE, stateOrZip);
    }
}
