/*
 * Runs the onboarding page where the user sets a search location by device location or a ZIP code
 * dialog, or skips it, then asks the parent FirstTimeUserFragment to show the next page. Clicks
 * call into the activity-scoped ZIPCodeEntryViewModel, and the fragment reacts to its
 * zipValidation and locationEvent LiveData by restyling the dialog, requesting permissions, or
 * showing an alert or snackbar. showZipCodeDialog stores the dialog that updateZipCodeValidity
 * later restyles. zipValidObserver is attached only after a location permission grant, so a later
 * valid ZIP moves onboarding on. Analytics events record screen views, clicks, modal shows and
 * permission results.
 */
package com.torsavex.android.ui.onboarding

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Modal
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.ext.hasLocationPermission
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.location.ZIPCodeEntryViewModel
import com.torsavex.android.location.ZIPCodeEntryViewModel.LocationEvent
import com.torsavex.android.location.showLocationServicesDisabledAlert
import com.torsavex.android.url.UrlViewer
import com.torsavex.android.util.autoCleared
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import config.AppConfig
import com.torsavex.android.databinding.FindCarsNearYouFragmentBinding
import app.ui.binding.SearchFieldBinding
import analytics.event.ModalScreenEvent
import analytics.event.PermissionEvent
import analytics.event.ScreenActionEvent
import analytics.event.ScreenEvent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FindCarsNearYouFragment : Fragment() {
    /**
     * Scoped to the activity, so zipInput and zipValidation outlive this page and are shared with
     * anything else using the same activity view model.
     */
    private val viewModel: ZIPCodeEntryViewModel by activityViewModel()
    var binding: FindCarsNearYouFragmentBinding by autoCleared()
    /**
     * Replaced on every showZipCodeDialog call and null until the first one; updateZipCodeValidity
     * always works on the latest instance.
     */
    private var zipCodeDialog: AlertDialog? = null
    /**
     * Kept so a CANCEL_REQUEST_LOCATION_SERVICES event or onDestroyView can dismiss the alert from
     * outside its own buttons.
     */
    private var locationDialog: AlertDialog? = null
    /**
     * Held as one instance so handlePermissionResults can remove and re-add the same observer.
     * False values are ignored; only a valid ZIP moves onboarding on.
     */
    private val zipValidObserver = Observer<Boolean> { valid ->
        if (valid) {
            continueOnboarding()
        }
    }

    private val analyticsTracker: AnalyticsListener by inject()
    private val configProvider: AppConfig by inject()
    private val urlHandler: UrlViewer by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FindCarsNearYouFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from a permission prompt or the settings screen
        // logs the screen again.
        analyticsTracker.track(ScreenEvent(Screen.onboardingLocationScreen()))
    }

    override fun onDestroyView() {
        locationDialog?.dismiss()
        locationDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the page is not hosted by FirstTimeUserFragment; skip and the dialog's
        // continue button then do nothing.
        val fragment = parentFragment as? FirstTimeUserFragment

        binding.useMyLocation.setOnClickListener {
            analyticsTracker.track(
                ScreenActionEvent(Screen.onboardingLocationScreen(), listOf(Element.USE_MY_LOCATION))
            )
            // The request's outcome arrives later through locationEvent. If searchLocationText
            // already holds a value, the page moves on at once without waiting for it.
            viewModel.requestDeviceLocation()
            if (viewModel.searchLocationText.value != null) {
                continueOnboarding()
            }
        }
        binding.skipFindCars.setOnClickListener {
            analyticsTracker.track(
                ScreenActionEvent(Screen.onboardingLocationScreen(), listOf(Element.SKIP))
            )
            // Null and false both clear the input, so a half-typed ZIP such as "123" is not
            // carried past a skip.
            if (viewModel.zipValidation.value != true) viewModel.zipInput.value = null
            fragment?.goToNextPage()
        }
        binding.privacyPolicyFindCars.setOnClickListener {
            analyticsTracker.track(
                ScreenActionEvent(Screen.onboardingLocationScreen(), listOf(Element.PRIVACY_POLICY))
            )
            urlHandler.attemptToViewUrl(context, configProvider.privacyStatement)
        }
        binding.enterZipCode.setOnClickListener {
            // Shows the dialog before the click is tracked; the dialog's show listener records a
            // separate modal event.
            showZipCodeDialog(fragment)
            analyticsTracker.track(
                ScreenActionEvent(Screen.onboardingLocationScreen(), listOf(Element.ENTER_ZIP_CODE))
            )
        }

        // The context check skips restyling when the fragment is no longer attached.
        viewModel.zipValidation.observe(viewLifecycleOwner) { valid ->
            context?.let { updateZipCodeValidity(valid, it) }
        }

        viewModel.locationEvent.observe(viewLifecycleOwner) { locationEvent ->
            when (locationEvent) {
                LocationEvent.REQUEST_LOCATION_PERMISSION -> {
                    // Read before the request so the PermissionEvent can report the state the user
                    // had before answering.
                    val previousPermissions = requireContext().hasLocationPermission()
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Runs in the view's lifecycle scope, so the wait ends if the view is
                        // destroyed. Only a successful result is handled.
                        getResult(
                            ActivityResultContracts.RequestMultiplePermissions(),
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                            .onSuccess { locationPermissions ->
                                handlePermissionResults(locationPermissions, previousPermissions)
                            }
                    }
                }
                LocationEvent.REQUEST_LOCATION_SERVICES -> {
                    context?.let {
                        // The trailing listener clears the ZIP through the view model; the
                        // settings callback is handed over as a function reference.
                        locationDialog = showLocationServicesDisabledAlert(
                            it,
                            viewModel::userWentToSettingsForLocationServices
                        ) { _, _ -> viewModel.onZipCleared() }
                    }
                }
                LocationEvent.CANCEL_REQUEST_LOCATION_SERVICES -> locationDialog?.dismiss()
                LocationEvent.TIMED_OUT_WAITING_FOR_LOCATION -> {
                    // The snackbar is shown only if showSnackbar produced one; with
                    // LENGTH_INDEFINITE it stays until dismissed or its action is used.
                    view.showSnackbar(
                        R.string.error_location_permission_message,
                        Snackbar.LENGTH_INDEFINITE,
                        actionTextRes = R.string.error_location_permission_action
                    ).getOrNull()?.show()
                }
                else -> Unit
            }
        }
    }

    /**
     * Fine or coarse is enough. For example, {FINE: false, COARSE: true} counts as granted, and
     * {false, false} counts as denied.
     */
    fun handlePermissionResults(locationPermissions: Map<String, Boolean>, priorPermissions: Boolean) {
        analyticsTracker.track(
            PermissionEvent(
                permission = Permission.LOCATION,
                granted = locationPermissions.values.any { it },
                screen = Screen.onboardingLocationScreen(),
                previousValue = priorPermissions
            )
        )
        if (locationPermissions.values.any { it }) {
            // Removing first keeps repeated grants from stacking observers. A LiveData observer
            // gets the current value once active, so an already valid ZIP advances right away.
            viewModel.zipValidation.removeObserver(zipValidObserver)
            viewModel.zipValidation.observe(viewLifecycleOwner, zipValidObserver)
        } else {
            // On denial, the location is cleared and onboarding still moves on.
            viewModel.onLocationCleared()
            (parentFragment as? FirstTimeUserFragment)?.goToNextPage()
        }
    }

    fun showZipCodeDialog(firstTimeUserFragment: FirstTimeUserFragment?) {
        // A new layout is inflated for each dialog, so no text field is shared between dialogs.
        val searchFieldBinding = SearchFieldBinding.inflate(layoutInflater)
        zipCodeDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.where_do_you_want_to_buy)
            .setView(searchFieldBinding.root)
            .setNegativeButton(R.string.close) { _, _ ->
                analyticsTracker.track(
                    ScreenActionEvent(
                        Screen.onboardingLocationScreen(),
                        listOf(Modal.ZIP_CODE_ENTRY, Element.CANCEL)
                    )
                )
            }
            .setPositiveButton(R.string.continue_text) { _, _ ->
                analyticsTracker.track(
                    ScreenActionEvent(
                        Screen.onboardingLocationScreen(),
                        listOf(Modal.ZIP_CODE_ENTRY, Element.CONTINUE)
                    )
                )
                // Reachable only while the button is enabled, which updateZipCodeValidity allows
                // only for a valid ZIP.
                firstTimeUserFragment?.goToNextPage()
            }.create()
        zipCodeDialog?.setOnShowListener {
            analyticsTracker.track(
                ModalScreenEvent(Screen.onboardingLocationScreen(), Modal.ZIP_CODE_ENTRY)
            )
        }
        zipCodeDialog?.show()
        // Disabled after show(), since the dialog's buttons are built when it is shown; a later
        // validity update can enable it.
        zipCodeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
        searchFieldBinding.editText.apply {
            // Caps input at five characters and brings up a numeric keyboard.
            filters = arrayOf(InputFilter.LengthFilter(5))
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit pushes the text into the view model, which reports validity
                        // back through zipValidation.
                        viewModel.zipInput.value = s
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // nop
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // nop
                    }
                }
            )
            // The watcher is added before this prefill, so restoring a previous ZIP runs
            // validation again and can enable continue at once.
            setText(viewModel.zipInput.value)
            requestFocus()
        }
    }

    /**
     * Has three visual states. A valid ZIP gets a check icon and no error; an empty invalid field
     * gets no icon and no error; non-empty invalid text such as "123" gets an error message and an
     * alert icon.
     */
    fun updateZipCodeValidity(isValid: Boolean, ctx: Context) {
        zipCodeDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isValid
        // Looked up by ID inside the dialog. Before any dialog exists these are null, and every
        // step below does nothing.
        val textInputEditText = zipCodeDialog?.findViewById<TextInputEditText>(R.id.edit_text)
        val textInputLayout = zipCodeDialog?.findViewById<TextInputLayout>(R.id.layout)
        if (isValid) {
            textInputLayout?.error = null
            textInputEditText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(ctx, R.drawable.success_circle_check_24px),
                null
            )
        } else if (textInputEditText?.text.isNullOrEmpty()) {
            textInputLayout?.error = null
            textInputEditText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            textInputLayout?.error = ctx.getString(R.string.valid_zip_required)
            textInputEditText?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(ctx, R.drawable.ic_outlined_hollow_alert),
                null
            )
        }
    }

    /**
     * Called by zipValidObserver and by the use-my-location click; does nothing without a
     * FirstTimeUserFragment parent.
     */
    fun continueOnboarding() {
        (parentFragment as? FirstTimeUserFragment)?.goToNextPage()
    }
}
