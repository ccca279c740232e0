/*
 * Defines a closed set of offer screen states, so a `when` over `OfferScreenState` can cover every
 * case without an else branch.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller

import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel

sealed class OfferScreenState {
    data object Loading : OfferScreenState()
    /**
     * Only state that carries the offer model to display.
     */
    data class Loaded(val offer: PrivateSellerOfferScreenUIModel) : OfferScreenState()
    data class Error(val message: String) : OfferScreenState()
    data object Success : OfferScreenState()
    data object Idle : OfferScreenState()
}
