// Stand-in for the legacy comScore 2.x API (com.comscore.analytics.comScore; the comScore 6.5.0
// artifact on the class path has only the newer com.comscore.Analytics API). It keeps the settings;
// nothing is sent.
package com.comscore.analytics;

import android.content.Context;

public final class comScore {
  private static Context appContext;
  private static String customerC2;
  private static String publisherSecret;

  private comScore() {}

  public static void setAppContext(Context context) { appContext = context; }

  public static void setCustomerC2(String c2) { customerC2 = c2; }

  public static void setPublisherSecret(String secret) { publisherSecret = secret; }
}
