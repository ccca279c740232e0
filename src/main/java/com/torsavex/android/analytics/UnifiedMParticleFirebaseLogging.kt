package com.torsavex.android.analytics

import com.torsavex.android.analytics.mparticle.domain.MPEventMap
import org.koin.core.context.GlobalContext

/**
 * Logs an event to BOTH mParticle and Firebase, using this string as the event name.
 *
 * @see UnifiedMParticleFirebaseLogger
 */
fun String.logUnifiedEvent(trackingValues: Map<String, String>? = null) {
    val values = MPEventMap(this, trackingValues)
    // This resolves through the global Koin context, so Koin must already be started.
    GlobalContext.get().get<UnifiedMParticleFirebaseLogger>().logUnifiedEvent(this, values)
}

/**
 * Used to log a screen to BOTH mParticle and Firebase
 */
fun String.logUnifiedScreen(trackingValues: Map<String, String>? = null) {
    val values = MPEventMap(this, trackingValues)
    GlobalContext.get().get<UnifiedMParticleFirebaseLogger>().logUnifiedScreen(this, values)
}

/**
 * Use to log custom mParticle and Firebase Event, using this string as the event name.
 *
 * @param pageName Used to build the tracking values map instead of the event name
 */
fun String.logUnifiedEvent(trackingValues: Map<String, String>? = null, pageName: String) {
    // pageName, not the receiver, is passed to MPEventMap, while the receiver remains the logged
    // event name.
    val values = MPEventMap(pageName, trackingValues)
    GlobalContext.get().get<UnifiedMParticleFirebaseLogger>().logUnifiedEvent(this, values)
}
