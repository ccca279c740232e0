/*
 * Shows the confirmation screen after a sell listing is submitted. It greets the user by first
 * name, lists three guide steps, and offers two buttons: one starts a new lookup and one opens the
 * garage page externally. When the push-notification flag is on, the embedded notification view
 * reports toggle changes. Turning notifications on requests the POST_NOTIFICATIONS permission on
 * Android 13 and later, while older versions, declines and denied requests all end in a bottom
 * sheet.
 */
package com.torsavex.android.ui.sell.wizard

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.SellListingSubmittedFragmentBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.pushnotification.PushNotificationBottomSheetFragment
import com.torsavex.android.ui.pushnotification.PushNotificationView
import com.torsavex.android.url.ExternalUrlHandler
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.autoCleared
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
class SellListingSubmittedFragment : Fragment() {

    private val environment: Environment by inject()
    // The screen's view model is built from the activity-scoped wizard view model.
    private val viewModel: SellListingSubmittedViewModel by viewModel { parametersOf(activityViewModel<SellCarDetailsWizardViewModel>().value) }
    private val tracer: TracerHelper by inject()
    private val externalUrlHandler: ExternalUrlHandler by inject()
    /**
     * Set in onCreateView, so pushNotificationView, which looks its view up through binding on
     * every access, only works while the fragment's view exists.
     */
    private var binding: SellListingSubmittedFragmentBinding by autoCleared()
    private val featureFlagManager: FeatureFlagManager by inject()
    private val pushNotificationView: PushNotificationView get() = binding.root.findViewById(R.id.push_notification_view)

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the result is routed to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    private fun trackListingView() {
        // Closes the tracing span with the outcome "loaded" each time the view is created.
        tracer.finishSpan("mobileapps.vehicleIntake.listingView.tapListForFree", "loaded")
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions skip
        // the request and go straight to the sheet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showPushNotificationSheet()
        }
    }

    private fun onNotificationsDeclined() {
        showPushNotificationSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SellListingSubmittedFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing user yields an empty name, so the subtitle is formatted with "" instead of
        // "null".
        val name = viewModel.wizardViewModel.user?.firstName.orEmpty()
        binding.submittedSubtitle.text = getString(R.string.sell_listing_submitted_title, name)

        binding.guideLine1.guide.setText(R.string.sell_listing_submitted_step_one)
        binding.guideLine2.guide.setText(R.string.sell_listing_submitted_step_two)
        binding.guideLine3.guide.setText(R.string.sell_listing_submitted_step_three)

        binding.sellListingNewCta.setOnClickListener { v -> navigateToLookup(v) }
        binding.sellListingSubmittedViewGarageCta.setOnClickListener { v -> onListForFreeClick(v) }
        viewModel.trackScreen()

        setupPushNotifications()
        trackListingView()
    }

    private fun navigateToLookup(view: View) {
        val navController = findNavController()

        CarsLogger.d("popBackStack sell")
        // Popping inclusively removes the sell destination and everything above it, including this
        // screen, before the lookup is opened.
        navController.popBackStack(R.id.sell, true)

        navController.tryNavigate(MainGraphDirections.actionSellLookup())
    }

    private fun onListForFreeClick(view: View) {
        externalUrlHandler.attemptToView(requireContext(), environment.garage)
    }

    /**
     * Reached only from the permission launcher, after the system dialog returns.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pushNotificationView.enableNotifications(Screen.p2pSubmittedListingScreen())
        } else {
            // On denial the view is switched off and its alert value forced to false so the UI
            // matches the refused permission, then the sheet explains notifications.
            pushNotificationView.disableNotifications(Screen.p2pSubmittedListingScreen())
            pushNotificationView.setAlertEnabledValue(false)
            showPushNotificationSheet()
        }
    }

    private fun setupPushNotifications() {
        // Local copy so the getter's view lookup runs once for the whole setup.
        val pushNotificationView = pushNotificationView
        if (featureFlagManager.isEnabled(FeatureFlag.PUSH_NOTIFICATIONS)) {
            pushNotificationView.visibility = View.VISIBLE
            // The switch is hidden on this screen, so opting in goes through the label and the two
            // callbacks below.
            pushNotificationView.hideSwitch()
            pushNotificationView.setPushNotificationLabel(getString(R.string.push_notification_title))
            pushNotificationView.observeNotificationChanges(
                Screen.p2pSubmittedListingScreen(),
                viewLifecycleOwner.lifecycleScope,
                { requestNotificationPermission() },
                { onNotificationsDeclined() }
            )
        } else {
            pushNotificationView.visibility = View.GONE
        }
    }

    private fun showPushNotificationSheet() {
        // The tag check keeps a second sheet from stacking if the sheet is already showing, for
        // example when the decline and denial paths both fire.
        if (parentFragmentManager.findFragmentByTag("Push Notifications") == null) {
            val title = getString(R.string.push_notification_title)
            val description = getString(R.string.push_notification_description)
            val iconRes = R.drawable.push_notification_icon
            val screen = Screen.p2pSubmittedListingScreen()

            PushNotificationBottomSheetFragment.newInstance(
                title,
                description,
                iconRes,
                screen.trackingId
            ).show(parentFragmentManager, "Push Notifications")
        }
    }
}
