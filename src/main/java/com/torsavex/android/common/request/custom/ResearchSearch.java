/*
 * Builds the research dashboard GET request for a make, model and year id, and adds a stock type
 * and an optional zone code as query parameters.
 */
package com.torsavex.android.common.request.custom;

import com.torsavex.android.StockType;
import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.common.request.SimpleJSONGet;
import com.torsavex.android.common.util.StringUtils;

public class ResearchSearch extends SimpleJSONGet {
    private static final String STOCK_TYPE_PARAM = "stkTyp";
    private static final String YEAR_ID_PARAM = "yrId";
    private static final String MODEL_ID_PARAM = "mdId";
    private static final String MAKE_ID_PARAM = "mkId";
    private static final String MYID_PARAM = "myId";


    public ResearchSearch(String stockTypeName, int makeId, int modelId, int yearId, String zip, String zoneCode) {
        super(UrlSettings.getYMMDashboardUrl());

        overwriteParameter(MAKE_ID_PARAM, Integer.toString(makeId));
        overwriteParameter(MODEL_ID_PARAM, Integer.toString(modelId));
        overwriteParameter(YEAR_ID_PARAM, Integer.toString(yearId));
        // BLACKBOOK is matched case-insensitively and sent as USED, so "blackbook" yields stkTyp
        // "USED", while other names pass through unchanged. A null stockTypeName throws
        // NullPointerException here.
        if (stockTypeName.equalsIgnoreCase(StockType.BLACKBOOK.name())) {
            overwriteParameter(STOCK_TYPE_PARAM, StockType.USED.name());
        } else {
            overwriteParameter(STOCK_TYPE_PARAM, stockTypeName);
        }
        // myId is added only when StringUtils.hasText accepts zoneCode; otherwise the parameter is
        // left out.
        if (StringUtils.hasText(zoneCode)) {
            overwriteParameter(MYID_PARAM, zoneCode);
        }

    }
}
