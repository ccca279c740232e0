/*
 * Runs the sign-in page of onboarding, where each of its three buttons first logs an analytics
 * action. Sign-in then loads the user, the privacy button opens the policy URL from the app
 * config, and skip moves straight on. Sign-in success and skip both leave through
 * finishOnboarding, which asks the parent pager fragment for the next page. While a sign-in load
 * runs, all three buttons stay disabled, and a failed load turns them back on.
 */
package com.torsavex.android.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.SignupFragmentBinding
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.util.autoCleared
import config.AppConfig
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** Onboarding page that lets users sign in, open the privacy policy or skip ahead. */
class SignupFragment : Fragment() {
    /**
     * Assigned in onCreateView before onViewCreated reads it, and also used later inside the
     * sign-in callback.
     */
    private var binding: SignupFragmentBinding by autoCleared()

    private val analyticsTracker: AnalyticsListener by inject()
    private val appConfigProvider: AppConfig by inject()
    private val userAccountRepository: UserDomainLoader by inject()
    private val urlOpener: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        SignupFragmentBinding.inflate(inflater).apply {
            binding = this
        }.root

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the opened privacy URL logs the screen again.
        analyticsTracker.track(ScreenEvent(Screen.onboardingProfileScreen()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            signUpBtn.setOnClickListener {
                // Block further taps until the sign-in attempt finishes
                signUpBtn.isEnabled = false
                privacyPolicy.isEnabled = false
                skipBtn.isEnabled = false
                analyticsTracker.track(
                    ScreenActionEvent(
                        screen = Screen.onboardingProfileScreen(),
                        screenPath = listOf(Element.PROFILE_SIGN_IN)
                    )
                )

                // Scoped to the view lifecycle, so the load is cancelled if the view is destroyed
                // first and its callbacks then never run against a missing view.
                viewLifecycleOwner.lifecycleScope.launch {
                    userAccountRepository
                        .loadUser()
                        .onSuccess { finishOnboarding() }
                        .onFailure {
                            // Any exception from reaching the views here is swallowed, which
                            // leaves the buttons disabled.
                            try {
                                binding.signUpBtn.isEnabled = true
                                binding.skipBtn.isEnabled = true
                                binding.privacyPolicy.isEnabled = true
                            } catch (ignored: Throwable) {}
                        }
                }
            }

            privacyPolicy.setOnClickListener {
                analyticsTracker.track(
                    ScreenActionEvent(
                        screen = Screen.onboardingProfileScreen(),
                        screenPath = listOf(Element.PRIVACY_POLICY)
                    )
                )
                // Opens whatever privacy statement URL the injected app config holds at the moment
                // of the tap.
                urlOpener.attemptToViewUrl(context, appConfigProvider.privacyStatement)
            }

            skipBtn.setOnClickListener {
                analyticsTracker.track(
                    ScreenActionEvent(
                        screen = Screen.onboardingProfileScreen(),
                        screenPath = listOf(Element.SKIP)
                    )
                )
                finishOnboarding()
            }
        }
    }

    /**
     * Does nothing unless the parent is a FirstTimeUserFragment, so under any other host a
     * successful sign-in or a skip leaves the user on this page.
     */
    private fun finishOnboarding() {
        val parent = parentFragment
        if (parent is FirstTimeUserFragment) {
            parent.goToNextPage()
        }
    }
}
