/*
 * Contract for reading the current session id and reporting action times.
 */
package com.torsavex.android.analytics.api

import kotlinx.datetime.Instant

interface RudderstackSessionIdRepository {
    val sessionId: Long

    fun setLastActionSent(instant: Instant)
}
