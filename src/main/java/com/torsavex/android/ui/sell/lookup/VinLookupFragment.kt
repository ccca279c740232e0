/*
 * Runs the VIN tab of the car lookup. Every edit of the VIN field replaces the lookup method on an
 * activity-scoped view model. Submit validates the VIN format locally before asking that view
 * model to load the lookup. The view model's UI state then switches the submit button between its
 * loading and ready looks and shows VIN inline errors. Because the view model outlives this
 * fragment, onResume re-sets the lookup method from this field whenever the tab comes back into
 * view. A help link opens a bottom sheet.
 */
package com.torsavex.android.ui.sell.lookup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsListener
import com.torsavex.android.databinding.LocateVinHelperFragmentBinding
import com.torsavex.android.databinding.VinLookupFragmentBinding
import com.torsavex.android.ext.resolveThemeAttribute
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torsavex.android.ui.sell.SellCarLookupMethod
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class VinLookupFragment : Fragment() {

    private var binding: VinLookupFragmentBinding by autoCleared()
    private val viewModel: SellCarLookupViewModel by activityViewModel()
    private val analytics: AnalyticsListener by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VinLookupFragmentBinding.inflate(inflater)
            .also {
                binding = it
            }.run {
                root
            }

    override fun onResume() {
        super.onResume()
        // An empty field still sets a method, Vin(""), so the current method always reflects this
        // field while the tab is visible.
        viewModel.lookupMethod = SellCarLookupMethod.Vin(binding.locateVinTextEdit.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.locateVinTextEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each change replaces the method and clears the error text and icon, so an error from
            // the last submit disappears once the user types.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.lookupMethod = SellCarLookupMethod.Vin(s.toString())
                    binding.locateVinTextEditLayout.isErrorEnabled = false
                    binding.locateVinTextEditLayout.errorIconDrawable = null
                }
            }
        })
        viewModel.getUiState().observe(viewLifecycleOwner, ::renderState)
        binding.locateVinFindCarDetailsCta.setOnClickListener {
            // Tracked before validation, so invalid or empty submits are counted too. Only a VIN
            // that passes isVinValid starts the load.
            viewModel.trackVinSubmit()
            if (isVinValid())
                viewModel.loadCarLookup()
        }
        binding.locateVinHelpLink.setOnClickListener {
            showHelpSheet()
        }
    }

    /**
     * Busy and Blocked disable the button and every other state enables it. Only VinInLineError
     * also shows its message in the field. License and API errors only re-enable the button.
     */
    private fun renderState(state: LookupState) {
        when (state) {
            is LookupState.Idle -> {
                enableSubmitButton()
            }
            is LookupState.Busy, is LookupState.Blocked -> {
                disableSubmitButton()
            }
            is LookupState.Success -> {
                enableSubmitButton()
            }
            is LookupState.GoToWizard -> {
                enableSubmitButton()
            }
            is LookupState.VinInLineError -> {
                showError(state.message)
                enableSubmitButton()
            }
            is LookupState.LicenseInLineError, is LookupState.ApiError -> {
                enableSubmitButton()
            }
        }
    }

    private fun disableSubmitButton() = with(binding.locateVinFindCarDetailsCta) {
        text = getString(R.string.Sell_Credibility_SearchButton_Loading)
        // Clearing isClickable blocks taps while loading. The label and background change to the
        // loading text and the disabled theme color.
        isClickable = false
        setBackgroundColor(resolveThemeAttribute(R.attr.BUTTON_DISABLED))
    }

    private fun enableSubmitButton() = with(binding.locateVinFindCarDetailsCta) {
        text = getString(R.string.Sell_Credibility_SearchButton_Initial)
        isClickable = true
        setBackgroundColor(resolveThemeAttribute(R.attr.BUTTON_ENABLED))
    }

    /**
     * An empty field gets the "required" error, and non-empty text that fails the format check
     * gets the "invalid format" error. Both cases call showError and return false.
     */
    private fun isVinValid(): Boolean =
        if (!binding.locateVinTextEdit.text.isNullOrEmpty()) {
            if (!isVinFormatValid(binding.locateVinTextEdit.text.toString())) {
                val errorText = getString(R.string.Sell_Credibility_StepVinScreen_ErrorMessageInvalidFormat)
                showError(errorText)
                false
            } else {
                true
            }
        } else {
            val errorText = getString(R.string.Sell_Credibility_StepVinScreen_ErrorMessageRequired)
            showError(errorText)
            false
        }

    fun showHelpSheet() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // Opens fully expanded instead of at peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val contentView = LocateVinHelperFragmentBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(contentView.root)
        // The toolbar binding is nullable. Without a toolbar no close listener is attached, and
        // the sheet relies on the dialog's own dismissal.
        contentView.toolbar?.setNavigationOnClickListener { dialog.dismiss() }
        with(dialog) { show() }
    }

    fun showError(message: String) {
        // Setting error turns on the error state. afterTextChanged turns it off and removes the
        // icon again.
        binding.locateVinTextEditLayout.error = message
        binding.locateVinTextEditLayout.setErrorIconDrawable(R.drawable.error_icon)
    }

    /**
     * Needs exactly 17 characters, all digits or uppercase letters except I, O and Q. matches
     * checks the whole string, so "1HGCM82633A004352" passes while its lowercase form or a
     * 16-character string fails.
     */
    fun isVinFormatValid(enteredVin: String): Boolean =
        Regex("[A-HJ-NPR-Z0-9]{17}").matches(enteredVin)

}
