/*
 * Wraps an AlertDialogData as a no-argument callback that passes its onConfirmEvent to onEvent.
 */
package com.torsavex.android.listingsearch.filters.view

import messagedetail.AlertDialogData

internal class CriterionClickAction(
  private val onEvent: (Any?) -> Unit,
  private val data: AlertDialogData,
) : () -> Unit {
  override fun invoke() {
    onEvent(data.onConfirmEvent)
  }
}
