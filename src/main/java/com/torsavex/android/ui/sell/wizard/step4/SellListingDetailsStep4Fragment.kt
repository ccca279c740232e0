/*
 * Collects the listing's asking price and seller notes for one step of the sell wizard, with a
 * step view model built around the activity-wide wizard view model so every step shares one wizard
 * state. Each edit goes to the step view model, which calls back with the text to show and an
 * error. The fragment writes that text back only when it differs from the field. The view model's
 * events flow back through eventsLiveData: they prefill empty fields from saved answers, show
 * helper text and validation or API errors, and navigate forward, to the lookup screen or back.
 */
package com.torsavex.android.ui.sell.wizard.step4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.databinding.SellListingDetailsStep4FragmentBinding
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Step 4 of the sell wizard: the asking price and the seller's notes for the listing.
 */
class SellListingDetailsStep4Fragment : Fragment() {
    var binding: SellListingDetailsStep4FragmentBinding by autoCleared()
    private val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
    /**
     * Resolving this lazily also resolves wizardViewModel, which is handed over as its parameter
     * so the step reads and writes the same wizard object as the other steps.
     */
    private val viewModel: SellListingDetailsStep4ViewModel by viewModel { parametersOf(wizardViewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SellListingDetailsStep4FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
        // Runs on every resume, so coming back from a later step also reports step 4 here.
        wizardViewModel.updateFurthestStep(4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // setText below fires this listener again. The inequality check ends that loop once
            // the view model's formatted string matches the field.
            sellCarDetailsStep4CarPrice.doAfterTextChanged { text ->
                viewModel.updateCarPrice(text?.toString().orEmpty()) { formatted, error ->
                    if (formatted != sellCarDetailsStep4CarPrice.text?.toString()) {
                        sellCarDetailsStep4CarPrice.setText(formatted)
                        // Puts the cursor after the last character, since a replaced text does not
                        // keep the user's cursor position.
                        sellCarDetailsStep4CarPrice.setSelection(formatted.length)
                    }
                    // Reassigned on every edit, so the message shown always reflects the latest
                    // input.
                    sellCarDetailsStep4CarPriceLayout.error = error
                }
            }
            // Notes are never rewritten; only their error follows the view model's answer.
            sellCarDetailsStep4CarSellerNotes.doAfterTextChanged { text ->
                viewModel.updateSellerNote(text?.toString().orEmpty()) { sellCarDetailsStep4CarSellerNotesLayout.error = it }
            }
            // The click does not navigate by itself; moving on to photos happens only when a
            // SaveSucceeded event arrives.
            addPhotosCta.setOnClickListener { viewModel.onNextStep() }
            // Each tap shows a new tips dialog on the child fragment manager, without a tag.
            sellCarDetailsStep4PriceTips.setOnClickListener { PricingTipsFragment().show(childFragmentManager, null) }
        }
        // Tied to the view's lifecycle, so events touch the binding only while the view exists.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, ::onEvent)
    }

    private fun onEvent(event: SellListingEvent) {
        when (event) {
            is SellListingEvent.UpdateAnswers -> with(binding) {
                // Saved answers fill a field only while it is empty, so they never overwrite typed
                // input. setText still runs the listener above, which sends the price through
                // updateCarPrice.
                if (sellCarDetailsStep4CarPrice.text.isNullOrEmpty()) {
                    event.userVehicleFragment.price?.let { sellCarDetailsStep4CarPrice.setText(it.toString()) }
                }
                if (sellCarDetailsStep4CarSellerNotes.text.isNullOrEmpty()) {
                    event.userVehicleFragment.sellersNotes?.let { sellCarDetailsStep4CarSellerNotes.setText(it) }
                }
            }
            is SellListingEvent.UpdateSellerNoteHelerText -> binding.sellCarDetailsStep4CarSellerNotesLayout.helperText = event.message
            is SellListingEvent.ShowValidationError -> {
                // Both errors are set together from one event, and either may be null.
                binding.sellCarDetailsStep4CarPriceLayout.error = event.carPriceErrorMsg
                binding.sellCarDetailsStep4CarSellerNotesLayout.error = event.sellerNoteErrorMsg
            }
            is SellListingEvent.ApiError -> showConfirmDialog(getString(R.string.generic_error_title), event.message, null)
            is SellListingEvent.SaveSucceeded -> findNavController().tryNavigate(
                SellListingDetailsStep4FragmentDirections.actionSellListingDetailsStep4ToAddPhotosStep5()
            )
            is SellListingEvent.SaveAndExitSucceeded -> findNavController().tryNavigate(SellListingDetailsStep4FragmentDirections.actionSellLookup())
            is SellListingEvent.Cancel -> findNavController().popBackStack()
            is SellListingEvent.Dismiss -> Unit
        }
    }
}
