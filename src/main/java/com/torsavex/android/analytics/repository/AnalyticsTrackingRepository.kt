/*
 * Declares the tracking entry points on top of AnalyticsApi. Overloads take either a raw name or a
 * typed key, page, search type or connection type, and record an event or a screen with optional
 * string properties. Two further methods send event-stream records, either one at a time or as a
 * batch of impressions.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.ConnectionType
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.SearchType
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.model.PageChannel
import com.torsavex.android.analytics.model.PageKey

interface AnalyticsTrackingRepository : AnalyticsApi {
    fun trackEvent(eventName: String, props: Map<String, String>? = null)
    fun trackScreen(screenName: String, props: Map<String, String>? = null)
    fun trackEvent(eventKey: EventKey, props: Map<String, String>? = null)
    fun trackScreen(pageKey: PageKey, props: Map<String, String>? = null)
    fun trackEvent(page: Page, props: Map<String, String>? = null)
    fun trackScreen(pageChannel: PageChannel, pageKey: PageKey, props: Map<String, String>? = null)
    fun trackEvent(searchType: SearchType, props: Map<String, String>? = null)
    /**
     * Unlike the other overloads, props has no default here, so every caller must pass it, even as
     * null.
     */
    fun trackScreen(searchType: SearchType, props: Map<String, String>?)
    fun trackEvent(connectionType: ConnectionType, props: Map<String, String>? = null)

    fun logALSEventStream(event: EventStreamEvent)
    fun logALSBatchImpressions(impressions: List<EventStreamEvent.Impression>)
}
