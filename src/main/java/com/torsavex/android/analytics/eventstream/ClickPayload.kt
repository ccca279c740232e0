/*
 * Holds a list of click events grouped together as one payload.
 */
package com.torsavex.android.analytics.eventstream

internal data class ClickPayload(val clicks: List<EventStreamEvent.Click>)
