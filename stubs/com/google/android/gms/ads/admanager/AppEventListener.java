// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AppEventListener.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
  void onAppEvent(String name, String data);
}
