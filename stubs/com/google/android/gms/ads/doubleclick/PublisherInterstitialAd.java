// Stand-in for Google Mobile Ads 19 (legacy doubleclick API, not served here):
// PublisherInterstitialAd. Nothing is fetched, so it never becomes loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {
  private String adUnitId;
  private AdListener adListener;
  private AppEventListener appEventListener;

  public PublisherInterstitialAd(Context context) {}

  public String getAdUnitId() { return adUnitId; }
  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
  public AdListener getAdListener() { return adListener; }
  public void setAdListener(AdListener listener) { adListener = listener; }
  public AppEventListener getAppEventListener() { return appEventListener; }
  public void setAppEventListener(AppEventListener listener) { appEventListener = listener; }
  public void loadAd(PublisherAdRequest request) {}
  public boolean isLoaded() { return false; }
  public boolean isLoading() { return false; }
  public void show() {}
}
