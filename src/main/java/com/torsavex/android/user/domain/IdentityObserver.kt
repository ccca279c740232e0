/*
 * Keeps Iterable and AppsFlyer in step with the user and the push-notification setting.
 * Construction starts three collectors in the given scope. One toggles Iterable push when the
 * setting changes, one sets the Iterable email and reapplies the setting for each emitted user,
 * and one sends each new trip id to AppsFlyer.
 */
package com.torsavex.android.user.domain

import app.logging.Logger
import com.appsflyer.AppsFlyerLib
import com.torsavex.android.notifications.repository.NotificationsSource
import com.torsavex.android.user.model.User
import com.torsavex.android.user.repository.UserRepository
import com.iterable.iterableapi.IterableApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class IdentityObserver(
    private val pushNotificationStateRepository: NotificationsSource,
    private val userRepository: UserRepository,
    private val iterableApi: IterableApi,
    private val appsFlyerLib: AppsFlyerLib,
    coroutineScope: CoroutineScope,
) {

    init {
        // The current state is skipped here; updateIterableEmail applies it when a user is emitted.
        pushNotificationStateRepository.observeNotifications()
            .drop(1)
            .onEach { enabled ->
                if (enabled) enablePushNotifications() else disablePushNotifications()
            }
            .launchIn(coroutineScope)

        userRepository.userFlow()
            .onEach { user ->
                updateIterableEmail(user)
            }
            .launchIn(coroutineScope)

        // Null or blank trip ids are skipped. Because of distinctUntilChanged, a trip id emitted
        // twice in a row is set only once.
        userRepository.userFlow().filter { !it.tripId.isNullOrBlank() }.map { it.tripId }
            .distinctUntilChanged()
            .onEach {
                Logger.instance.debug("Updating appsflyer CUID: $it")
                appsFlyerLib.setCustomerUserId(it)
            }
            .launchIn(coroutineScope)
    }

    private fun disablePushNotifications() {
        Logger.instance.debug("disabling push notifications")
        iterableApi.disablePush()
    }

    private fun enablePushNotifications() {
        Logger.instance.debug("registering for push notifications")
        iterableApi.registerForPush()
    }

    /**
     * Push is reapplied after setEmail so it follows the new email. The setting's current value is
     * read directly, since the notification collector only sees later changes.
     */
    private fun updateIterableEmail(user: User) {
        Logger.instance.debug("Updating iterable email: ${user.email}")
        iterableApi.setEmail(user.email)
        if (pushNotificationStateRepository.observeNotifications().value) {
            enablePushNotifications()
        } else {
            disablePushNotifications()
        }
    }
}
