/*
 * Abstraction over mParticle for logging events and screens as MPEvent, setting push state and
 * exposing an optional id.
 */
package com.torsavex.android.analytics.mparticle.repository

import com.mparticle.MPEvent

interface MParticleRepository {
    fun logEvent(event: MPEvent)
    fun logScreen(event: MPEvent)
    fun setPushNotificationState(enabled: Boolean)
    fun isApptentiveActive(): Boolean
    val adobeId: String?
}
