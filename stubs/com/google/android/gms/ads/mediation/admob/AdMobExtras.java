// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): AdMobExtras.
package com.google.android.gms.ads.mediation.admob;

import android.os.Bundle;
import com.google.android.gms.ads.mediation.NetworkExtras;

public final class AdMobExtras implements NetworkExtras {
  private final Bundle extras;

  public AdMobExtras(Bundle extras) { this.extras = extras != null ? new Bundle(extras) : new Bundle(); }

  public Bundle getExtras() { return extras; }
}
