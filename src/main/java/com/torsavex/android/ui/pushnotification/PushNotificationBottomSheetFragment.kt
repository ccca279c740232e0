/*
 * Shows a bottom sheet that asks the user to turn on push notifications. newInstance stores the
 * title, description, image and root screen name in the fragment arguments, and the composable
 * reads them back when it renders. onCreateView hosts a Compose tree themed with FuseTheme. The
 * onDismiss callback records a declined permission and disables the stored preference. The
 * onEnable callback records an accepted permission, enables the preference and opens the system
 * app-details settings screen; both callbacks then close the sheet.
 */
package com.torsavex.android.ui.pushnotification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.torsavex.android.AppResources
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.action.PermissionAction
import com.torsavex.android.analytics.model.action.ViewabilityAction
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.notifications.repository.UserNotificationPreferenceRespository
import com.torsavex.fuse.theme.FuseTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class PushNotificationBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Both dependencies are resolved lazily by Koin on first access, which happens inside the
     * composable and its callbacks.
     */
    private val analyticsApi: AnalyticsApi by inject()
    private val preferenceRepository: UserNotificationPreferenceRespository by inject()

    companion object {
        internal const val TITLE_RES = "title_res"
        internal const val DESCRIPTION_RES = "description_res"
        internal const val IMAGE_RES = "image_res"
        internal const val ROOT = "root"

        // Values travel through the arguments Bundle rather than constructor parameters, so they
        // are restored when the system recreates the fragment; the TITLE_RES and DESCRIPTION_RES
        // keys hold plain strings.
        fun newInstance(
            title: String,
            description: String,
            imageRes: Int,
            root: String,
        ): PushNotificationBottomSheetFragment = PushNotificationBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_RES, title)
                putString(DESCRIPTION_RES, description)
                putInt(IMAGE_RES, imageRes)
                putString(ROOT, root)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FuseTheme {
                PushNotificationBottomSheet()
            }
        }
    }

    @Composable
    private fun PushNotificationBottomSheet() {
        // The Unit key makes the viewability event fire once when the sheet enters composition,
        // not on each recomposition; listOfNotNull leaves screenPath empty when no ROOT was
        // passed.
        LaunchedEffect(Unit) {
            analyticsApi.track(
                ViewabilityAction(
                    screen = Screen.pushNotificationPrompt(),
                    screenPath = listOfNotNull(arguments?.getString(ROOT)?.let { Screen(it) }),
                ),
            )
        }

        // A missing title or description is shown as empty text rather than failing.
        val title = arguments?.getString(TITLE_RES) ?: ""
        val description = arguments?.getString(DESCRIPTION_RES) ?: ""
        // Bundle.getInt returns 0 for an absent key, so error is reached only when the arguments
        // bundle itself is null.
        val image = arguments?.getInt(IMAGE_RES) ?: error("Image Resource required")

        // The full package name selects the package-level composable instead of this class's
        // same-named private function.
        com.torsavex.android.ui.pushnotification.PushNotificationBottomSheet(
            title = title,
            description = description,
            imageRes = image,
            enableButtonText = getString(AppResources.string.push_notification_positive_button),
            cancelButtonText = getString(AppResources.string.push_notification_negative_button),
            isVisible = true,
            onDismiss = {
                analyticsApi.track(
                    PermissionAction(
                        permission = Permission.NOTIFICATIONS,
                        value = false,
                        screen = Screen.pushNotificationPrompt(),
                        screenPath = listOf(Element.PUSH_NOTIFICATION_TOGGLE_OFF),
                    ),
                )
                preferenceRepository.disableNotifications()
                dismiss()
            },
            onEnable = {
                analyticsApi.track(
                    PermissionAction(
                        permission = Permission.NOTIFICATIONS,
                        value = true,
                        screen = Screen.pushNotificationPrompt(),
                        screenPath = listOf(Element.PUSH_NOTIFICATION_TOGGLE_ON),
                    ),
                )
                preferenceRepository.enableNotifcations()
                Intent().apply {
                    // Opens this app's details page in system settings for the hard-coded package
                    // name, where notification access can be changed.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:com.torsavex.android")
                }.also {
                    // The activity is started before dismiss(), while the fragment is still
                    // attached to its host.
                    startActivity(it)
                }
                dismiss()
            },
        )
    }
}
