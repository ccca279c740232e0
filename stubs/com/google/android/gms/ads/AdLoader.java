// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdLoader. It loads
// nothing: no ad server is reached.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class AdLoader {
  private final Builder builder;

  AdLoader(Builder builder) { this.builder = builder; }

  /**
   * Does nothing, so no listener given to the builder is ever called, whereas the library sends
   * the request and reports through them.
   */
  public void loadAd(AdRequest request) {}

  public void loadAd(AdManagerAdRequest request) {}

  public boolean isLoading() { return false; }

  public static class Builder {
    final Context context;
    final String adUnitId;
    AdListener adListener;
    NativeAdOptions nativeAdOptions;

    public Builder(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
    }

    public Builder forCustomFormatAd(String formatId,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener loadedListener,
        NativeCustomFormatAd.OnCustomClickListener clickListener) {
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      nativeAdOptions = options;
      return this;
    }

    public AdLoader build() { return new AdLoader(this); }
  }
}
