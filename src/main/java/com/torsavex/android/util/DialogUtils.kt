package com.torsavex.android.util

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.torsavex.android.R
import com.torsavex.android.databinding.BottmSheetDialogGuidelineBinding
import com.torsavex.android.ui.sell.lookup.BottomSheetGuidelineAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Utility object for showing bottom dialog.
 */
object DialogUtils {
    /**
     * Creates and shows a bottom modal dialog sliding up from the bottom.
     *
     * @context a [Context]
     * @title a [String] represents title of dialog
     * @items a list of [String]. each `item` means one line text to show.
     */
    fun showBottomListDialog(context: Context, title: String, items: List<String>) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.RadiusBottomSheetDialog)

        // Set before show so the sheet opens fully expanded rather than at its peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val binding = BottmSheetDialogGuidelineBinding.inflate(
            LayoutInflater.from(context)
        )
        bottomSheetDialog.setContentView(binding.root)

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Each string in items becomes one row of the list.
        binding.rvGuides.adapter = BottomSheetGuidelineAdapter(
            textRes = items
        )
        bottomSheetDialog.show()
    }
    /**
     * Only the positive button closes this dialog; back and outside taps are disabled below.
     */
    fun showSimpleDialog(context: Context, title: String, actionMessage: String = "Ok", onAction: () -> Unit) {
        val builder =  AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setPositiveButton(actionMessage) { dialog, _ ->
            onAction()
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * A two-button dialog; [onPositiveClick] runs only from the positive button.
     */
    fun showDialog(
        context: Context,
        title: String,
        message: String,
        negativeButtonText: String,
        positiveButtonText: String,
        onPositiveClick: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(negativeButtonText, null)
            .setPositiveButton(positiveButtonText) { _, _ -> onPositiveClick() }
            .show()
    }
}
