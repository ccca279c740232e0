/*
 * Data wrapper holding a list of click events as an EventStreamPayload.
 */
package com.torsavex.android.analytics.repository

import com.torsavex.android.analytics.eventstream.EventStreamEvent

internal data class ClickPayload(
    val clicks: List<EventStreamEvent.Click>
) : EventStreamPayload()
