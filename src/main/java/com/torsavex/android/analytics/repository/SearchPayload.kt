/*
 * Wraps search events as one event-stream request body.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent

internal data class SearchPayload(
    val searches: List<EventStreamEvent.Search>
) : EventStreamPayload()
