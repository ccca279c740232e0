/*
 * Tracks whether NotificationManagerCompat reports the app's notifications as enabled, and exposes
 * that as a StateFlow under two members. It registers itself with the process lifecycle and
 * re-reads the setting on every process resume. It is its own CoroutineScope, borrowing the
 * injected scope's context, so all its launches live in that scope.
 */
package com.torsavex.android.notifications.repository

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.core.app.NotificationManagerCompat

class SystemNotificationsStateLifecycleObserver(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val coroutineScope: CoroutineScope
) : NotificationsRepository, SystemNotificationStateRepository, DefaultLifecycleObserver,
    CoroutineScope {
    private val mutableState = MutableStateFlow(notificationManager.areNotificationsEnabled())

    private val state = mutableState.asStateFlow()

    init {
        // This throws IllegalArgumentException for any non-application Context, such as an
        // Activity.
        require(context == context.applicationContext) {
            (SystemNotificationsStateLifecycleObserver::class
                .java
                .simpleName + " requires application context")
        }
        // addObserver must run on the main thread. A newly added observer is brought up to the
        // lifecycle's current state, so onResume fires on registration if the process is already
        // resumed.
        launch(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@SystemNotificationsStateLifecycleObserver)
        }
    }

    override fun observeUnread(): StateFlow<Boolean> = state

    override val notificationsEnabledInSettings: StateFlow<Boolean>
        get() = state

    /**
     * Settings changes made while the app was in the background are picked up here. StateFlow
     * drops an emit equal to the current value, so collectors only see real changes.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        launch {
            mutableState.emit(notificationManager.areNotificationsEnabled())
        }
    }

    /**
     * Delegating to the injected scope means cancelling that scope also cancels the launches
     * above.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
