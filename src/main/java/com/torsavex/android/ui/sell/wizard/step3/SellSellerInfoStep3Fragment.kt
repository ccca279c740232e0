/*
 * Step 3 of the sell wizard. Each text watcher writes its field into the step view model and
 * clears that field's error as the user types. LiveData from the view model flows back the other
 * way: it rewrites the phone field, sets the validation icon and ZIP error, and sends Step3State
 * values to onState. onState pre-fills names and the ZIP, shows validation errors, and navigates.
 * The ZIP field is filled from cached or saved answers only while it is empty, so typed text is
 * kept.
 */
package com.torsavex.android.ui.sell.wizard.step3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.databinding.SellSellerInfoStep3FragmentBinding
import com.torsavex.android.ext.inputValidationDrawable
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Step 3 of the sell wizard: the seller's name, phone and ZIP code, and whether they are the
 * car's original owner.
 */
class SellSellerInfoStep3Fragment : Fragment() {
    var binding: SellSellerInfoStep3FragmentBinding by autoCleared()
    private val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
    private val viewModel: SellSellerInfoStep3ViewModel by viewModel { parametersOf(wizardViewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SellSellerInfoStep3FragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so the wizard's furthest step is set to 3 again on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        wizardViewModel.updateFurthestStep(3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            sellCarDetailsStep3SellerFirstName.doAfterTextChanged {
                // Blank names are stored as null, so "  " counts the same as an empty field.
                viewModel.firstName = it?.toString()?.takeIf { name -> name.isNotBlank() }
                sellCarDetailsStep3SellerFirstNameLayout.error = null
            }
            sellCarDetailsStep3SellerLastName.doAfterTextChanged {
                viewModel.lastName = it?.toString()?.takeIf { name -> name.isNotBlank() }
                sellCarDetailsStep3SellerLastNameLayout.error = null
            }
            sellCarDetailsStep3SellerPhone.doAfterTextChanged {
                // The phone text is passed as-is to updateZipCode.
                viewModel.updateZipCode(it?.toString())
                sellCarDetailsStep3SellerPhoneLayout.error = null
            }
            sellCarDetailsStep3SellerZipCode.doAfterTextChanged {
                // A blank ZIP is stored as null, which keeps the ZIP error hidden in the
                // zipValidation observer below; the raw text also goes to zipInput.
                viewModel.zipCode = it?.toString()?.takeIf { zip -> zip.isNotBlank() }
                viewModel.zipInput.value = it
            }
            sellCarDetailsStep3OriginalOwnerYes.setTextAndClick(R.string.yes) { setOriginalOwner(true) }
            sellCarDetailsStep3OwnerOriginalOwnerNo.setTextAndClick(R.string.no) { setOriginalOwner(false) }
            addListingDetailsCta.setOnClickListener { viewModel.onNextClicked() }
        }

        // The text is set only when it differs, so an equal value does not call setText and run
        // the phone watcher again.
        viewModel.formattedZip.observe(viewLifecycleOwner) { phone ->
            if (phone != null && phone != binding.sellCarDetailsStep3SellerPhone.text?.toString()) {
                binding.sellCarDetailsStep3SellerPhone.setText(phone)
            }
        }
        viewModel.zipValid.observe(viewLifecycleOwner) { valid ->
            binding.sellCarDetailsStep3SellerPhone.inputValidationDrawable(valid)
        }
        // An invalid ZIP shows an error only once something was entered; an empty field shows
        // none.
        viewModel.zipValidation.observe(viewLifecycleOwner) { valid ->
            binding.sellCarDetailsStep3SellerZipCodeLayout.error =
                if (valid || viewModel.zipCode == null) null else getString(R.string.zipCodeRequiredError)
        }
        viewModel.uiStates.observe(viewLifecycleOwner, ::onState)
        viewModel.fetchCachedZipCode()
    }

    /**
     * The yes and no buttons act as one choice: setting one selects it, clears the other, and
     * hides the owner error.
     */
    private fun setOriginalOwner(originalOwner: Boolean) {
        viewModel.consent = originalOwner
        binding.sellCarDetailsStep3OriginalOwnerYes.setButtonStatus(originalOwner)
        binding.sellCarDetailsStep3OwnerOriginalOwnerNo.setButtonStatus(!originalOwner)
        binding.sellCarDetailsStep3OwnerOriginalOwnerError.isVisible = false
    }

    private fun onState(state: Step3State) {
        // Set before the when on every state, so any state other than Loading or Saving hides the
        // progress view.
        binding.progressContainer.isVisible = state is Step3State.Loading || state is Step3State.Saving
        when (state) {
            is Step3State.InitialData -> with(binding) {
                // setText runs the name watchers, which copy the pre-filled names into the view
                // model.
                state.user.firstName?.let { sellCarDetailsStep3SellerFirstName.setText(it) }
                state.user.lastName?.let { sellCarDetailsStep3SellerLastName.setText(it) }
            }
            is Step3State.UpdateCachedZipCode -> if (binding.sellCarDetailsStep3SellerZipCode.text.isNullOrEmpty()) {
                binding.sellCarDetailsStep3SellerZipCode.setText(state.zipcode)
            }
            is Step3State.UpdateAnswers -> state.userVehicleFragment.zipCode?.zipCode?.let {
                if (binding.sellCarDetailsStep3SellerZipCode.text.isNullOrEmpty()) binding.sellCarDetailsStep3SellerZipCode.setText(it)
            }
            is Step3State.ShowValidationError -> with(binding) {
                // Every error is assigned even when null, so a field that is now valid has its
                // earlier message cleared.
                sellCarDetailsStep3SellerFirstNameLayout.error = state.firstNameErrorMsg
                sellCarDetailsStep3SellerLastNameLayout.error = state.lastNameErrorMsg
                sellCarDetailsStep3SellerZipCodeLayout.error = state.zipCodeErrorMsg
                sellCarDetailsStep3SellerPhoneLayout.error = state.phoneErrorMsg
                sellCarDetailsStep3OwnerOriginalOwnerError.isVisible = state.oneOwnerErrorMsg != null
            }
            is Step3State.ApiError -> showConfirmDialog(getString(R.string.generic_error_title), state.message, null)
            is Step3State.Idle -> findNavController().tryNavigate(
                SellSellerInfoStep3FragmentDirections.actionSellSellerInfoStep3ToListingDetailsStep4()
            )
            is Step3State.Completed -> findNavController().tryNavigate(SellSellerInfoStep3FragmentDirections.actionSellLookup())
            is Step3State.Loading, is Step3State.Saving, is Step3State.Dismissed -> Unit
        }
    }
}
