/*
 * Fragment for the last sell-wizard step. It shows a listing preview, reacts to the view model's
 * UI events and reports step progress back to the activity-scoped wizard. onViewCreated hides the
 * sections and disables submit, then observes uiStateLiveData. DataLoaded fills the preview and
 * turns submit back on, while the other events navigate or open an error dialog. A second
 * coroutine forwards the view model's events to the wizard, and the wizard's furthestStepProgress
 * moves a guideline in the header progress bar.
 */
package com.torsavex.android.ui.sell.wizard.step6

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.apollo.PreviewListingQuery
import com.torsavex.android.databinding.SellReviewListingStep6FragmentBinding
import com.torsavex.android.ext.tryNavigate
import com.torsavex.android.ext.showConfirmDialog
import com.torsavex.android.ext.formatPriceOrDefault
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.sell.AbstractSellCarMenuFragment
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@SuppressLint("ResourceType")
class SellReviewListingStep6Fragment:
    AbstractSellCarMenuFragment(R.menu.menu_sell_wizard) {

    // the step's view model is created with the activity-scoped wizard view model
    val viewModel: SellReviewListingStep6ViewModel by viewModel {
        // activityViewModel resolves the wizard view model from the host activity, so every wizard
        // step shares one instance, and parametersOf hands it to this step's view model.
        val wizardViewModel: SellCarDetailsWizardViewModel by activityViewModel()
        parametersOf(wizardViewModel)
    }

    /**
     * Injected lazily by Koin, and used only by trackTap.
     */
    private val tracer: TracerHelper by inject()

    /**
     * Assigned in onCreateView, before onViewCreated reads it through resetViews and the
     * observers.
     */
    var binding: SellReviewListingStep6FragmentBinding by autoCleared()

    /**
     * Pre-data state: basics and seller name are INVISIBLE, so they keep their layout space, and
     * submit stays disabled until bindPreviewListing enables it.
     */
    fun resetViews() {
        binding.sectionBasics.visibility = View.INVISIBLE
        binding.sellerName.visibility = View.INVISIBLE
        binding.listCarCta.isEnabled = false
    }

    /**
     * The header title uses the published wording only when used is exactly false; used true or
     * null gives the plain review title.
     */
    fun bindPreviewListing(previewListing: PreviewListingQuery.PreviewListing) {
        // preview gallery
        binding.carPhotos.setImages(
            previewListing.inventory?.inventoryDisplay?.photoUrls?.mapNotNull {
                // Null photo entries are dropped, and a missing inventory, display or photo list
                // gives an empty list, which still goes to setImages.
                it?.toString()
            } ?: emptyList<String>()
        )

        // preview title
        binding.carCondition.text =
            getString(
                if (previewListing.inventory?.used == false) R.string.sell_review_title_published
                else R.string.sell_review_title
            )

        // preview vehicle title
        binding.carName.text =
            previewListing.inventory?.inventoryDisplay?.let {
                // With no inventoryDisplay the let yields null, so carName is cleared instead of
                // keeping old text.
                getString(R.string.sell_review_vehicle_title, it.modelYear, it.make, it.model)
            }

        // preview vehicle price
        binding.carPrice.text = previewListing.inventory?.listPrice.formatPriceOrDefault()

        // preview vehicle mileage
        val mileage =
            getString(R.string.sell_review_mileage,
                previewListing.inventory?.mileage ?: 0)

        // The same formatted string is reused below as the mileage detail row, and a missing
        // mileage formats as 0.
        binding.mileage.text = mileage

        // The wizard's user vehicle carries no trade-in flag, so the listing counts as a sale.
        val isTrade = false

        val listingType = if (isTrade) {
            getString(R.string.sell_review_listing_type_trade)
        } else {
            getString(R.string.sell_review_listing_type_sale)
        }

        // mapOf keeps insertion order, and map and toMap preserve it, so bindSection gets the rows
        // in the order listed.
        mapOf(
            R.string.sell_review_label_exterior_color to previewListing.inventory?.inventoryDisplay?.exteriorColor,
            R.string.sell_review_label_interior_color to previewListing.inventory?.inventoryDisplay?.interiorColor,
            R.string.sell_review_label_drivetrain to previewListing.inventory?.inventoryDisplay?.drivetrainDescription,
            R.string.sell_review_label_transmission to previewListing.inventory?.inventoryDisplay?.transmissionDescription,
            R.string.sell_review_label_engine to previewListing.inventory?.inventoryDisplay?.engineDescription,
            R.string.sell_review_label_stock_type to previewListing.inventory?.used?.let {
                // true gives the used label and false the new label; null leaves the row value
                // null, which becomes an empty string below.
                getString(if (it) R.string.vehicle_stock_type_used_label else R.string.vehicle_stock_type_new_label)
            },
            R.string.sell_review_label_mileage to mileage,
            R.string.sell_review_label_listing_type to listingType
        ).map {
            // A null value becomes a one-item list holding an empty string, so every label is
            // still passed with a blank value.
            getString(it.key) to listOf(it.value ?: "")

        }.toMap().also {
            binding.sectionBasics.bindSection(getString(R.string.sell_review_details_title), it)
        }

        val features = previewListing.inventory?.inventoryDisplay?.features
        mapOf(
            R.string.sell_review_features_convenience to features?.convenience,
            R.string.sell_review_features_entertainment to features?.entertainment,
            R.string.sell_review_features_safety to features?.safety,
            R.string.sell_review_features_seating to features?.seating,
            R.string.sell_review_features_exterior to features?.exterior

        ).map {
            // Null feature lists become empty lists, so all five categories are always passed,
            // even with no entries.
            getString(it.key) to (it.value ?: emptyList())
        }.toMap().also {
            binding.sectionFeatures.bindSection(getString(R.string.sell_review_features_title), it)
        }

        // preview vin
        binding.sectionBasics.isVisible = true
        // A null adDescription clears the notes text.
        binding.sellerNotes.text =
            previewListing.inventory?.inventoryDisplay?.adDescription


        // preview dealer
        previewListing.seller?.let { previewSeller ->
            binding.sellerName.isVisible = true
            // The seller name is shown only when a seller is present; otherwise it stays INVISIBLE
            // from resetViews and the location text is left unchanged.
            binding.sellerName.text =
                getString(R.string.sell_review_seller_name,
                    previewSeller.firstName,
                    previewSeller.lastNameInitial)
            binding.sellerLocation.text =
                previewSeller.location?.let {
                    // A null location gives an empty string.
                    getString(R.string.sell_review_seller_location, it.city, it.state, it.zipCode).orEmpty()
                }.orEmpty()
        }

        // allow submit
        binding.listCarCta.isEnabled = true

    }


    /**
     * A null state or any event not listed falls through to Unit and is ignored.
     */
    fun handleUiEvent(events: SellReviewListingStep6UiEvents?) {
        when (events) {
            is SellReviewListingStep6UiEvents.DataLoaded -> {
                // The tracer span is finished with "loaded" before binding; ApiError finishes it
                // with "error" instead.
                trackTap("loaded")
                bindPreviewListing(events.previewListing)
            }

            is SellReviewListingStep6UiEvents.ShowVerifyEmailUi -> {
                // The email and the isCarListClicked flag from the event are passed as navigation
                // arguments to the verify-email destination.
                findNavController().tryNavigate(
                    SellReviewListingStep6FragmentDirections
                        .actionVerifyEmail(events.email, events.isCarListClicked))
            }

            is SellReviewListingStep6UiEvents.NavigateToListingSubmittedUi -> {
                navigateToListingSubmitted()
            }

            is SellReviewListingStep6UiEvents.ShowSaveAndExit -> {
                findNavController().tryNavigate(MainGraphDirections.actionSellLookup())
            }

            is SellReviewListingStep6UiEvents.ApiError -> {
                trackTap("error")
                showConfirmDialog(
                    getString(R.string.sell_review_error_title),
                    events.message,
                    null
                )
            }

            else -> Unit
        }
    }

    /**
     * Finishes the fixed tapContinue span with the given outcome value.
     */
    fun trackTap(value: String) {
        tracer.finishSpan("mobileapps.vehicleIntake.privateSellerOfferView.tapContinue", value)
    }

    fun navigateToListingSubmitted() {
        findNavController().tryNavigate(
            R.id.action_sell_review_listing_step6_to_listing_submitted)
    }

    /**
     * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
     * the next start. The launch is tied to the view lifecycle, so it ends with the view, and each
     * collected event is forwarded to the shared wizard.
     */
    fun observeUpdateFurthestStep() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getEvents().collect { furthestStepEvent ->
                    viewModel.wizard.updateFurthestStep(furthestStepEvent)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the root becomes the fragment's view.
        binding = SellReviewListingStep6FragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reset runs before observing, because LiveData re-delivers its latest value on
        // observe and then rebinds the preview on top of the reset state.
        resetViews()

        viewModel.uiStateLiveData
            .observe(viewLifecycleOwner) {
                handleUiEvent(it)
            }

        viewModel.wizard.furthestStepProgress
            .observe(
                viewLifecycleOwner
            ) { newProgress ->
                // resize the progress indicator inside the wizard header
                val progressBar = binding.layoutViewProgressbar.sellWizardProgressBar
                // The current constraints are cloned, only the separator guideline's percent is
                // changed, and the result is applied back. A progress of 0.5, for example, puts
                // the separator halfway across the bar.
                ConstraintSet()
                    .apply {
                        clone(progressBar)
                        setGuidelinePercent(
                            binding.layoutViewProgressbar.lineSeparator.root.id
                            , newProgress
                        )
                    }.applyTo(
                        progressBar
                    )

            }

        observeUpdateFurthestStep()

        binding.editListingCta.setOnClickListener { _ ->
            findNavController().tryNavigate(
                SellReviewListingStep6FragmentDirections
                    .actionEditReview())
        }

        // The tap is tracked first; the email-verification check then leads either to
        // ShowVerifyEmailUi or onward through later UI events.
        binding.listCarCta.setOnClickListener { _ ->
            viewModel.trackNextStep()
            viewModel.checkUserEmailVerified(true)
        }

    }

    /**
     * Save-and-exit is consumed by returning true after emitting the pending event; other menu
     * items return false and stay unhandled.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_save_exit -> {
                viewModel.emitPendingEvent()
                true
            }
            else -> false
        }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from the verify-email and edit screens, so one
        // visit can record several screen views.
        viewModel.trackScreenView()

    }

}
