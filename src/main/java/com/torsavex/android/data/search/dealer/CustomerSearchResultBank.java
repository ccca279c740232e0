/*
 * Holds one customer search result in a static field, so any code in the process can set it and
 * later read it back.
 */
package com.torsavex.android.data.search.dealer;

import com.torsavex.android.data.search.dealer.json.model.CustomerSearchResult;

public class CustomerSearchResultBank {
    public static CustomerSearchResult resultFromWidget;

    public static CustomerSearchResult getResultFromWidget() {
        return resultFromWidget;
    }

    public static void setResultFromWidget(CustomerSearchResult result) {
        resultFromWidget = result;
    }
}
