/*
 * Builds the impression logging payload for a liner ad. It takes the affiliate, session and
 * vehicle search ids from MainApplication, and the stock indicator, make, model, web page id and
 * zip code from the ad.
 */
package com.torsavex.android.common.ad.linerad;

import com.torsavex.android.common.MainApplication;
import com.torsavex.android.common.tracking.ListingSearchCommonLoggingPayload;

public class LinerAdImpressionLoggingPayload extends ListingSearchCommonLoggingPayload {
  
  public LinerAdImpressionLoggingPayload(LinerAd linerAd) {
    super(MainApplication.getAffiliateName(), MainApplication.getSessionId(), MainApplication.getVehicleSearchId());
    this.stkType = linerAd.getLoggingStockTypeIndicator();
    this.makeId = linerAd.getMakeIdAsInt();
    this.modelIds = new int[] {linerAd.getModelIdAsInt()};
    this.modelId = linerAd.getModelIdAsInt();
    // Null for any ad type other than Internal, External or a Banner with an ad unit id.
    this.webPageId = linerAd.getLoggingWepPageId();
    this.zipCode = linerAd.getZipCode();
  }
}
