package com.torsavex.android.sell.domain.usecase

import com.torsavex.android.sell.repository.SellRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.logging.Logger
import mapper.PrivateSellerOfferScreenUIModelMapper
import model.PrivateSellerOfferScreenUIModel

internal class GetPrivateSellerOfferScreenUseCaseImpl(
    private val p2PRepository: SellRepository,
    private val privateSellerOfferScreenUIModelMapper: PrivateSellerOfferScreenUIModelMapper,
) : SellUseCase {
    /**
     * Emits exactly one value: the mapped screen model, or null when fetching fails, so collectors
     * must treat null as a failed load.
     */
    override suspend fun execute(): Flow<PrivateSellerOfferScreenUIModel?> =
        flow {
            p2PRepository.getPhotos()
                .onSuccess { p2pScreenData ->
                    emit(
                        privateSellerOfferScreenUIModelMapper.map(p2pScreenData),
                    )
                }
                .onFailure {
                    Logger.error("Failed to fetch private seller offer screen.")
                    // Swallows the failure instead of rethrowing it.
                    emit(null)
                }
        }
}
