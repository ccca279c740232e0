/*
 * Step 2 of the sell wizard, driven by the step view model's events. onViewCreated starts
 * observing them, then loads the options for the wizard's saved vehicle and style. When a Dismiss
 * event arrives, the three single pickers and five multi pickers are built from the sorted options
 * the view model then holds. Choices go back through setOptions or setSelectedChoices. Later
 * events mark missing required fields, show errors, or navigate.
 */
package com.torsavex.android.ui.sell.wizard.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torsavex.android.R
import com.torsavex.android.databinding.SellCarFeaturesStep2FragmentBinding
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.ui.views.MultiSelectView
import com.torsavex.android.ui.views.SingleSelectView
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Step 2 of the sell wizard: drivetrain, transmission and engine, and the optional features, with
 * the options the back-end has for the vehicle's style.
 */
class SellCarFeaturesStep2Fragment : Fragment() {
    var binding: SellCarFeaturesStep2FragmentBinding by autoCleared()
    private val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
    private val viewModel: SellCarFeaturesStep2ViewModel by viewModel { parametersOf(wizardViewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SellCarFeaturesStep2FragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so coming back here sets the wizard's furthest step to 2 again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        wizardViewModel.updateFurthestStep(2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
        // Nothing loads unless the wizard holds a user vehicle whose style has an id; then no
        // Dismiss event comes from here and the pickers stay unconfigured.
        wizardViewModel.userVehicleLiveData.value?.let { userVehicle ->
            userVehicle.chromeStyle?.chromeStyleFragment?.id?.let { viewModel.load(userVehicle.id, it) }
        }
        binding.addSellerInfoCta.setOnClickListener { viewModel.onNextStep() }
    }

    /**
     * Only drivetrain and transmission get the required error text, matching the two fields
     * MissingRequiredFeature can mark.
     */
    private fun setUpPickers() {
        setUpSinglePicker(binding.drivetrainPicker, Features.DriveTrain, getString(R.string.label_drivetrain), getString(R.string.sell_step1_required))
        setUpSinglePicker(binding.transmissionPicker, Features.Transmission, getString(R.string.label_transmission), getString(R.string.sell_step1_required))
        setUpSinglePicker(binding.enginePicker, Features.Engine, getString(R.string.label_engine), null)
        setUpMultiPicker(binding.conveniencePicker, Features.Conveniences, getString(R.string.sell_review_features_convenience))
        setUpMultiPicker(binding.entertainmentPicker, Features.Entertainments, getString(R.string.sell_review_features_entertainment))
        setUpMultiPicker(binding.exteriorPicker, Features.Exteriors, getString(R.string.sell_review_features_exterior))
        setUpMultiPicker(binding.safetyPicker, Features.Safety, getString(R.string.sell_review_features_safety))
        setUpMultiPicker(binding.seatingPicker, Features.Seating, getString(R.string.sell_review_features_seating))
    }

    /**
     * The first option already chosen is pre-checked; none chosen gives -1, which becomes null. A
     * pick sends a one-name list, for example index 1 of [FWD, AWD] sends ["AWD"]; a null or
     * out-of-range index sends an empty list.
     */
    private fun setUpSinglePicker(picker: SingleSelectView, field: Features, title: String, errorText: String?) {
        val options = viewModel.getSortedOptions(field)
        picker.setupOptions(
            headerTitle = title,
            popUpTitle = title,
            unselectedText = title,
            items = options.map { SingleSelectView.Option(it.name) },
            initialCheckedItemPosition = options.indexOfFirst { it.chosen }.takeIf { it >= 0 },
            onChosenListener = { _, index -> viewModel.setOptions(field, listOfNotNull(index?.let { options.getOrNull(it)?.name })) },
            errorText = errorText,
        )
    }

    /**
     * Gets a new ArrayList copy of the sorted options, and the OK selection is passed to
     * setSelectedChoices for this field.
     */
    private fun setUpMultiPicker(picker: MultiSelectView, field: Features, title: String) {
        picker.configure(
            headerTitle = title,
            popUpTitle = title,
            unselectedText = title,
            newItems = ArrayList(viewModel.getSortedOptions(field)),
            onOkListener = { viewModel.setSelectedChoices(field, it) },
            selectedErrorText = null,
        )
    }

    /**
     * Retry moves forward to step 3 and Confirm goes to the sell lookup; Cancel pops this step.
     */
    private fun onEvent(event: Step2Event) {
        when (event) {
            is Step2Event.Dismiss -> setUpPickers()
            is Step2Event.MissingRequiredFeature -> event.missingFields.forEach {
                when (it) {
                    Features.DriveTrain -> binding.drivetrainPicker.showError()
                    Features.Transmission -> binding.transmissionPicker.showError()
                    else -> Unit
                }
            }
            is Step2Event.ApiError -> showConfirmDialog(getString(R.string.generic_error_title), event.message, null)
            is Step2Event.Retry -> findNavController().tryNavigate(
                SellCarFeaturesStep2FragmentDirections.actionSellCarFeaturesStep2ToSellerInfoStep3()
            )
            is Step2Event.Confirm -> findNavController().tryNavigate(SellCarFeaturesStep2FragmentDirections.actionSellLookup())
            is Step2Event.Cancel -> findNavController().popBackStack()
        }
    }
}
