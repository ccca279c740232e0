/*
 * Builds screen models from offer lead form responses. The fetch path reads only the form's
 * element properties. The submit path prefers a full-screen prompt and falls back to element
 * properties. Both paths copy the element properties fragment into a new ElementProperties wrapped
 * in a ScreenUiModel. A response without the needed data, including one whose data is null, ends
 * in an UnhandledResponseException built from the response's string form.
 */
package com.torsavex.android.offers

import com.apollographql.apollo.api.ApolloResponse
import com.torsavex.android.api.exception.UnhandledResponseException
import com.torsavex.android.apollo.FetchMakeOfferLeadFormQuery
import com.torsavex.android.apollo.SubmitMakeOfferLeadFormMutation
import com.torsavex.android.apollo.fragment.ElementProperties
import com.torsavex.android.screenmodel.ScreenModel
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.screenmodel.toFullScreenPromptModel

class OffersParserImpl : OffersParser {
    override fun parseFetchResponse(response: ApolloResponse<FetchMakeOfferLeadFormQuery.Data>): ScreenModel {
        // GraphQL APIs will return good responses in a "data" object and errors in a mostly unparsed
        // "error" array.
        val offerFormElementProperties = response.data?.fetchMakeOfferLeadForm?.elementProperties

        // A null at data, fetchMakeOfferLeadForm or elementProperties all reach the else branch,
        // so every such case throws the same exception.
        return if (offerFormElementProperties != null) {
            val offerModel = offerFormElementProperties.screenUiModel()
            offerModel
        } else {
            throw UnhandledResponseException(response.toString())
        }
    }

    override fun parseSubmitResponse(response: ApolloResponse<SubmitMakeOfferLeadFormMutation.Data>): ScreenModel {
        // GraphQL APIs will return good responses in a "data" object and errors in a mostly unparsed
        // "error" array.
        val fullScreenPromptPropertiesFragment = response.data?.submitMakeOfferLeadForm
            ?.baseFullscreenPromptProperties
        val elementProperties = response.data?.submitMakeOfferLeadForm?.elementProperties

        if (fullScreenPromptPropertiesFragment != null) {
            val promptModel = fullScreenPromptPropertiesFragment.toFullScreenPromptModel()
            // When toFullScreenPromptModel yields null the method does not fail; it falls through
            // to the element properties, so a response with an unusable prompt can still show the
            // form.
            if (promptModel != null) {
                return promptModel
            }
        }

        return if (elementProperties != null) {
            val offerModel = elementProperties.screenUiModel()
            offerModel
        } else {
            throw UnhandledResponseException(response.toString())
        }
    }

    /**
     * Only these four values are passed into the new ElementProperties that the ScreenUiModel
     * wraps.
     */
    fun ElementProperties.screenUiModel(): ScreenUiModel {
        return ScreenUiModel(
            ElementProperties(
                elements = this.elements,
                moduleName = this.moduleName,
                title = this.title,
                analyticsContext = this.analyticsContext,
            )
        )
    }
}
