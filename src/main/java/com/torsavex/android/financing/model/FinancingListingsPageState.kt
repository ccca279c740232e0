/*
 * Page state is Loading, an Error that keeps an optional last screen model, or Success with a
 * model.
 */
package com.torsavex.android.financing.model

import com.torsavex.android.screenmodel.ScreenModel

sealed class FinancingListingsPageState {
    data object Loading : FinancingListingsPageState()
    data class Error(val lastModel: ScreenModel?) : FinancingListingsPageState()
    /**
     * The dialog fields default to hidden and null.
     */
    data class Success(
        val model: ScreenModel,
        val showBadgeStateDialog: Boolean = false,
        val badgeStateContent: String? = null
    ) : FinancingListingsPageState()
}
