package com.torsavex.android.analytics;

/**
 * Provider for external analytics session context.
 */
public interface SessionProvider {
   /**
    * Non-suspending, so implementations answer on the calling thread.
    */
   ExternalAnalyticsContext getSession();
}
