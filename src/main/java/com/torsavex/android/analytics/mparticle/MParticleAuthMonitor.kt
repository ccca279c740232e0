/*
 * Keeps mParticle identity and the stored profile user id in step with the app's sign-in and
 * sign-out events. Construction starts an endless event-bus subscription on the Default
 * dispatcher. A sign-in modifies the mParticle identity, saves the profile id, assigns a trip id
 * and re-sends the user on the bus. Only a successful identity change schedules the delayed
 * push-state refresh.
 */
package com.torsavex.android.analytics.mparticle

import android.content.SharedPreferences
import com.torsavex.android.analytics.TripId
import com.torsavex.android.apollo.FetchUserInfoQuery
import com.torsavex.android.auth.SignIn
import com.torsavex.android.auth.SignOut
import com.torsavex.android.auth.UserEvent
import com.torsavex.android.eventbus.EventBus
import com.torsavex.android.notifications.setPushNotificationState
import com.torsavex.android.notifications.userNotificationPreference
import com.torsavex.android.util.UserIdentityMParticle
import com.mparticle.MParticle
import com.mparticle.identity.BaseIdentityTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MParticleAuthMonitor(val mParticle: MParticle) : KoinComponent {

    internal val eventBus: EventBus by inject()
    internal val sp: SharedPreferences by inject()

    companion object {
        // SharedPreferences key for the signed-in profile user id, written on SignIn and cleared
        // on SignOut.
        const val PROFILE_USER_ID = "profile.user.id"
    }

    // Refreshes the push notification state once mParticle has had time to apply the identity change.
    private fun authChangeNotificationPreferenceUpdateJob(mParticleDelay: Long = 1000): Job =
        CoroutineScope(Dispatchers.Default).launch {
            // Waits 1000 ms by default before reading the preference and pushing it to mParticle
            // messaging.
            delay(mParticleDelay)
            val pushApi = mParticle.Messaging()
            pushApi.setPushNotificationState(userNotificationPreference())
        }

    // Listens for sign-in/sign-out events to keep mParticle identity and the stored profile id in sync.
    init {
        CoroutineScope(Dispatchers.Default).launch {
            eventBus.channel.openSubscription().consumeAsFlow()
                .filterIsInstance<UserEvent>()
                .collect { message ->
                    when (message) {
                        is SignIn -> {
                            // The returned task is not awaited, so saving the id, assigning the
                            // trip id and sending the user all run before the identity change
                            // completes.
                            modify(mParticle, message.user)
                            val editor = sp.edit()
                            editor.putString(PROFILE_USER_ID, message.user.profileUserId)
                            // apply() writes to disk asynchronously; the in-memory value is
                            // visible at once.
                            editor.apply()
                            associateTripId()
                            // Re-publishes the user object on the bus only after the id is stored
                            // and the trip id is assigned.
                            eventBus.send(message.user)
                        }

                        is SignOut -> {
                            val editor = sp.edit()
                            // Putting null removes the key from SharedPreferences.
                            editor.putString(PROFILE_USER_ID, null)
                            editor.apply()
                        }
                    }
                }
        }
    }

    internal fun modify(mParticle: MParticle, user: FetchUserInfoQuery.User): BaseIdentityTask =
        mParticle.Identity().let { identity ->
            val identityHelper = UserIdentityMParticle()
            // Only a success listener is attached, so a failed modify triggers neither identity
            // fix-up nor the notification refresh.
            identity.modify(identityHelper.userIdentityRequest(user))
                .addSuccessListener {
                    identityHelper.resolveIdentityIssuesUser(user)
                    authChangeNotificationPreferenceUpdateJob()
                }
        }

    suspend fun associateTripId() {
        val tripId = get<TripId>()
        withContext(Dispatchers.Default) {
            // A null or empty trip id triggers startup() before assignTripId() runs.
            if (tripId.value.isNullOrEmpty()) {
                tripId.startup()
            }
            tripId.assignTripId()
        }
    }
}
