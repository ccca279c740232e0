package com.torsavex.android.analytics.api;

import analytics.event.AnalyticsEvent;

/**
 * Listener interface for receiving analytics events.
 */
public interface AnalyticsListener {

    /**
     * Called with an analytics event.
     *
     * @param event The analytics event
     */
    void track(AnalyticsEvent event);

    /**
     * Same as {@link #track(AnalyticsEvent)}.
     */
    default void trackEvent(AnalyticsEvent event) {
        track(event);
    }
}
