// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): NativeCustomFormatAd.
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {
  String getCustomFormatId();

  List<String> getAvailableAssetNames();

  CharSequence getText(String assetName);

  NativeAd.Image getImage(String assetName);

  void performClick(String assetName);

  void recordImpression();

  void destroy();

  interface OnCustomFormatAdLoadedListener {
    void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
  }

  interface OnCustomClickListener {
    void onCustomClick(NativeCustomFormatAd ad, String assetName);
  }
}
