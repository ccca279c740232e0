/*
 * Builds the click-through logging payload for a liner ad. The affiliate, user and search ids go
 * to the parent, while make, model, year, stock indicator and page-from/page-to identifiers come
 * from the ad.
 */
package com.torsavex.android.common.ad.linerad;

import com.torsavex.android.common.tracking.ListingSearchCommonLoggingPayload;

public class LinerAdExternalClickThruLoggingPayload extends ListingSearchCommonLoggingPayload {


	public LinerAdExternalClickThruLoggingPayload(String affilaiteID, String userID, String searchID, LinerAd linerAd) {
		super(affilaiteID, userID, searchID);
		this.makeId = linerAd.getMakeIdAsInt();
		// The single model and year ids are also wrapped as one-element arrays alongside the
		// scalar fields.
		this.modelIds = new int[] {linerAd.getModelIdAsInt()};
		this.modelId = linerAd.getModelIdAsInt();
		this.stkType = linerAd.getLoggingStockTypeIndicator();
		this.pageFrom = linerAd.getPageFromClickThruIdentifier();
		this.pageTo = linerAd.getPageToClickThruIdentifier();
		this.yearId = linerAd.getYearIdAsInt();
		this.yearIds = new int[] {linerAd.getYearIdAsInt()};
	}

}
