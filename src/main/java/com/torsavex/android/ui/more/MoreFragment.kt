/*
 * Builds the More menu screen, where each row either navigates to another destination, opens a
 * configured URL, signs the user in or out, or starts a feedback survey, and most rows record an
 * analytics event. The binding is inflated in onCreateView. onViewCreated then optionally reveals
 * the message center, wires every row in bindMoreLayout and starts the version observer. The click
 * handlers live in the companion object and reach the fragment's private injected dependencies
 * through the fragment passed to them. Both collectors run in the view lifecycle scope, so they
 * stop when the view is destroyed.
 */
package com.torsavex.android.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.logging.Logger
import app.qualifier.stringQualifier
import com.torsavex.android.databinding.MoreFragmentBinding
import com.torsavex.android.DebugFlags
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.dialog.SignInToProceedDialogFactory
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.user.domain.UserDomainLoader
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.user.repository.requireAuthenticated
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import config.AppConfig
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

/** Display the more section. */
class MoreFragment : Fragment() {
    /**
     * Assigned in onCreateView; every other read happens later, from onViewCreated or from click
     * handlers.
     */
    var binding: MoreFragmentBinding by autoCleared()

    private val appConfig by inject<AppConfig>()
    private val userRepository by inject<UserRepository>()
    private val analyticsTracker by inject<AnalyticsListener>()
    private val urlHandler by inject<UrlViewer>()
    private val signInUseCase by inject<UserDomainLoader>()
    private val featureFlags by inject<FeatureFlagManager>()
    private val qualtrics by inject<Qualtrics>()
    /**
     * Selected by the "feedbackInterceptId" qualifier and passed to evaluateIntercept as the
     * survey to check.
     */
    private val feedbackInterceptId by inject<String>(stringQualifier("feedbackInterceptId"))
    val viewModel by inject<MoreViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreFragmentBinding.inflate(inflater)
        return binding.root
    }

    fun openDebugOptions() {
        findNavController().tryNavigate(MoreFragmentDirections.actionMoreToDevSettings())
    }

    fun setupMessageCenter() {
        // Only called when the P2P_DIRECT_MESSAGING flag is on, so the row's default visibility
        // comes from the layout.
        binding.messageCenter.visibility = View.VISIBLE
        binding.messageCenter.setOnClickListener {
            analyticsTracker.track(ScreenActionEvent(Screen.moreScreen(), Element.MESSAGE_CENTER))
            findNavController().tryNavigate(MoreFragmentDirections.actionMoreToMessageCenter())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any destination opened here records the screen
        // view again.
        analyticsTracker.track(ScreenEvent(Screen.moreScreen()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (featureFlags.isEnabled(FeatureFlag.P2P_DIRECT_MESSAGING)) {
            setupMessageCenter()
        }
        bindMoreLayout(binding)
        setupObservers()
    }

    fun bindMoreLayout(binding: MoreFragmentBinding) {
        // Each user emission resets the label and replaces the click listener, so the listener
        // always acts on the most recent user. For example, an authenticated emission shows
        // sign_out and a click calls reset().
        userRepository.userFlow().onEach { user ->
            binding.actionSignIn.setText(
                if (user.isAuthenticated()) {
                    R.string.sign_out
                } else {
                    R.string.sign_in
                },
            )
            binding.actionSignIn.setOnClickListener {
                if (user.isAuthenticated()) {
                    // Signing out goes through reset(); the label only flips to sign_in if
                    // userFlow then emits an unauthenticated user.
                    userRepository.reset()
                } else {
                    // Launched in the view lifecycle scope, so loading is cancelled if the view is
                    // destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        signInUseCase.loadUser()
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Passing this lets the companion handlers use the fragment's private fields.
        binding.actionInstantOffer.setOnClickListener { onInstantOfferClick(this, it) }
        binding.actionTerms.setOnClickListener { onTermsClick(this, it) }
        binding.actionAccount.setOnClickListener { onAccountClick(this, it) }
        binding.actionHelp.setOnClickListener { onHelpClick(this, it) }
        binding.actionFeedback.setOnClickListener { onFeedbackClick(this, it) }
        // Saved searches looks up the NavController from the clicked view instead of from the
        // fragment.
        binding.actionSavedSearches.setOnClickListener { onSavedSearchClick(it) }
        // setupObservers runs after this and replaces the text once versionFlow emits a value.
        binding.versionText.text = "version: 9.39.2"

        // GONE removes the debug row from the layout entirely unless
        // DebugFlags.debugOptionsEnabled is set.
        binding.actionDebugOptions.visibility = if (DebugFlags.debugOptionsEnabled) View.VISIBLE else View.GONE
        binding.actionDebugOptions.setOnClickListener { onDebugOptionsClick(this, it) }
    }

    private fun setupObservers() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collect suspends until the view lifecycle scope is cancelled, formatting each
                // emitted version into version_format.
                versionFlow.collect { version ->
                    binding.versionText.text = getString(R.string.version_format, version)
                }
            }
        }
    }

    internal companion object {
        fun onDebugOptionsClick(fragment: MoreFragment, view: View) {
            fragment.openDebugOptions()
        }

        fun onHelpClick(fragment: MoreFragment, view: View) =
            fragment.findNavController().tryNavigate(MoreFragmentDirections.actionToHelp())

        fun onInstantOfferClick(fragment: MoreFragment, view: View) {
            fragment.analyticsTracker.track(
                ScreenActionEvent(Screen.moreScreen(), Element.INSTANT_OFFER),
            )
            // fragment.context is passed as-is and may be null if the fragment has been detached.
            fragment.urlHandler.attemptToViewUrl(fragment.context, fragment.appConfig.instantOffer)
        }

        fun onFeedbackClick(fragment: MoreFragment, view: View) {
            // Only the synchronous evaluateIntercept call is covered; anything thrown later inside
            // the result callback is not caught here.
            try {
                val qualtrics = fragment.qualtrics
                val feedbackInterceptId = fragment.feedbackInterceptId
                qualtrics.evaluateIntercept(feedbackInterceptId) { result ->
                    showFeedbackIntercept(qualtrics, fragment, result)
                }
            } catch (e: Exception) {
                // On failure the feedback row is hidden so it cannot be tapped again, a toast
                // appears only while a context exists, and the error is logged.
                fragment.view
                    ?.findViewById<View>(R.id.action_feedback)
                    ?.visibility = View.GONE
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.feedback_error),
                        Toast.LENGTH_LONG,
                    ).show()
                }
                Logger.error("Error configuring more menu feedback", e)
            }
        }

        private fun showFeedbackIntercept(qualtrics: Qualtrics, fragment: MoreFragment, result: TargetingResult) {
            val interceptID = result.getInterceptID()
            // requireContext needs the fragment to still be attached when the targeting result
            // arrives.
            qualtrics.displayIntercept(fragment.requireContext(), interceptID)
        }

        fun onTermsClick(fragment: MoreFragment, view: View) {
            fragment.urlHandler.attemptToViewUrl(fragment.context, fragment.appConfig.termsOfService)
        }

        /**
         * Evaluates to null without navigating when view is null.
         */
        fun onSavedSearchClick(view: View?) =
            view?.let(Navigation::findNavController)?.tryNavigate(MoreFragmentDirections.actionToSavedSearches())

        // Requires a signed-in user before opening the account page.
        fun onAccountClick(fragment: MoreFragment, view: View) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // requireAuthenticated yields a Result; the profile URL opens only on success, and
                // any failure ends here with no further action.
                fragment.userRepository.requireAuthenticated(
                    fragment.requireContext(),
                    SignInToProceedDialogFactory(
                        titleResId = R.string.sign_in_required_title,
                        messageResId = R.string.sign_in_required_details,
                    ),
                    Screen.moreScreen(),
                ).onSuccess {
                    fragment.urlHandler.attemptToViewUrl(fragment.context, fragment.appConfig.profile)
                }
            }
        }
    }
}
