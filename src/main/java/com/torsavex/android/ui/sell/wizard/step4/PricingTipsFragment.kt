/*
 * Presents the pricing tips in a bottom sheet dialog that opens fully expanded. onCreateView
 * inflates the layout, stores the binding, expands the sheet, fills the recycler view from the
 * pricingTips string array resource and makes the close button dismiss the sheet. The dialog is
 * built with the style from getTheme.
 */
package com.torsavex.android.ui.sell.wizard.step4

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavex.android.R
import com.torsavex.android.databinding.PricingTipsFragmentBinding
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PricingTipsFragment : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.RadiusBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the style returned by getTheme to this dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PricingTipsFragmentBinding.inflate(inflater)
        this.binding = binding
        // DialogFragment creates the dialog before onCreateView runs, so its sheet behavior can be
        // changed here.
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // Without this the sheet opens at its default collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        /** Price tip list **/
        val pricingTipsStringArray = resources.getStringArray(R.array.pricingTips)
        val pricingTips = binding.sellCarDetailsStep4RecyclerviewPriceTips
        pricingTips.adapter = PricingTipsAdapter(pricingTipsStringArray)
        binding.sellCarDetailsStep4PriceTipsClose.setOnClickListener { dismiss() }

        return binding.root
    }

    var binding by autoCleared<PricingTipsFragmentBinding>()
}
