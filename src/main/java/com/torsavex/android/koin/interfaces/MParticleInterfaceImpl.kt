/*
 * Wraps the mParticle singleton so that every call except start does nothing when
 * MParticle.getInstance() returns null. After a successful login or logout, it sends the Firebase
 * push token again in the background so that the token is registered for the new identity.
 */
package com.torsavex.android.koin.interfaces

import android.content.Intent

import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.IdentityApiRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

class MParticleInterfaceImpl : MParticleInterface, KoinComponent {
    /**
     * The same sender id is used for push registration and for enabling push, so both uses must
     * change together.
     */
    private val SENDER_ID = "YOUR_FCM_SENDER_ID"

    /**
     * Runs on the IO dispatcher because Tasks.await blocks until the instance id task ends. A
     * failure is caught and a null token is skipped, so in either case no push registration is
     * logged.
     */
    private fun updateToken(particle: MParticle) = CoroutineScope(Dispatchers.IO).launch {
        try {
            getKoin().get<FirebaseInstanceId>().instanceId.let(Tasks::await)?.token?.let {
                particle.logPushRegistration(it, SENDER_ID)
            }
        } catch (e: Exception) {
            // Token unavailable; push registration is skipped
        }
    }

    override fun disablePushNotifications() {
        MParticle.getInstance()?.Messaging()?.run {
            disablePushNotifications()
            // This also stops incoming pushes from being shown by default; enablePushNotifications
            // turns that back on.
            displayPushNotificationByDefault(false)
        }
    }

    override fun enablePushNotifications() {
        MParticle.getInstance()?.Messaging()?.run {
            enablePushNotifications(SENDER_ID)
            displayPushNotificationByDefault(true)
        }
    }

    override fun identify(identityApiRequest: IdentityApiRequest) {
        MParticle.getInstance()?.Identity()?.identify(identityApiRequest)
    }

    override fun login(email: String, pcid: String) {
        val request = IdentityApiRequest
            .withEmptyUser()
            .email(email)
            .customerId(pcid)
            .build()
        // The token is registered again only after the login succeeds, which ties it to the newly
        // identified user; a failed login does not trigger it.
        MParticle.getInstance()?.let {
            it.Identity().login(request).addSuccessListener { result ->
                updateToken(it)
            }
        }
    }

    override fun logout() {
        MParticle.getInstance()?.let {
            it.Identity().logout().addSuccessListener { result -> updateToken(it) }
        }
    }

    override fun logScreen(screenName: String, attributes: Map<String, String>?) {
        MParticle.getInstance()?.logScreen(screenName, attributes)
    }

    override fun logEvent(event: MPEvent) {
        MParticle.getInstance()?.logEvent(event)
    }

    override fun logNotificationOpened(intent: Intent) {
        MParticle.getInstance()?.logNotificationOpened(intent)
    }

    override fun start(options: MParticleOptions) {
        MParticle.start(options)
    }
}
