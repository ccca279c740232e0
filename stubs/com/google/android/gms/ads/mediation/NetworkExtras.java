// Stand-in for Google Mobile Ads (play-services-ads-api, not served here): NetworkExtras.
package com.google.android.gms.ads.mediation;

public interface NetworkExtras {}
