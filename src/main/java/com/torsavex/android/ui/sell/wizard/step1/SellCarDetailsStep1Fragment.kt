/*
 * Fills step 1 from the wizard data. onViewCreated copies the style and color lists out of the
 * step view model's vehicle details, builds the three pickers from them, and wires the mileage
 * field and buttons. Picker choices and edits are written straight into the step view model as
 * they happen. Its state LiveData sends Step1Event values back to onEvent, which pre-fills
 * answers, shows validation errors and dialogs, or navigates. The local lists must be filled
 * before setUpPickers runs, because each picker's items and its chosen index both refer to them by
 * position.
 */
package com.torsavex.android.ui.sell.wizard.step1

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torsavex.android.R
import com.torsavex.android.apollo.fragment.ChromeStyleFragment
import com.torsavex.android.apollo.fragment.ExteriorColorFragment
import com.torsavex.android.apollo.fragment.InteriorColorFragment
import com.torsavex.android.databinding.SellCarDetailsStep1FragmentBinding
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.ui.views.SingleSelectView
import com.torsavex.android.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Step 1 of the sell wizard: the vehicle's style, colors and mileage, with the choices that the
 * lookup returned (kept by the activity's wizard view model).
 */
class SellCarDetailsStep1Fragment : Fragment() {
    var binding: SellCarDetailsStep1FragmentBinding by autoCleared()
    private val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
    private val viewModel: SellCarDetailsStep1ViewModel by viewModel { parametersOf(wizardViewModel) }
    private val args: SellCarDetailsStep1FragmentArgs by navArgs()

    /**
     * Picker positions index these three lists, so they must not be reordered or replaced after
     * setUpPickers has built the pickers from them.
     */
    private var styles: List<ChromeStyleFragment> = emptyList()
    private var exteriorColors: List<ExteriorColorFragment> = emptyList()
    private var interiorColors: List<InteriorColorFragment> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SellCarDetailsStep1FragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs on every resume, so returning to this step reports the screen view again and sets the
     * wizard's furthest step back to 1.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        wizardViewModel.updateFurthestStep(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no vehicle details the lists stay empty and the pickers open with no items.
        viewModel.vehicleDetails?.let { data ->
            binding.sellCarDetailsStep1CarName.text = data.matchedUserVehicle.yearMakeModel
            // A null style list becomes empty and null entries are dropped before mapping, so
            // picker index i is styles[i].
            styles = data.matchedUserVehicle.chromeStyles.orEmpty().filterNotNull().map { it.chromeStyleFragment }
            exteriorColors = data.exteriorColors
            interiorColors = data.interiorColors
        }
        // Must follow the assignments above; calling it earlier would build the pickers from empty
        // lists.
        setUpPickers()

        binding.sellCarDetailsStep1MileageTextEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Keeps only digits, so "12,345 mi" becomes 12345; text with no digits, or a
                // number past Int range, gives null.
                viewModel.mileage = s?.toString()?.filter { it.isDigit() }?.toIntOrNull()
                binding.sellCarDetailsStep1MileageTextEditLayout.error = null
            }
        })

        viewModel.state.observe(viewLifecycleOwner, ::onEvent)
        viewModel.observeState(viewLifecycleOwner)
        // A matching vehicle is loaded only when the navigation arguments carry a user vehicle id.
        args.userVehicleId?.let { viewModel.loadMatchingVehicle(it) }

        binding.addCarFeaturesCta.setOnClickListener { viewModel.onCtaClick() }
        binding.sellCarDetailsStep1NotYourCarButton.setOnClickListener { viewModel.showHeader() }
    }

    /**
     * Each listener maps the chosen index back into its list; a null or out-of-range index sets
     * the field to null. Interior color alone gets no error text, and ShowValidationError has no
     * interior error either.
     */
    private fun setUpPickers() {
        binding.sellCarDetailsStep1CarStylePicker.setupOptions(
            headerTitle = getString(R.string.sell_step1_style),
            popUpTitle = getString(R.string.sell_step1_style),
            unselectedText = getString(R.string.sell_step1_style),
            items = styles.map { SingleSelectView.Option(it.name, it.id) },
            onChosenListener = { _, index -> viewModel.style = index?.let { styles.getOrNull(it) } },
            errorText = getString(R.string.sell_step1_required),
        )
        binding.sellCarDetailsStep1ExtColorPicker.setupOptions(
            headerTitle = getString(R.string.label_exterior_color),
            popUpTitle = getString(R.string.label_exterior_color),
            unselectedText = getString(R.string.label_exterior_color),
            items = exteriorColors.map { SingleSelectView.Option(it.name.orEmpty(), it.id) },
            onChosenListener = { _, index -> viewModel.exteriorColor = index?.let { exteriorColors.getOrNull(it) } },
            errorText = getString(R.string.sell_step1_required),
        )
        binding.sellCarDetailsStep1IntColorPicker.setupOptions(
            headerTitle = getString(R.string.label_interior_color),
            popUpTitle = getString(R.string.label_interior_color),
            unselectedText = getString(R.string.label_interior_color),
            items = interiorColors.map { SingleSelectView.Option(it.name.orEmpty(), it.id) },
            onChosenListener = { _, index -> viewModel.interiorColor = index?.let { interiorColors.getOrNull(it) } },
            errorText = null,
        )
    }

    /**
     * UpdateAnswers pre-fills from a saved vehicle. Each list is searched for the saved id, and -1
     * (not found) is skipped, leaving that picker unselected; with style ids [a, b, c] and saved
     * b, index 1 is shown and styles[1] is stored.
     */
    private fun onEvent(event: Step1Event) {
        when (event) {
            is Step1Event.UpdateAnswers -> {
                val userVehicle = event.userVehicleFragment
                // setText also runs the mileage watcher above, which parses the text into
                // viewModel.mileage.
                userVehicle.mileage?.let { binding.sellCarDetailsStep1MileageTextEdit.setText(it.toString()) }
                styles.indexOfFirst { it.id == userVehicle.chromeStyle?.chromeStyleFragment?.id }.takeIf { it >= 0 }?.let {
                    binding.sellCarDetailsStep1CarStylePicker.selectItem(styles[it].name, it)
                    viewModel.style = styles[it]
                }
                exteriorColors.indexOfFirst { it.id == userVehicle.exteriorColor?.exteriorColorFragment?.id }.takeIf { it >= 0 }?.let {
                    binding.sellCarDetailsStep1ExtColorPicker.selectItem(exteriorColors[it].name.orEmpty(), it)
                    viewModel.exteriorColor = exteriorColors[it]
                }
                interiorColors.indexOfFirst { it.id == userVehicle.interiorColor?.interiorColorFragment?.id }.takeIf { it >= 0 }?.let {
                    binding.sellCarDetailsStep1IntColorPicker.selectItem(interiorColors[it].name.orEmpty(), it)
                    viewModel.interiorColor = interiorColors[it]
                }
            }
            is Step1Event.UpdateMatchedUserVehicle -> {
                binding.sellCarDetailsStep1CarName.text = event.matchedUserVehicleQuery.matchUserVehicle?.yearMakeModel
            }
            is Step1Event.ShowValidationError -> {
                // Pickers show their own error text from setUpPickers; only mileage takes the
                // message from the event.
                event.styleError?.let { binding.sellCarDetailsStep1CarStylePicker.showError() }
                event.mileageError?.let { binding.sellCarDetailsStep1MileageTextEditLayout.error = it }
                event.extColorError?.let { binding.sellCarDetailsStep1ExtColorPicker.showError() }
            }
            is Step1Event.ApiError -> showConfirmDialog(getString(R.string.generic_error_title), event.message, null)
            is Step1Event.ShowCancelDialog -> showConfirmDialog(event.title, event.message) { viewModel.requestBack() }
            is Step1Event.Cancel -> findNavController().popBackStack()
            is Step1Event.Confirm -> findNavController().tryNavigate(
                SellCarDetailsStep1FragmentDirections.actionSellCarDetailsStep1ToCarFeaturesStep2()
            )
            is Step1Event.Dismiss -> Unit
        }
    }
}
