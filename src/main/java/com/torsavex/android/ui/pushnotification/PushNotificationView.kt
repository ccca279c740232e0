/*
 * Shows a notification switch whose checked state follows a combined stream of the user's saved
 * preference and the system notification setting. Callers start this with
 * observeNotificationChanges, which keeps the switch in sync on a lifecycle scope and attaches a
 * listener for user toggles. Each toggle either stores the preference and sends an analytics
 * event, or asks the caller for permission or an alerts sheet when system notifications are off.
 * Programmatic updates detach the listener first, so they are not handled as user toggles.
 */
package com.torsavex.android.ui.pushnotification

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.PermissionAction
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.LayoutNotificationsSwitchBinding
import com.torsavex.android.notifications.repository.SystemNotificationStateRepository
import com.torsavex.android.notifications.repository.UserNotificationPreferenceRespository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private val binding: LayoutNotificationsSwitchBinding
    private val systemNotificationRepository by inject<SystemNotificationStateRepository>()
    private val userNotificationRepository by inject<UserNotificationPreferenceRespository>()
    private val analytics by inject<AnalyticsApi>()

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this view as parent attaches the layout directly into the frame, so no
        // separate addView call is needed.
        binding = LayoutNotificationsSwitchBinding.inflate(layoutInflater, this)
    }

    fun hideSwitch() {
        binding.switchContainer.visibility = View.GONE
    }

    /**
     * Yields true only when the user preference is exactly true and the system setting is on; a
     * null or false preference with the system on gives false, and a true preference with the
     * system off also gives false.
     */
    val notificationStateFlow =
        combine(
            userNotificationRepository.userNotificationPreference,
            systemNotificationRepository.notificationsEnabledInSettings
        ) { isUserEnabled, isSystemEnabled ->
            isUserEnabled == true && isSystemEnabled
        }

    /**
     * Binds the switch to notificationStateFlow until the scope is cancelled; the callbacks are
     * run by the checked listener when system notifications are off.
     */
    fun observeNotificationChanges(
        screen: Screen,
        scope: LifecycleCoroutineScope,
        onRequestPermission: () -> Unit,
        showAlertsBottomSheet: () -> Unit
    ) {
        notificationStateFlow.onEach { enabled: Boolean ->
            // Detach the listener so the programmatic state change is not handled as a user toggle
            binding.notificationsSwitch.setOnCheckedChangeListener(null)
            binding.notificationsSwitch.isChecked = enabled
            // Rebinding on every emission also refreshes the system-enabled value that the
            // listener reads once at bind time.
            rebindCheckedListener(screen, onRequestPermission, showAlertsBottomSheet)
        }.launchIn(scope)

        // Attaches a listener right away, so toggles made before the first emission are still
        // handled.
        rebindCheckedListener(
            screen = screen,
            onRequestPermission = onRequestPermission,
            showAlertsBottomSheet = showAlertsBottomSheet
        )
    }

    /**
     * Replaces the listener set by observeNotificationChanges; the next state emission rebinds
     * that one over it.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) =
        binding.notificationsSwitch.setOnCheckedChangeListener(listener)

    fun setAlertEnabledValue(enabled: Boolean) {
        binding.notificationsSwitch.isChecked = enabled
    }

    fun enableNotifications(screen: Screen) {
        userNotificationRepository.enableNotifcations()
        trackPermissionChange(screen, true)
    }
    fun disableNotifications(screen: Screen) {
        userNotificationRepository.disableNotifications()
        trackPermissionChange(screen, false)
    }

    fun setPushNotificationLabel(label: String) {
        binding.notificationsSwitch.text = label
    }

    private fun trackPermissionChange(screen: Screen, isChecked: Boolean) {
        // Stores the preference as well as choosing the analytics element, so every tracked toggle
        // also updates the repository.
        val event = if (isChecked) {
            userNotificationRepository.enableNotifcations()
            Element.PUSH_NOTIFICATION_TOGGLE_ON
        } else {
            userNotificationRepository.disableNotifications()
            Element.PUSH_NOTIFICATION_TOGGLE_OFF
        }
        analytics.track(
            action = PermissionAction(
                permission = Permission.NOTIFICATIONS,
                value = isChecked,
                screen = screen,
                screenPath = listOf(event)
            )
        )
    }

    private fun rebindCheckedListener(
        screen: Screen,
        onRequestPermission: () -> Unit,
        showAlertsBottomSheet: () -> Unit,
    ) {
        // Read once here, not on each toggle, so the branch below reflects the setting as of the
        // last rebind.
        val systemNotificationEnabled = systemNotificationRepository.notificationsEnabledInSettings.value
        binding.notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (systemNotificationEnabled) {
                trackPermissionChange(screen, isChecked)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onRequestPermission()
            } else {
                // Detached first so that forcing the switch off does not re-enter this listener
                // and loop.
                binding.notificationsSwitch.setOnCheckedChangeListener(null)
                setAlertEnabledValue(false)
                rebindCheckedListener(screen, onRequestPermission, showAlertsBottomSheet)
                userNotificationRepository.disableNotifications()
                showAlertsBottomSheet()
            }
        }
    }
}
