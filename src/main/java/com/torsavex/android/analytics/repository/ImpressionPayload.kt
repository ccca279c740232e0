/*
 * Wraps a batch of impression events as one event-stream request body.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent

internal data class ImpressionPayload(
    val impressions: List<EventStreamEvent.Impression>
) : EventStreamPayload()
