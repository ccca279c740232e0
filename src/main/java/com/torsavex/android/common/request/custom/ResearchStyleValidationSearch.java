package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

public class ResearchStyleValidationSearch extends SimpleStringGet {

    private static final String RESEARCH_MAKE = "make";
    private static final String RESEARCH_MODEL = "model";
    private static final String RESEARCH_YEAR = "year";

    /**
     * Represents a request for research style validation data. This is responsible for maintaining the base URL (using {@link UrlSettings}) and
     * building the URL based on the make, model and year provided.
     */
    public ResearchStyleValidationSearch(String makeName, String modelName, String year) {
        // Make, model and year are sent as names and a year string, not as ids, on the reference
        // data URL.
        super(UrlSettings.getRefDataBlackBookJson());
        overwriteParameter(RESEARCH_MAKE, makeName);
        overwriteParameter(RESEARCH_MODEL, modelName);
        overwriteParameter(RESEARCH_YEAR, year);

    }
}
