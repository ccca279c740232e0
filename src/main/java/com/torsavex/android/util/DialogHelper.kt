/*
 * Builds two kinds of dialog from a context: a blocking alert with one action button, and an
 * expanded bottom sheet that lists strings under a toolbar. Button and toolbar clicks go through
 * private helpers that dismiss the dialog, so callers only pass a callback or the list data.
 */
package com.torsavex.android.util

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.binding.AppBarRecyclerBinding
import com.torsavex.android.ResourceIdsSecondary
import com.torsavex.android.ui.sell.lookup.LookupTextAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object DialogHelper {
    fun createActionDialog(
        context: Context,
        title: String,
        actionMessage: String,
        onAction: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(context).apply {
            setTitle(title)
            setPositiveButton(actionMessage) { d, which -> performAndDismiss(onAction, d, which) }
        }.create().apply {
            // With both flags off, back presses and outside taps do nothing, so the positive
            // button is the only way to close the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    fun showListBottomSheet(context: Context, title: String, items: List<String>) {
        val dialog = BottomSheetDialog(context, com.torsavex.android.ResourceIdsSecondary.resourceIdB)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val binding = AppBarRecyclerBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { dismissSheet(dialog, it) }

        binding.recyclerView.adapter = LookupTextAdapter(items)
        dialog.show()
    }

    private fun performAndDismiss(
        onAction: () -> Unit,
        dialog: DialogInterface,
        which: Int
    ) {
        // The callback runs before dismissal, so if onAction throws, dismiss is never reached.
        onAction()
        dialog.dismiss()
    }

    private fun dismissSheet(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
    }
}
