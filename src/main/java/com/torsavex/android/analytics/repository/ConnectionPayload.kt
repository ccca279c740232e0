/*
 * Data wrapper holding a list of connection events as an EventStreamPayload subtype.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent

internal data class ConnectionPayload(
    val connections: List<EventStreamEvent.Connection>
) : EventStreamPayload()
