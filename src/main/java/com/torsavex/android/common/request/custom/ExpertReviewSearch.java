package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleStringGet;

/**
 * Represents a request for Expert Review Static content. This is responsible for maintaining the base URL (using {@link UrlSettings}) and building
 * the URL.
 */
public class ExpertReviewSearch extends SimpleStringGet {

    private static final String REVIEW_ID_PARAM = "reviewId";
    private static final String YEAR_ID_PARAM = "yrId";
    private static final String MODEL_ID_PARAM = "mdId";
    private static final String MAKE_ID_PARAM = "mkId";

    /**
     * All four ids are sent as decimal strings in query parameters on the fixed expert reviews
     * URL; a zero id is sent as "0", not omitted.
     */
    public ExpertReviewSearch(int reviewId, int makeId, int modelId, int yearId) {
        super(UrlSettings.getExpertReviewsUrl());
        overwriteParameter(MAKE_ID_PARAM, Integer.toString(makeId));
        overwriteParameter(MODEL_ID_PARAM, Integer.toString(modelId));
        overwriteParameter(YEAR_ID_PARAM, Integer.toString(yearId));
        overwriteParameter(REVIEW_ID_PARAM, Integer.toString(reviewId));
    }
}
