// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): MobileAds. No mediation
// adapters are present, so initialization reports an empty adapter map.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public final class MobileAds {
  private static boolean appMuted;
  private static float appVolume = 1f;

  private MobileAds() {}

  public static void initialize(Context context) {}

  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    Map<String, AdapterStatus> none = Collections.emptyMap();
    listener.onInitializationComplete(() -> none);
  }

  public static InitializationStatus getInitializationStatus() {
    Map<String, AdapterStatus> none = Collections.emptyMap();
    return () -> none;
  }

  public static void setAppMuted(boolean muted) { appMuted = muted; }
  public static void setAppVolume(float volume) { appVolume = volume; }
}
