package com.torsavex.android.url.repository

import androidx.browser.customtabs.CustomTabsSession
import kotlinx.coroutines.flow.Flow

/**
 * The flag lets callers tell a validated session from one still pending or rejected.
 */
internal interface CustomTabsSessionRepository {
    /**
     * Emits the connected [CustomTabsSession] together with whether its origin relationship was validated.
     */
    fun getSessionFlow(): Flow<Pair<CustomTabsSession, Boolean>>
}
