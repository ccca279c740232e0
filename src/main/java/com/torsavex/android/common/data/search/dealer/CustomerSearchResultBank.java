/*
 * Keeps one CustomerSearchResult in a static, public field shared across the process. It starts
 * null and can be set directly or through the setter.
 */
package com.torsavex.android.common.data.search.dealer;

import com.torsavex.android.common.data.search.dealer.json.model.CustomerSearchResult;

public class CustomerSearchResultBank {
	public static CustomerSearchResult resultFromWidget;

	public static CustomerSearchResult getResultFromWidget() {
		return resultFromWidget;
	}

	public static void setResultFromWidget(CustomerSearchResult resultFromWidget) {
		CustomerSearchResultBank.resultFromWidget = resultFromWidget;
	}
}
