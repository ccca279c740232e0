package com.torsavex.android.analytics.eventstream

/**
 * Wrapper to send in searches
 */
data class SearchPayload(val searches: List<EventStreamEvent.Search>)
