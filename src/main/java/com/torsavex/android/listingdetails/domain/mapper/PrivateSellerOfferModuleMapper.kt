/*
 * Builds the private seller offer UI model from optional fields, replacing each null string with
 * an empty string and a null bullet list with an empty list, so none of these fields reach the
 * model as null.
 */
package com.torsavex.android.listingdetails.domain.mapper

import com.torsavex.android.ui.listingdetails.models.PrivateSellerOfferModuleUIModel

class PrivateSellerOfferModuleMapper {

    fun createOfferModule(
        bulletPoints: List<String>?,
        description: String?,
        makeAnOfferButtonText: String?,
        makeAnOfferButtonUrl: String?,
        thirdPartySlogan: String?,
        title: String?,
        tutorialTitle: String?,
        tutorialUrl: String?,
    ): PrivateSellerOfferModuleUIModel {
        // Null and empty inputs give the same result: description = null and description = "" both
        // become "".
        return PrivateSellerOfferModuleUIModel(
            bulletPoints = bulletPoints?.toList() ?: emptyList(),
            description = description ?: "",
            makeAnOfferButtonText = makeAnOfferButtonText ?: "",
            makeAnOfferButtonUrl = makeAnOfferButtonUrl ?: "",
            thirdPartySlogan = thirdPartySlogan ?: "",
            title = title ?: "",
            tutorialTitle = tutorialTitle ?: "",
            tutorialUrl = tutorialUrl ?: "",
        )
    }
}
