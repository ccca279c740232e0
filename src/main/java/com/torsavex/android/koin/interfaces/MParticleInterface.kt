/*
 * Declares the mParticle operations the app relies on: starting the SDK, identity changes through
 * identify, login and logout, enabling and disabling push, and logging screens, events and opened
 * notifications.
 */
package com.torsavex.android.koin.interfaces

import android.content.Intent

import com.mparticle.MPEvent
import com.mparticle.MParticleOptions
import com.mparticle.identity.IdentityApiRequest

interface MParticleInterface {
    fun disablePushNotifications()
    fun enablePushNotifications()
    fun identify(identityApiRequest: IdentityApiRequest)
    fun login(email: String, pcid: String)
    fun logout()
    fun logScreen(screenName: String, attributes: Map<String, String>?)
    fun logEvent(event: MPEvent)
    fun logNotificationOpened(intent: Intent)
    fun start(options: MParticleOptions)
}
