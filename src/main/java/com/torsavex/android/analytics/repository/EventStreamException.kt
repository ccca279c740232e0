/*
 * Internal exception type that wraps a cause and adds no fields.
 */
package com.torsavex.android.analytics.repository

internal class EventStreamException(cause: Throwable) : Exception(cause)
