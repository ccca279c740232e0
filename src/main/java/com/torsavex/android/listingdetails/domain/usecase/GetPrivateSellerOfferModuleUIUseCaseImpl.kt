/*
 * Turns each listing emitted by the store's photo flow into a pair of that listing and the UI
 * offer module built by the mapper, or null when the listing carries no private-seller offer
 * module. Results that are not ApiSuccess, or whose data is null, are dropped and never reach
 * collectors, so nothing signals loading or errors.
 */
package com.torsavex.android.listingdetails.domain.usecase

import com.torsavex.android.data.ApiSuccess
import com.torsavex.android.listingdetails.domain.mapper.PrivateSellerOfferModuleMapper
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class GetPrivateSellerOfferModuleUIUseCaseImpl(
    private val listingDetailsRepository: ListingDetailsStore,
    private val privateSellerOfferModuleMapper: PrivateSellerOfferModuleMapper,
) : ListingDetailsUseCase {

    override suspend fun execute() =
        listingDetailsRepository.observePhotos()
            .map {
                (it as? ApiSuccess)?.data
            }
            .filterNotNull()
            .map { listing ->
                listing.privateSellerOfferModule?.let {
                    listing to privateSellerOfferModuleMapper.createOfferModule(
                        bulletPoints = it.bulletPoints?.filterNotNull(),
                        description = it.description,
                        makeAnOfferButtonText = it.makeAnOfferButtonText,
                        makeAnOfferButtonUrl = it.makeAnOfferButtonUrl,
                        thirdPartySlogan = it.thirdPartySlogan,
                        title = it.title,
                        tutorialTitle = it.tutorialTitle,
                        tutorialUrl = it.tutorialUrl,
                    )
                }
            }
}
