/*
 * Runs the root settings screen and keeps its push switch matched to two observed states. After
 * the XML is inflated, the switch is looked up by a key read from PushTokenStore. Its change
 * listener reads the current unread-state value and the API level, then either accepts the toggle,
 * requests POST_NOTIFICATIONS at runtime, or offers a dialog leading to the app details page.
 * Between onStart and onStop, a collector writes the combined flow state back into the switch, so
 * its checked state follows the flows once permission or token changes.
 */
package com.torsavex.android.ui.settings

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.torsavex.android.R
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.notifications.repository.NotificationsRepository
import com.torsavex.android.notifications.repository.PushTokenStore
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RootPreferenceFragment : PreferenceFragmentCompat(), KoinComponent {
    private val notificationRepository: PushTokenStore by inject()

    private val notificationState: NotificationsRepository by inject()

    private var notificationStateJob: Job? = null

    /**
     * Lazy because the preference exists only after setPreferencesFromResource in
     * onCreatePreferences; an earlier read would find null and the cast would throw.
     */
    private val pushSwitchPreference: SwitchPreferenceCompat by lazy {
        findPreference<Preference>(notificationRepository.pushToken) as SwitchPreferenceCompat
    }

    /**
     * Emits true only while the latest values of both flows are true; combine emits nothing until
     * each flow has emitted once.
     */
    private val notificationStateFlow =
        notificationRepository.observeToken()
            .combine(notificationState.observeUnread()) { permissionGranted, tokenAvailable ->
                permissionGranted && tokenAvailable
            }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        // Must run before anything touches pushSwitchPreference.
        setPreferencesFromResource(R.xml.root_preference, rootKey)

        pushSwitchPreference.setOnPreferenceChangeListener { _, newValue ->
            val userWantsPush = newValue as? Boolean ?: return@setOnPreferenceChangeListener false

            // Read once, synchronously, at toggle time; nothing is collected here.
            val systemHasPushPermission = notificationState.observeUnread().value

            // Example: on API 34 without the permission, turning the switch on launches the
            // request and the listener returns false, so the switch stays off until the collector
            // in onStart sees both flows true.
            when {
                // API 33+ without the permission: request it at runtime
                !systemHasPushPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // Runs whether the user turns the switch on or off, and is cancelled if the
                    // view is destroyed while the request is pending.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val permissionGranted = getResult(
                            ActivityResultContracts.RequestPermission(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        // Granted leads to clear(); denied leads to refresh() plus a snackbar if
                        // the view still exists; a failed result leads to refresh() only.
                        if (permissionGranted.isSuccess) {
                            if (permissionGranted.getOrThrow()) {
                                notificationRepository.clear()
                            } else {
                                notificationRepository.refresh()
                                view?.let { resourceView ->
                                    resourceView.showSnackbar(R.string.enable_notifications).getOrNull()?.show()
                                }
                            }
                        }

                        permissionGranted.onFailure {
                            notificationRepository.refresh()
                        }
                    }
                }
                // Below API 33, point the user to the app settings
                userWantsPush && !systemHasPushPermission && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    // No dialog is shown when the fragment has no context.
                    context?.let {
                        MaterialAlertDialogBuilder(it)
                            .setTitle(R.string.notifications_disabled)
                            .setMessage(R.string.open_settings)
                            .setPositiveButton(R.string.settings) { dialog, _ ->
                                openAppSettings(dialog)
                            }
                            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                                onCancelClicked(dialog)
                            }
                            .create()
                    }?.show()
                }
                else -> {
                    // This is the easy path, aka turn on/off notifications
                }
            }

            // The switch only changes directly when the permission is present,
            // or when turning it off below API 33
            systemHasPushPermission ||
                (!userWantsPush && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        }
    }

    override fun onStart() {
        super.onStart()
        // Setting isChecked here does not call the change listener, so writing the observed state
        // back never triggers another permission request.
        notificationStateJob = notificationStateFlow
            .onEach {
                pushSwitchPreference.isChecked = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onStop() {
        // Cancelled before super.onStop, and cleared so the next onStart starts a single fresh
        // collector.
        notificationStateJob?.cancel()
        notificationStateJob = null
        super.onStop()
    }

    private fun openAppSettings(dialog: DialogInterface) {
        // Targets the system details page for this app's own package, where notifications can be
        // enabled by hand.
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Opens the details page for the package name the app runs under.
            data = android.net.Uri.parse("package:${requireContext().packageName}")
        }
        startActivity(intent)
    }

    private fun onCancelClicked(dialog: DialogInterface) {
        // NOP, no further action
    }
}
