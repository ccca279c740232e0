package com.torsavex.android.analytics.eventstream

/**
 * Wrapper to send in impressions
 */
data class ImpressionPayload(val impressions: List<EventStreamEvent.Impression>)
