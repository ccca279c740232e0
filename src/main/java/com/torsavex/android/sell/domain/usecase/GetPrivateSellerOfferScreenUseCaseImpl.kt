/*
 * Exposes the private seller offer screen as a cold flow. Each collection asks P2PRepository for
 * the screen data once. A success is mapped to a UI model and emitted; a failure is logged and
 * null is emitted instead.
 */
package com.torsavex.android.sell.domain.usecase

import com.torsavex.android.sell.domain.mapper.PrivateSellerOfferScreenUIModelMapper
import com.torsavex.android.ui.sell.P2PRepository
import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.Logger

internal class GetPrivateSellerOfferScreenUseCaseImpl(
    private val p2PRepository: P2PRepository,
    private val privateSellerOfferScreenUIModelMapper: PrivateSellerOfferScreenUIModelMapper,
) : SellUseCase {
    override suspend fun execute(): Flow<PrivateSellerOfferScreenUIModel?> =
        flow {
            p2PRepository.getPrivateSellerOfferScreen()
                .onSuccess { p2pScreenData ->
                    emit(
                        privateSellerOfferScreenUIModelMapper.toUiModel(p2pScreenData),
                    )
                }
                .onFailure {
                    Logger.error("Failed to fetch private seller offer screen.", it)
                    // Null is the only value a collector gets on failure, so callers must treat it
                    // as the error signal.
                    emit(null)
                }
        }
}
