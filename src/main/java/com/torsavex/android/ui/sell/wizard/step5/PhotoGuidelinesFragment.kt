/*
 * Shows photo tips in a bottom sheet that opens fully expanded. onCreateView inflates the layout
 * and sets the sheet's behavior to expanded with no collapsed stop. It fills two lists from string
 * arrays through PricingTipsAdapter and wires the close control to dismiss.
 */
package com.torsavex.android.ui.sell.wizard.step5

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavex.android.R
import com.torsavex.android.databinding.PhotoGuidelinesFragmentBinding
import com.torsavex.android.ui.sell.wizard.step4.PricingTipsAdapter
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PhotoGuidelinesFragment : BottomSheetDialogFragment() {

    var binding: PhotoGuidelinesFragmentBinding by autoCleared()

    override fun getTheme() = R.style.RadiusBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes the dialog use the style returned by getTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhotoGuidelinesFragmentBinding.inflate(inflater)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With skipCollapsed also set, a drag down hides the sheet rather than stopping at a
            // peek height.
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }

        // Both lists reuse the step 4 pricing-tips adapter, each with its own string array.
        binding.sellCarDetailsStep5RecyclerviewCarAngle.adapter =
            PricingTipsAdapter(resources.getStringArray(R.array.carAngleSuggestions))
        binding.sellCarDetailsStep5RecyclerviewLocationSuggestion.adapter =
            PricingTipsAdapter(resources.getStringArray(R.array.locationSuggestions))

        binding.sellCarDetailsStep5PhotoGuidelinesClose.setOnClickListener {
            dismiss()
        }

        return binding.root
    }
}
