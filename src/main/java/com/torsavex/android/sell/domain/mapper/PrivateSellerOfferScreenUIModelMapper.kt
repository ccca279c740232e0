/*
 * Converts the Apollo query response for the private-seller offer screen into its UI model. Every
 * missing text field becomes an empty string, so the screen never receives nulls. toUiModel hands
 * the value-proposition list to mapValuePropositions.
 */
package com.torsavex.android.sell.domain.mapper

import com.torsavex.android.apollo.GetPrivateSellerOfferScreenQuery
import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.PrivateSellerOfferScreenUIModel
import com.torsavex.android.ui.sell.wizard.offer.privateseller.model.ValueProposition

class PrivateSellerOfferScreenUIModelMapper {

    fun toUiModel(response: GetPrivateSellerOfferScreenQuery.Data): PrivateSellerOfferScreenUIModel {
        val privateSellerOfferScreen = response.privateSellerOfferScreen
        return PrivateSellerOfferScreenUIModel(
            title = privateSellerOfferScreen?.title ?: "",
            subtitle = privateSellerOfferScreen?.subtitle ?: "",
            subtitleDescription = privateSellerOfferScreen?.subtitleDescription ?: "",
            valuePropositions = mapValuePropositions(privateSellerOfferScreen?.valuePropositions),
            buttonLabel = privateSellerOfferScreen?.buttonLabel ?: "",
            disclaimer = privateSellerOfferScreen?.disclaimer ?: "",
        )
    }

    fun mapValuePropositions(
        valuePropositions: List<GetPrivateSellerOfferScreenQuery.ValueProposition?>?
    ): List<ValueProposition> {
        // A null list yields an empty list. A null element still produces a ValueProposition whose
        // heading, description and iconType are all empty.
        return valuePropositions?.map {
            ValueProposition(
                heading = it?.heading ?: "",
                description = it?.description ?: "",
                iconType = it?.iconType ?: ""
            )
        } ?: emptyList()
    }
}
