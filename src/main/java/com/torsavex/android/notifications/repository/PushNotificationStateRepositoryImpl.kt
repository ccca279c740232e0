/*
 * Combines a system-level enabled flag with a user preference flag into one StateFlow that is true
 * only when both are true, and exposes it under two interface members. The combined flow starts
 * eagerly in the injected scope, seeded from both inputs' current values. A second collector calls
 * refresh() on the preference store whenever the system flag is false.
 */
package com.torsavex.android.notifications.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of the push notifications state repository. This is backed by an application-permission check as well as a client user preference
 */
internal class PushNotificationStateRepositoryImpl(
    private val systemNotificationStateRepository: NotificationsRepository,
    private val userNotificationPreferenceRespository: PushTokenStore,
    coroutineScope: CoroutineScope
) : NotificationsSource, PushNotificationStateRepository {

    /**
     * Eager sharing keeps this value up to date with no subscribers, and the seed stops readers
     * from seeing a default before combine first emits.
     */
    private val enabledState: StateFlow<Boolean> = combine(
        systemNotificationStateRepository.observeUnread(),
        userNotificationPreferenceRespository.observeToken()
    ) { systemEnabled, userEnabled -> (systemEnabled && userEnabled) }
        .stateIn(coroutineScope, SharingStarted.Eagerly, areNotificationsEnabled())

    /**
     * A StateFlow replays its current value to a new collector, so if the system flag is already
     * false at construction, refresh() runs once immediately.
     */
    init {
        // Turn the user preference off whenever system notifications become disabled
        systemNotificationStateRepository.observeUnread()
            .filter { isEnabled -> !isEnabled }
            .onEach { userNotificationPreferenceRespository.refresh() }
            .launchIn(coroutineScope)
    }

    override fun observeNotifications(): StateFlow<Boolean> = enabledState

    override val pushNotificationsAreEnabled: StateFlow<Boolean> get() = enabledState

    private fun areNotificationsEnabled(): Boolean =
        systemNotificationStateRepository.observeUnread().value && userNotificationPreferenceRespository.observeToken().value
}
