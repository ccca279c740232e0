/*
 * Holds process-wide analytics settings: a mutable user id in a static field, read and written
 * through the INSTANCE accessors, and a fixed batch size of 8.
 */
package com.torsavex.android.analytics;

public final class AnalyticsSettings {
   public static String userId;

   public static final AnalyticsSettings INSTANCE = new AnalyticsSettings();

   public static final int BATCH_SIZE;

   static {
      BATCH_SIZE = 8;
   }

   public final String getUserId() {
      return userId;
   }

   public final void setUserId(String userId) {
      AnalyticsSettings.userId = userId;
   }
}
