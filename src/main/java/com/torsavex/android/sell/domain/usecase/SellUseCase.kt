package com.torsavex.android.sell.domain.usecase

import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a Sell use case with a suspend `execute()`.
 */
interface SellUseCase {
    /**
     * Suspends; gives the flow of the screen's model (null for a failed load).
     */
    suspend fun execute(): Flow<PrivateSellerOfferScreenUIModel?>
}
