// Stand-in for Google Mobile Ads 19 (legacy doubleclick API, not served here): AppEventListener.
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
  void onAppEvent(String name, String data);
}
