// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClicked() {}
  public void onAdClosed() {}
  public void onAdFailedToLoad(LoadAdError error) {}
  /** Callback of the older SDK generation. */
  public void onAdFailedToLoad(int errorCode) {}
  public void onAdLeftApplication() {}
  public void onAdImpression() {}
  public void onAdLoaded() {}
  public void onAdOpened() {}
}
