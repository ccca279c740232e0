package com.torsavex.android.listingdetails.domain.usecase

import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import mapper.PrivateSellerOfferModuleMapper

internal class GetPrivateSellerOfferModuleUIUseCaseImpl(
    private val listingDetailsRepository: ListingDetailsStore,
    private val privateSellerOfferModuleMapper: PrivateSellerOfferModuleMapper,
) : ListingDetailsUseCase {

    /**
     * Emits only after a successful load. A listing without a private-seller offer module still
     * emits null, so collectors can clear the module.
     */
    override suspend fun execute() =
        listingDetailsRepository.observeListing()
            .map {
                it.getSuccessOrNull()?.data
            }
            .filterNotNull()
            .map { listing ->
                listing.privateSellerOfferModule?.let { listing to privateSellerOfferModuleMapper.map(it) }
            }
}
