package com.torsavex.android.ui.sell.wizard.offer.privateseller

import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel

/**
 * Sealed, so every `when` over this state must handle each case, including the navigation ones.
 */
sealed class PrivateSellerOfferState {
    data object Loading : PrivateSellerOfferState()
    data class Success(val model: PrivateSellerOfferScreenUIModel) : PrivateSellerOfferState()
    data class Error(val message: String) : PrivateSellerOfferState()
    data object NavigateToReviewListingUi : PrivateSellerOfferState()
    data object SaveAndExit : PrivateSellerOfferState()
}
