/*
 * Stores the user's notification preference as a boolean in SharedPreferences under a fixed key,
 * and mirrors it in a StateFlow. clear() writes true and refresh() writes false, each through
 * apply(). The registered change listener then re-reads the key and emits the result, so the flow
 * only updates through that callback. The default for a missing key is true below API 33 and false
 * from API 33 on.
 */
package com.torsavex.android.notifications.repository

import android.content.SharedPreferences
import android.os.Build
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserNotificationPreferenceRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val coroutineScope: CoroutineScope
) : PushTokenStore, UserNotificationPreferenceRespository, SharedPreferences.OnSharedPreferenceChangeListener, CoroutineScope {
    private val mutableState = MutableStateFlow(readEnabled())

    private val state: StateFlow<Boolean> = mutableState

    init {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Every read, write and key comparison in this class uses this literal, so renaming it orphans
     * values already stored under the old key.
     */
    override fun getPushToken(): String = "notifications_enabled"

    /**
     * Despite the name, this stores true, and enableNotifcations() delegates here.
     */
    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(getPushToken(), true)
        editor.apply()
    }

    /**
     * This stores false and backs disableNotifications(). The listener may fire before apply()
     * finishes writing to disk.
     */
    override fun refresh() {
        val editor = sharedPreferences.edit()
        editor.putBoolean(getPushToken(), false)
        editor.apply()
    }

    /**
     * For example, on API 30 with no stored value this returns true, and on API 34 it returns
     * false.
     */
    private fun readEnabled(): Boolean = sharedPreferences.getBoolean(getPushToken(), isLegacyPermissionModel)

    override fun observeToken(): StateFlow<Boolean> = state

    override val preferenceKey: String
        get() = getPushToken()

    override val userNotificationPreference: StateFlow<Boolean?>
        get() = state

    override fun enableNotifcations() = clear()

    override fun disableNotifications() = refresh()

    /**
     * A null key does not equal the stored key string, so a change reported with no key does not
     * trigger a re-read.
     */
    override fun onSharedPreferenceChanged(perferences: SharedPreferences, key: String?) {
        if (key.equals(getPushToken())) {
            // This re-reads the value instead of trusting the callback, so the flow always matches
            // what is stored.
            launch {
                mutableState.emit(readEnabled())
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * This is evaluated once, when the class is first loaded.
     */
    companion object {
        // Default value of the preference on devices below API 33
        private val isLegacyPermissionModel = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
    }
}
