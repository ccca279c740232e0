// Stand-in for Google Mobile Ads 19 (legacy doubleclick API, not served here): PublisherAdView. It
// keeps its sizes and listeners; no ad is fetched or shown.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class PublisherAdView extends BaseAdView {
  private AdSize[] adSizes = new AdSize[0];
  private AppEventListener appEventListener;

  public PublisherAdView(Context context) { super(context); }

  public PublisherAdView(Context context, AttributeSet attrs) { super(context, attrs); }

  public AdSize[] getAdSizes() { return adSizes; }

  public void setAdSizes(AdSize... adSizes) {
    this.adSizes = adSizes;
    setAdSize(adSizes.length > 0 ? adSizes[0] : null);
  }

  public AppEventListener getAppEventListener() { return appEventListener; }

  public void setAppEventListener(AppEventListener listener) { appEventListener = listener; }

  public void loadAd(PublisherAdRequest request) {}
}
