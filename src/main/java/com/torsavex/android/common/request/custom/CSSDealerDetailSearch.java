package com.torsavex.android.common.request.custom;

import com.torsavex.android.common.UrlSettings;
import com.torsavex.android.data.search.dealer.json.request.CustomerDetailPostRequestBody;
import com.torsavex.android.common.request.SimpleJSONPost;

/**
 * Represents a request for dealer detail data. This is responsible for maintaining the base URL (using {@link UrlSettings}) and building the URL.
 */
public class CSSDealerDetailSearch extends SimpleJSONPost {
    public CSSDealerDetailSearch(String searchId, String refSourceId, String vmkId) {
        // The three ids travel in the JSON body of a POST, not in the URL, so the base URL stays
        // fixed.
        super(UrlSettings.getCssDealerDetailUrl(), new CustomerDetailPostRequestBody(searchId, refSourceId, vmkId).getCSSDetailPayloadJSONObject());
    }
}
