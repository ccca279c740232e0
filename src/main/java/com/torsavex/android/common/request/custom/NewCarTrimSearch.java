package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

/**
 * Represents a request to get New Car trim Data based on an Acode.
 */
public class NewCarTrimSearch extends SimpleJSONGet {

    private static final String ACODE_PARAM = "acode";

    public NewCarTrimSearch(String acode) {
        super(UrlSettings.getNewcarAcodeUrl());
        // The acode is the only parameter; trim data is looked up by it alone.
        overwriteParameter(ACODE_PARAM, acode);
    }

}
