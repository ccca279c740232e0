/*
 * Keeps an analytics session start time in SharedPreferences, reusing a stored start across
 * restarts and opening a new one when the gap between user actions grows past the timeout. The
 * constructor loads or creates the start, setTime records each action's instant and may roll the
 * session, and timeMillis exposes the start as the session id.
 */
package com.torsavex.android.analytics.api

import android.content.SharedPreferences
import androidx.core.content.edit
import com.torsavex.android.DebugFlags
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class PrefsSessionRepository(
    private val sessionTimeout: Int,
    private val sharedPreferences: SharedPreferences,
) : SessionIdRepository {

    private var sessionStart: Long

    init {
        sharedPreferences.apply {
            sessionStart = readInstant(SESSION_INSTANT_KEY)?.toEpochMilliseconds() ?: startNewSession()
        }
    }

    override fun setTime(instant: Instant) {

        // The previous action time must be read before it is overwritten below; with no previous
        // action the current session is kept.
        val latestUserInstant = readInstant(
            LATEST_USER_INTERACTION_INSTANT_KEY,
        )

        sharedPreferences.edit {
            putLong(
                LATEST_USER_INTERACTION_INSTANT_KEY,
                instant.toEpochMilliseconds(),
            )
        }

        // A new session starts once the gap since the last action exceeds the timeout
        if (latestUserInstant == null || instant.minus(latestUserInstant).absoluteValue.inWholeMinutes <= debugSessionTimeout) {
            // With a 30-minute timeout, a gap of 30 min 59 s truncates to 30 and keeps the
            // session, while 31 minutes starts a new one.
            return
        } else {
            sessionStart = startNewSession()
        }
    }

    /**
     * The timeout is in minutes. The debug option gives 0.5, so a gap of a whole minute or more
     * starts a new session.
     */
    val debugSessionTimeout: Double
        get() = if (DebugFlags.enabled && sharedPreferences.getBoolean("thirty_second_session", false)) {
            30.0 / 60.0
        } else {
            sessionTimeout.toDouble()
        }

    override val timeMillis: Long
        get() = sessionStart

    /**
     * Zero or negative values, including the -1 default for a missing key, read as absent.
     */
    fun readInstant(key: String): Instant? =
        sharedPreferences.getLong(key, -1L).let { epochMillis ->
            if (epochMillis > 0) {
                Instant.fromEpochMilliseconds(epochMillis)
            } else {
                null
            }
        }

    /**
     * Stores the current epoch milliseconds as the session start and returns them.
     */
    private fun startNewSession() =
        Clock.System.now().toEpochMilliseconds().also { newSessionStart ->
            sharedPreferences.apply {
                edit {
                    putLong(SESSION_INSTANT_KEY, newSessionStart)
                }
            }
        }

    companion object {
        private const val LATEST_USER_INTERACTION_INSTANT_KEY = "lastActionInstant"
        private const val SESSION_INSTANT_KEY = "sessionInstant"
    }
}
