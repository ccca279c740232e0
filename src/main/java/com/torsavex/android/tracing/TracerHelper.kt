/*
 * Contract for a startup item that opens named tracing spans, finishes them with a status, and
 * reports whether a name is open.
 */
package com.torsavex.android.tracing

import com.torsavex.android.startup.StartupItem
import io.opentracing.Span

interface TracerHelper : StartupItem {
    fun startSpan(spanName: String, tags: Map<String, String>, parentSpanContext: String?): Span?
    fun finishSpan(spanName: String, status: String)
    fun finishSpans(spanNames: List<String>, status: String)
    fun hasSpan(spanName: String): Boolean
}
