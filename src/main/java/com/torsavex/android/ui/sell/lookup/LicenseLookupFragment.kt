/*
 * Collects a licence plate number and state for a car lookup, and keeps the activity-scoped view
 * model's lookup method in step with the input. Each text edit, state pick and resume rebuilds the
 * plate request through submitLookup, so the view model holds the latest input before a search
 * starts. The search button checks both fields and then asks the view model to load the lookup.
 * The observed lookup state switches the button between its enabled and in-progress looks, and
 * shows inline plate errors.
 */
package com.torsavex.android.ui.sell.lookup

import com.apollographql.apollo3.api.Optional
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.apollo.type.LicensePlate
import com.torsavex.android.R
import com.torsavex.android.databinding.LicenseLookupFragmentBinding
import com.torsavex.android.ext.resolveThemeAttribute
import com.torsavex.android.ui.sell.SellCarLookupMethod
import com.torsavex.android.ui.views.SingleSelectView
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class LicenseLookupFragment : Fragment() {
    private var binding: LicenseLookupFragmentBinding by autoCleared()
    /**
     * Scoped to the host activity, so the lookup method set here outlives this fragment's view.
     */
    private val viewModel: SellCarLookupViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LicenseLookupFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the current plate and state on resume, so the view model's lookup method
        // reflects this screen's input again.
        submitLookup(binding.locateLicensePlateNoTextEdit.text.toString(), binding.locateLicensePlateStatePicker.currentChosenItemText.toString())
        // Restores the header label when a state is already chosen, because setupOptions starts
        // the header blank.
        if (binding.locateLicensePlateStatePicker.hasSelection()) {
            binding.locateLicensePlateStatePicker.setHeaderText(getString(R.string.license_state))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stateOptions = resources.getStringArray(R.array.license_states)

        // The header starts empty and is only filled once a state is picked; the same label serves
        // as the placeholder while nothing is selected.
        binding.locateLicensePlateStatePicker.setupOptions(
            headerTitle = "",
            popUpTitle = getString(R.string.license_state),
            unselectedText = getString(R.string.license_state),
            items = stateOptions.toList().map { SingleSelectView.Option(it) },
            onChosenListener = ::onStateSelected,
            errorText = getString(R.string.change)
        )

        binding.locateLicensePlateNoTextEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit resubmits the plate with the current state and clears any inline plate
            // error left by validation or an earlier failed lookup.
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    submitLookup(this.toString(), binding.locateLicensePlateStatePicker.currentChosenItemText)
                    binding.locateLicensePlateNoTextEditLayout.error = ""
                }
            }
        })

        // Observed with the view lifecycle, so updates stop arriving once the view and its binding
        // are torn down.
        viewModel.getUiState()
            .observe(viewLifecycleOwner, ::onLookupStateChanged)

        binding.locateLicensePlateFindCarDetailsCta.setOnClickListener(::onSearchClicked)
    }

    /**
     * The index is ignored; the new state text is paired with whatever plate is currently typed.
     */
    private fun onStateSelected(newLicenseState: String?, i: Int?) {
        binding.locateLicensePlateStatePicker.setHeaderText(getString(R.string.license_state))
        submitLookup(binding.locateLicensePlateNoTextEdit.text.toString(), newLicenseState)
    }

    private fun onLookupStateChanged(state: LookupState) {
        // States not listed fall through to else and leave the button unchanged.
        when (state) {
            is LookupState.Idle,
            is LookupState.GoToWizard,
            is LookupState.Success,
            is LookupState.ApiError,
            is LookupState.VinInLineError,
            -> setSearchEnabled()

            is LookupState.Busy,
            is LookupState.Blocked,
            -> setSearchDisabled()

            is LookupState.LicenseInLineError -> {
                // The message stays until the next text edit clears it.
                binding.locateLicensePlateNoTextEditLayout.error = state.message
                setSearchEnabled()
            }

            else -> {}
        }
    }

    private fun onSearchClicked(
        @Suppress("UNUSED_PARAMETER")
        v: View,
    ) {
        // Tracked on every tap, even when validation then fails and no lookup runs.
        viewModel.trackLicensePlateSubmit()
        if (isInputValid()) {
            viewModel.loadCarLookup()
        }
    }

    private fun setSearchDisabled() {
        binding.locateLicensePlateFindCarDetailsCta.text = getString(R.string.lookup_in_progress)
        // Making the button not clickable blocks repeat taps while a lookup is Busy or Blocked.
        binding.locateLicensePlateFindCarDetailsCta.isClickable = false
        binding.locateLicensePlateFindCarDetailsCta.setBackgroundColor(binding.locateLicensePlateFindCarDetailsCta.resolveThemeAttribute(R.attr.buttonDisabledColor))
    }

    private fun setSearchEnabled() {
        binding.locateLicensePlateFindCarDetailsCta.text = getString(R.string.lookup_submit)
        binding.locateLicensePlateFindCarDetailsCta.isClickable = true
        binding.locateLicensePlateFindCarDetailsCta.setBackgroundColor(binding.locateLicensePlateFindCarDetailsCta.resolveThemeAttribute(R.attr.buttonEnabledColor))
    }

    /**
     * Both checks run without stopping early, so both errors can show at once; for example, an
     * empty plate with no state marks both fields and returns false.
     */
    private fun isInputValid(): Boolean {
        var isValid = true

        if (binding.locateLicensePlateNoTextEdit.text.isNullOrBlank()) {
            binding.locateLicensePlateNoTextEditLayout.error = getString(R.string.license_plate_required)
            isValid = false
        }

        if (!binding.locateLicensePlateStatePicker.hasSelection()) {
            binding.locateLicensePlateStatePicker.showError()
            isValid = false
        }
        return isValid
    }

    /**
     * The plate is uppercased with Locale.ROOT, so "abc1i" becomes "ABC1I" whatever the device
     * locale. A null plate or state becomes an absent optional rather than a present null.
     */
    private fun submitLookup(licensePlate: String?, state: String?) {
        viewModel.lookupMethod = SellCarLookupMethod.License(
            LicensePlate(
                number = Optional.presentIfNotNull(licensePlate?.uppercase(Locale.ROOT)),
                state = Optional.presentIfNotNull(state)
            )
        )
    }
}
