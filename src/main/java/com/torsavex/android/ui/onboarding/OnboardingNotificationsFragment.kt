/*
 * Runs the onboarding step that asks for notification permission. It records analytics for the
 * screen and for each button. Enable, Skip and a failed permission request all advance by calling
 * the parent FirstTimeUserFragment's goToNextPage. A finished permission request calls either
 * clear or refresh on PushTokenStore before it advances. The privacy button opens the privacy
 * statement URL from AppConfig instead of advancing.
 */
package com.torsavex.android.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.FragmentOnboardingNotificationsBinding
import com.torsavex.android.notifications.repository.PushTokenStore
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import config.AppConfig
import analytics.event.PermissionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class OnboardingNotificationsFragment : Fragment() {

    private var binding by autoCleared<FragmentOnboardingNotificationsBinding>()
    private val analyticsTracker: AnalyticsListener by inject()
    /**
     * The AppConfig instance is used only for its privacyStatement URL.
     */
    private val privacyPolicy: AppConfig by inject()
    private val urlOpener: UrlViewer by inject()
    private val notificationsRepository: PushTokenStore by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingNotificationsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * A screen event is tracked on every resume, not just on first display, so returning to this
     * page logs it again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.track(
            ScreenEvent(
                screen = Screen.onboardingNotificationScreen(),
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers are bound by function reference, so each must take the clicked View even
        // though they ignore it.
        binding.enableNotifications.setOnClickListener(::onEnableClicked)
        binding.skipNotifications.setOnClickListener(::onSkipClicked)
        binding.privacyPolicyNotifications.setOnClickListener(::onPrivacyClicked)
    }

    private fun onEnableClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsTracker.track(
            ScreenActionEvent(
                screen = Screen.onboardingNotificationScreen(),
                screenPath = listOf(Element.ENABLE_NOTIFICATIONS),
            ),
        )

        // The coroutine is tied to the view's lifecycle, so it is cancelled if the view is
        // destroyed while the request is pending.
        viewLifecycleOwner.lifecycleScope.launch {
            // The status is read before the request so the analytics event can report the value
            // before and after.
            val originalPermissionStatus = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS,
            ) == PackageManager.PERMISSION_GRANTED

            val contract = ActivityResultContracts.RequestPermission()
            // A Result separates a failed request (failure) from a request that finished with
            // granted or denied (success with true or false).
            val result: Result<Boolean> = getResult(contract, Manifest.permission.POST_NOTIFICATIONS)

            if (result.isSuccess) {
                val permissionGranted = result.getOrThrow()
                analyticsTracker.track(
                    PermissionEvent(
                        permission = Permission.NOTIFICATIONS,
                        granted = permissionGranted,
                        screen = Screen.onboardingNotificationScreen(),
                        previousValue = originalPermissionStatus,
                    ),
                )

                // Granting calls clear, and denying calls refresh. Both then advance.
                if (permissionGranted) {
                    notificationsRepository.clear()
                } else {
                    notificationsRepository.refresh()
                }

                proceedToNextStep()
            }

            // Handle failures of the permission request
            result.onFailure {
                // A failed request takes the same path as a denial, refresh and then advance, so
                // the user is never stuck on this page. Only one of the two branches runs for a
                // given result.
                notificationsRepository.refresh()
                proceedToNextStep()
            }
        }
    }

    /**
     * Skip advances without asking for the permission and without touching PushTokenStore.
     */
    private fun onSkipClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsTracker.track(
            ScreenActionEvent(
                screen = Screen.onboardingNotificationScreen(),
                screenPath = listOf(Element.SKIP),
            ),
        )
        proceedToNextStep()
    }

    private fun onPrivacyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        analyticsTracker.track(
            ScreenActionEvent(
                screen = Screen.onboardingNotificationScreen(),
                screenPath = listOf(Element.PRIVACY_POLICY),
            ),
        )
        // The nullable context is passed as it is, because the URL viewer takes a context that may
        // be null.
        urlOpener.attemptToViewUrl(context, privacyPolicy.privacyStatement)
    }

    /**
     * The safe cast means nothing happens if this fragment is not hosted inside a
     * FirstTimeUserFragment.
     */
    private fun proceedToNextStep() {
        (parentFragment as? FirstTimeUserFragment)?.goToNextPage()
    }
}
