package com.torsavex.android.listingsearch.filters.model

import androidx.annotation.StringRes

/**
 * Data class to hold the data for an alert dialog
 */
data class AlertDialogData<E>(
    @StringRes val title: Int,
    @StringRes val message: Int?,
    @StringRes val dismissButtonText: Int,
    @StringRes val confirmButtonText: Int?,
    val onDismissEvent: E,
    val onConfirmEvent: E
)
