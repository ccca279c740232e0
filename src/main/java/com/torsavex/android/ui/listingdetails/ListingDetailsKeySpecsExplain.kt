/*
 * Shows a bottom sheet dialog that puts the label and description from its navigation arguments
 * into its toolbar title and body text; the toolbar's navigation button dismisses the sheet.
 */
package com.torsavex.android.ui.listingdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torsavex.android.ResourceIdsSecondary
import com.torsavex.android.databinding.ListingDetailsKeySpecsExplainBinding
import com.torsavex.android.util.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListingDetailsKeySpecsExplain : BottomSheetDialogFragment() {

    var binding: ListingDetailsKeySpecsExplainBinding by autoCleared()
    val args by navArgs<ListingDetailsKeySpecsExplainArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent container, so the layout's root becomes the dialog's content
        // view as returned below.
        binding = ListingDetailsKeySpecsExplainBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.title = args.label
        binding.descriptionTv.text = args.description
    }

    /**
     * The dialog built in onCreateDialog reads this value back through the theme property, so the
     * sheet and its contents share one theme.
     */
    override fun getTheme(): Int = ResourceIdsSecondary.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)
}
