/*
 * Bottom sheet that lists the listing's sections as rows, where tapping a row opens that section's
 * edit flow. onCreateView inflates the binding, forces the sheet fully open, builds the fixed row
 * list and gives the adapter a callback that receives the tapped row's label string id.
 * navigateToEditStep maps that id back to a destination, so the ids in buildEditItems and the when
 * branches must match.
 */
package com.torsavex.android.ui.sell.wizard.step6

import com.torsavex.android.data.ReviewDetail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torsavex.android.Drawables
import com.torsavex.android.ResourceIds
import com.torsavex.android.Strings
import com.torsavex.android.databinding.EditReviewFragmentBinding
import com.torsavex.android.ui.sell.wizard.SellCarDetailsWizardViewModel
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EditReviewFragment : BottomSheetDialogFragment() {

    private var binding by autoCleared<EditReviewFragmentBinding>()

    /**
     * This view model is scoped to the activity, so it holds the same userVehicleLiveData as the
     * other screens that share that activity.
     */
    private val viewModel: SellCarDetailsWizardViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditReviewFragmentBinding.inflate(inflater)

        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                // Expanded together with skipCollapsed, so the sheet opens at full height and
                // never settles at a partial peek.
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }

        val items = buildEditItems()
        // The label id doubles as the routing key for the tap.
        binding.editReviewRecyclerView.adapter = ReviewDetailAdapter(items) { labelId ->
            navigateToEditStep(labelId)
        }
        return binding.root
    }



    /**
     * List order is the on-screen row order. A label without a matching branch in
     * navigateToEditStep does nothing when tapped.
     */
    private fun buildEditItems(): List<ReviewDetail> = listOf(
        ReviewDetail(Strings.lblAnswers,         Drawables.ic_person),
        ReviewDetail(Strings.lblPhotos,          Drawables.ic_photo_camera_24),
        ReviewDetail(Strings.lblContact,         Drawables.ic_phone_24),
        ReviewDetail(Strings.lblDescription,     Drawables.ic_description_24),
        ReviewDetail(Strings.lblPriceMileage,    Drawables.ic_dollar_sign)

    )

    private fun navigateToEditStep(labelId: Int) {
        when (labelId) {
            Strings.lblAnswers -> {
                // Pass the current user vehicle id along to the next destination.
                val currentUserVehicleId: String? = viewModel.userVehicleLiveData.value?.id
                // The id is null when no vehicle has loaded yet, and the destination then receives
                // null.
                findNavController().navigate(
                    SellWizardDirections.actionSellWizardGraphToVinWizard(currentUserVehicleId)
                )
            }
            // The other sections navigate by destination id with no arguments, and any unknown id
            // is ignored.
            Strings.lblPhotos         -> findNavController().navigate(ResourceIds.sell_photo_wizard)
            Strings.lblDescription    -> findNavController().navigate(ResourceIds.sell_description_wizard)
            Strings.lblContact        -> findNavController().navigate(ResourceIds.sell_car_contact)
            Strings.lblPriceMileage   -> findNavController().navigate(ResourceIds.sell_price_wizard)
            else                   -> { Unit }
        }
    }
}
