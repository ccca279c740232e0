/*
 * Wraps a confirm callback as a no-argument function that passes the dialog data's confirmAction
 * code, possibly null, to it.
 */
package com.torsavex.android.listingsearch.filters.view

import com.torsavex.android.screenmodel.AlertDialogData

class SuccessAlertConfirm(
    private val onConfirm: (Int?) -> Unit,
    private val data: AlertDialogData
) : () -> Unit {
    private fun dispatchSuccessConfirm() {
        onConfirm(data.confirmAction)
    }

    override fun invoke() {
        dispatchSuccessConfirm()
    }
}
