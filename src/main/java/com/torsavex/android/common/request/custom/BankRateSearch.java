package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;

/**
 * Represents a request for bank data. This is responsible for maintaining the base URL (using {@link UrlSettings}) and params.
 */
public class BankRateSearch extends SimpleJSONGet {

    /**
     * Bank Data search constructor.
     */
    public BankRateSearch() {
        // No parameters are added here; the request uses the bank rate URL exactly as configured.
        super(UrlSettings.getBankRateUrl());
    }

}
