/*
 * Keeps a session id, the epoch milliseconds at which the session began, in SharedPreferences.
 * Each reported action time is saved, and a gap longer than the timeout since the previous one
 * starts a new id.
 */
package com.torsavex.android.analytics.api

import android.content.SharedPreferences

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class RudderstackSessionIdRepositoryImpl(
    private val sessionTimeoutMinutes: Int = 30,
    private val sharedPreferences: SharedPreferences
) : RudderstackSessionIdRepository {

    private val activeSessionTimeoutMinutes: Double
        get() = sessionTimeoutMinutes.toDouble()

    /**
     * Reuses the stored session start across restarts; a new id is created and saved only when
     * none is stored.
     */
    private var currentSessionId: Long = run {
        val sessionLastActionInstant = getInstant(SESSION_INSTANT)
        sessionLastActionInstant?.toEpochMilliseconds() ?: newSessionId()
    }

    override val sessionId: Long
        get() = currentSessionId

    /**
     * A missing key yields -1, and any non-positive value is treated as absent.
     */
    private fun getInstant(key: String): Instant? {
        return sharedPreferences
            .getLong(key, -1L) // No value yet
            .takeIf { it > 0 }
            ?.let { Instant.fromEpochMilliseconds(it) }
    }

    private fun newSessionId() = Clock.System.now().toEpochMilliseconds().also {
        with(sharedPreferences.edit()) {
            putLong(SESSION_INSTANT, it)
            apply()
        }
    }

    override fun setLastActionSent(instant: Instant) {
        // Read before the put below, which overwrites this key.
        val lastAction = getInstant(LAST_ACTION_INSTANT)

        with(sharedPreferences.edit()) {
            putLong(LAST_ACTION_INSTANT, instant.toEpochMilliseconds())
            apply()
        }

        if (lastAction != null) {
            // The gap counts either direction and is cut to whole minutes. With the default of 30,
            // a gap of 30 min 59 s gives 30 and keeps the session, while 31 min starts a new one.
            instant.minus(lastAction)
                .absoluteValue
                .inWholeMinutes
                .run {
                    if (!(this <= activeSessionTimeoutMinutes)) {
                        currentSessionId = newSessionId()
                    }
                }
        }
    }

    companion object {
        const val SESSION_INSTANT = "sessionInstant"
        const val LAST_ACTION_INSTANT = "lastActionInstant"
        const val THIRTY_SECOND_TIMEOUT_IN_MINUTES = 0.5
    }
}
