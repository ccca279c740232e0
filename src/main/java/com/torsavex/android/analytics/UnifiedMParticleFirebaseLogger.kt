/*
 * Sends each event or screen to both mParticle and Firebase Analytics, with both clients fetched
 * lazily from Koin on first use. The given properties are first passed through MPEventMap together
 * with the event or screen name. That one result goes to mParticle as is and to Firebase as a
 * Bundle of string extras.
 */
package com.torsavex.android.analytics

import android.os.Bundle
import com.torsavex.android.analytics.mparticle.domain.MPEventMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.mparticle.MPEvent
import com.mparticle.MParticle
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Logs to both Firebase AND mParticle
 */
class UnifiedMParticleFirebaseLogger : KoinComponent {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so two threads reaching this at once on first use
     * may each resolve the client.
     */
    private val firebaseAnalytics by lazy(LazyThreadSafetyMode.NONE) { get<FirebaseAnalytics>() }
    private val mParticle by lazy(LazyThreadSafetyMode.NONE) { get<MParticle>() }

    private fun Map<String, String>.toBundle(): Bundle {
        val bundle = Bundle()

        map { entry -> bundle.putString(entry.key, entry.value) }

        return bundle
    }

    /**
     * @param properties A map of the tracking values sent with the event, null BY DEFAULT.
     */
    private fun createEvent(
        eventName: String,
        properties: Map<String, String>? = null,
        eventType: MParticle.EventType = MParticle.EventType.Other
    ): MPEvent {
        return MPEvent
            .Builder(eventName, eventType)
            .customAttributes(MPEventMap(eventName, properties))
            .build()
    }

    fun logUnifiedEvent(eventName: String, properties: Map<String, String>? = null) {
        val trackingValues = MPEventMap(eventName, properties)

        // createEvent passes the already built map through MPEventMap a second time for the custom
        // attributes, and uses event type Other.
        mParticle.logEvent(createEvent(eventName, properties = trackingValues))

        firebaseAnalytics.logEvent(eventName, trackingValues.toBundle())
    }

    fun logUnifiedScreen(screenName: String, properties: Map<String, String>? = null) {
        val trackingValues = MPEventMap(screenName, properties)
        mParticle.logScreen(screenName, trackingValues)
        firebaseAnalytics.logEvent(screenName, trackingValues.toBundle())
    }
}
