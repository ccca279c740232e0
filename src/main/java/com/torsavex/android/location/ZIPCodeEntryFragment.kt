/*
 * A fragment that lets the user pick either device location or a typed five-digit ZIP, plus a
 * search radius. Switch toggles and text edits go to the activity-scoped ZIPCodeEntryViewModel,
 * and the fragment redraws itself from that view model's LiveData: the switch state, one-off
 * location events, ZIP validity and search status. Permission results are reported and acted on in
 * handlePermissionResult. Each validity change is passed to a ZIP listener chosen from an explicit
 * listener, the parent fragment or the activity. Radius choices come from the distance refinement
 * of the shared RefinementsViewModel.
 */
package com.torsavex.android.location

import analytics.event.PermissionEvent
import analytics.event.ScreenActionEvent
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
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
import com.torsavex.android.Colors
import com.torsavex.android.Drawables
import com.torsavex.android.R
import com.torsavex.android.activityresult.getResult
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Permission
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.databinding.ZipcodeEntryFragmentBinding
import com.torsavex.android.ext.hasLocationPermission
import com.torsavex.android.ext.resolveThemeAttr
import com.torsavex.android.ext.showSnackbar
import com.torsavex.android.listingsearch.domain.RefinementId
import com.torsavex.android.location.ZIPCodeEntryViewModel.LocationEvent
import com.torsavex.android.ui.home.ListingSearchWidgetFragmentSearchAndFilter
import com.torsavex.android.ui.refinements.BaseRefinement
import com.torsavex.android.ui.refinements.RefinementsViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.refinements.view.RefinementArrayAdapter

/**
 * Fragment that displays the ZIP code entry form
 */
class ZIPCodeEntryFragment : Fragment() {

    /**
     * Both view models are scoped to the activity, so other fragments in the same activity share
     * these instances and their state.
     */
    val refinementsViewModel: RefinementsViewModel by activityViewModel()
    private val analyticsTracker: AnalyticsListener by inject()
    val locationViewModel: ZIPCodeEntryViewModel by activityViewModel()

    /**
     * Assigned in onCreateView and read by every observer below; those observers are bound to
     * viewLifecycleOwner, so they only run while the view exists.
     */
    var binding by autoCleared<ZipcodeEntryFragmentBinding>()

    /** State variable to track a dialog prompting user to enable Android location services */
    private var locationDialog: AlertDialog? = null

    /**
     * Captured in onCreateView because onViewCreated does not receive the container; only the
     * "FilterRefinements" tag changes behaviour.
     */
    private var containerTag: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container.
        binding = ZipcodeEntryFragmentBinding.inflate(inflater)
        containerTag = container?.tag
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // restore the last search location
        locationViewModel.restoreSearchLocation()

        // use the filter refinements background when hosted there
        if (containerTag == "FilterRefinements") {
            binding.radiusLayout.setBoxBackgroundColor(
                resolveThemeAttr(Colors.filterBackground)
            )
        }

        binding.zipCodeEditText.apply {
            // The length cap and numeric keyboard only shape input; whether the entry is a valid
            // ZIP is decided through the view model's zipValidation.
            filters = arrayOf(InputFilter.LengthFilter(5))
            inputType = InputType.TYPE_CLASS_NUMBER
        }

        binding.zipCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag is only ever set here, never cleared, so error and valid styling stay
                // hidden until some non-empty text arrives. Restoring a saved ZIP through setText
                // below also passes through here and sets it.
                if (!s.isNullOrEmpty()) {
                    locationViewModel.isZipEntryActive = true
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // The Editable itself is stored; getZIP converts it back to a String when a
                // listener needs it.
                locationViewModel.zipInput.value = s
            }
        })

        // CompoundButton also calls this when the observer below changes isChecked in code, so a
        // switch change coming from the view model is echoed back as a request.
        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                locationViewModel.requestDeviceLocation()
            } else {
                locationViewModel.requestZipEntry()
            }
        }

        // The click callback runs after the toggle, so isChecked already holds the new state.
        // Without location permission, the click is always reported as toggling on. Analytics are
        // only sent when hosted by the search widget.
        binding.locationSwitch.setOnClickListener {
            if (parentFragment is ListingSearchWidgetFragmentSearchAndFilter) {
                if (!requireContext().hasLocationPermission()) {
                    analyticsTracker.trackEvent(
                        ScreenActionEvent(
                            Screen.listingSearchWidget(),
                            Element.LOCATION_TOGGLE_ON
                        )
                    )
                } else if (binding.locationSwitch.isChecked) {
                    analyticsTracker.trackEvent(
                        ScreenActionEvent(
                            Screen.listingSearchWidget(),
                            Element.LOCATION_TOGGLE_ON
                        )
                    )
                } else {
                    analyticsTracker.trackEvent(
                        ScreenActionEvent(
                            Screen.listingSearchWidget(),
                            Element.LOCATION_TOGGLE_OFF
                        )
                    )
                }
            }
        }

        locationViewModel.locationSwitchState.observe(
            viewLifecycleOwner,
            Observer<Boolean?> { active ->
                binding.apply {
                    // A null value counts as off.
                    locationSwitch.isChecked = active == true
                    // Writing the stored ZIP back into the field fires the TextWatcher, which
                    // stores the new Editable in zipInput again.
                    zipCodeEditText.setText(locationViewModel.zipInput.value)
                    // The ZIP field is only editable while device location is off.
                    zipCodeEditText.isEnabled = !locationSwitch.isChecked
                }
            }
        )

        locationViewModel.locationEvent.observe(
            viewLifecycleOwner,
            Observer<LocationEvent?> { locationEvent ->
                when (locationEvent) {
                    LocationEvent.REQUEST_LOCATION_PERMISSION -> {
                        // Read before the request so the analytics event can report the permission
                        // state from before the prompt.
                        val previousPermissions = requireContext().hasLocationPermission()
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Runs in the view's lifecycleScope, so the request is cancelled if
                            // the view is destroyed. Only a successful result is handed to
                            // handlePermissionResult.
                            getResult(
                                ActivityResultContracts.RequestMultiplePermissions(),
                                arrayOf(
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            ).onSuccess {
                                handlePermissionResult(it, previousPermissions)
                            }
                        }
                    }

                    LocationEvent.REQUEST_LOCATION_SERVICES -> {
                        // prompt user to turn on Android device location services
                        context?.let {
                            // The dialog is kept so that a later CANCEL_REQUEST_LOCATION_SERVICES
                            // event can dismiss it. One button leads to settings, the other clears
                            // the ZIP and closes the dialog.
                            locationDialog = showLocationServicesDisabledAlert(
                                it,
                                locationViewModel::userWentToSettingsForLocationServices
                            ) { dialog, _ ->
                                locationViewModel.onZipCleared()
                                dialog.dismiss()
                            }
                        }
                    }

                    LocationEvent.CANCEL_REQUEST_LOCATION_SERVICES -> {
                        // cancel the prompt for the user to turn on device location services
                        locationDialog?.dismiss()
                    }

                    LocationEvent.TIMED_OUT_WAITING_FOR_LOCATION -> {
                        // The snackbar is only shown if showSnackbar produced one; its action
                        // moves focus to the ZIP field so the user can type a ZIP instead.
                        view.showSnackbar(
                            R.string.location_timed_out,
                            duration = Snackbar.LENGTH_LONG,
                            actionTextRes = R.string.location_action_turn_on,
                            listener = {
                                // focus on the ZIP code field
                                binding.zipCodeEditText.requestFocus()
                            }
                        ).getOrNull()?.show()
                    }

                    // The action button is shown without a listener here.
                    LocationEvent.LOCATION_OUT_OF_SERVICE_AREA -> view.showSnackbar(
                        messageRes = R.string.usetwoalts_b_tab_300,
                        duration = Snackbar.LENGTH_SHORT,
                        actionTextRes = R.string.search_outside_service_area_button
                    ).getOrNull()?.show()

                    else -> Unit
                }
            }
        )

        // The listener is told of every validity change, even before the user has typed: the ZIP
        // when valid, otherwise null. The error and icon styling below is only applied once
        // isZipEntryActive is true.
        locationViewModel.zipValidation.observe(
            viewLifecycleOwner,
            Observer<Boolean> { valid ->
                zipChangedListener()?.onZIPCodeChangedListener(if (valid) getZIP() else null)
                if (locationViewModel.isZipEntryActive) {
                    if (valid) {
                        binding.zipCodeLayout.apply {
                            error = null
                            isErrorEnabled = false
                        }
                        binding.zipCodeEditText.clearFocus()
                    } else {
                        // Erroneous, display error on input
                        binding.zipCodeLayout.apply {
                            isErrorEnabled = true
                            // A single space turns on the layout's error state without any visible
                            // message text.
                            error = " "
                        }
                        binding.zipCodeEditText.setHintTextColor(
                            resolveThemeAttr(Colors.error)
                        )
                    }
                    val icon = ContextCompat.getDrawable(
                        requireContext(),
                        if (valid) Drawables.validIcon else Drawables.invalidIcon
                    )
                    // The end icon shows a valid or invalid drawable that matches the result.
                    binding.zipCodeLayout.endIconDrawable = icon
                }
            }
        )

        // The emitted status code itself is ignored; any emission rebuilds the radius dropdown
        // from the current distance refinement.
        locationViewModel.searchStatusCode.observe(
            viewLifecycleOwner,
            Observer<Int?> {
                binding.radiusDropdown.let { autocompleteTextView ->
                    // retrieve distance refinements
                    val distanceRefinement: BaseRefinement =
                        refinementsViewModel.findRefinement(RefinementId.DISTANCE) ?: return@let
                    val distanceOptions = distanceRefinement.options
                    val distanceSelectedOption = distanceRefinement.options.firstOrNull { it.isSelected }

                    // configure the adapter for the field and set the selected value
                    if (distanceSelectedOption != null) {
                        autocompleteTextView.setAdapter(
                            RefinementArrayAdapter(
                                requireContext(),
                                distanceOptions
                            )
                        )
                        autocompleteTextView.setText(distanceSelectedOption.displayText)
                        autocompleteTextView.setOnItemClickListener { _, _, position, _ ->
                            val selectedOption = distanceRefinement.options[position]
                            binding.radiusDropdown.setText(selectedOption.displayText)
                            locationViewModel.selectRecentLocation(selectedOption.value.toInt())
                        }
                    }
                }
            }
        )
    }

    /**
     * The services dialog belongs to this view, so it is closed and its reference dropped before
     * the view goes, which also keeps a later CANCEL event from reaching a stale dialog.
     */
    override fun onDestroyView() {
        locationDialog?.dismiss()
        locationDialog = null
        super.onDestroyView()
    }

    /**
     * The map holds one granted flag per requested permission, and either one is enough. For
     * example {FINE=false, COARSE=true} counts as granted, so location is kept and no snackbar
     * appears. An empty map counts as denied.
     */
    fun handlePermissionResult(map: Map<String, Boolean>, previousPermVal: Boolean?) {
        if (parentFragment is ListingSearchWidgetFragmentSearchAndFilter) {
            // report the location permission result
            analyticsTracker.trackEvent(
                PermissionEvent(
                    permission = Permission.LOCATION,
                    granted = map.values.any { it },
                    screen = Screen.listingSearchWidget(),
                    previousValue = previousPermVal
                )
            )
        }
        // With neither permission granted, the device location is cleared in the view model and
        // the user is told that location is unavailable.
        if (!map.values.any { it }) {
            // User denied the location permission
            locationViewModel.onLocationCleared()
            view?.showSnackbar(R.string.location_unavailable_toast)?.getOrNull()?.show()
        }
    }

    /**
     * Screens that read the ZIP themselves (dealer search, trade-in, research) are told of each
     * validated entry: the ZIP, or null while the entry is not a valid ZIP. The listener set here
     * comes first, then a host fragment or activity that is one.
     */
    interface OnZIPCodeChangedListener {
        fun onZIPCodeChangedListener(zip: String?)
    }

    /**
     * An explicit listener set through setListener; when it is null, zipChangedListener falls back
     * to the host fragment or activity.
     */
    private var listener: OnZIPCodeChangedListener? = null

    fun setListener(listener: OnZIPCodeChangedListener?) {
        this.listener = listener
    }

    /**
     * The first match wins. For example, with no listener set and a parent fragment that
     * implements the interface, the parent is used even if the activity implements it too.
     */
    private fun zipChangedListener(): OnZIPCodeChangedListener? =
        listener ?: parentFragment as? OnZIPCodeChangedListener ?: activity as? OnZIPCodeChangedListener

    /**
     * Returns null while zipInput has never been set.
     */
    fun getZIP(): String? = locationViewModel.zipInput.value?.toString()

    fun setZip(zip: String?) {
        // A null ZIP is stored as an empty string, so the field is cleared instead of being left
        // unset.
        locationViewModel.zipInput.value = SpannableStringBuilder(zip.orEmpty())
    }

    companion object {
        /**
         * Preference key for the flag that setUseLocation writes.
         */
        const val PREF_USE_LOCATION = "useLocation"

        /** Stores whether the user allowed the app to use location services. */
        @JvmStatic
        fun setUseLocation(context: Context, useLocation: Boolean) {
            // apply() writes to disk in the background, and the new value is visible in memory at
            // once.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_USE_LOCATION, useLocation).apply()
        }
    }
}
