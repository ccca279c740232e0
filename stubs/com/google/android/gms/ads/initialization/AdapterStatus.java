// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdapterStatus.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
  enum State { NOT_READY, READY }

  State getInitializationState();

  String getDescription();

  int getLatency();
}
