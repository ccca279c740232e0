/*
 * Suspend contract for sending event-stream records. Only impressions have a batch method; clicks,
 * searches and connections are each sent one at a time.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent

interface EventStreamApi {
    suspend fun logImpression(impression: EventStreamEvent.Impression)
    suspend fun logImpressions(impressions: List<EventStreamEvent.Impression>)
    suspend fun logClick(click: EventStreamEvent.Click)
    suspend fun logSearch(search: EventStreamEvent.Search)
    suspend fun logConnection(connection: EventStreamEvent.Connection)
}
