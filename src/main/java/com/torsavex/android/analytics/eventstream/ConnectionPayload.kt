/*
 * Holds a list of connection events grouped together as one payload.
 */
package com.torsavex.android.analytics.eventstream

internal data class ConnectionPayload(val connections: List<EventStreamEvent.Connection>)
