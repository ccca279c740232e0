/*
 * Lets callers log any number of stream events in one call.
 */
package com.torsavex.android.analytics.eventstream

interface EventStream {
    fun log(vararg events: EventStreamEvent)
}
