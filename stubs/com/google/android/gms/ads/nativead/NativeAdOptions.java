// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): NativeAdOptions.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  public static final int ADCHOICES_TOP_LEFT = 0;
  public static final int ADCHOICES_TOP_RIGHT = 1;
  public static final int ADCHOICES_BOTTOM_RIGHT = 2;
  public static final int ADCHOICES_BOTTOM_LEFT = 3;

  private final int adChoicesPlacement;
  private final int mediaAspectRatio;

  NativeAdOptions(Builder builder) {
    adChoicesPlacement = builder.adChoicesPlacement;
    mediaAspectRatio = builder.mediaAspectRatio;
  }

  public int getAdChoicesPlacement() { return adChoicesPlacement; }
  public int getMediaAspectRatio() { return mediaAspectRatio; }

  public static final class Builder {
    int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
    int mediaAspectRatio;

    public Builder setAdChoicesPlacement(int placement) {
      adChoicesPlacement = placement;
      return this;
    }

    public Builder setMediaAspectRatio(int ratio) {
      mediaAspectRatio = ratio;
      return this;
    }

    public NativeAdOptions build() { return new NativeAdOptions(this); }
  }
}
