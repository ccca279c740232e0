/*
 * Declares the GraphQL union MakeOfferLeadFormState over BaseFullscreenPromptType,
 * ElementProperties and SubmissionSuccess; the first is imported from app.graphql.input, not this
 * package.
 */
package com.torsavex.android.apollo.type

import app.graphql.input.BaseFullscreenPromptType
import com.apollographql.apollo.api.UnionType

class MakeOfferLeadFormState {
    companion object {
        val type: UnionType = UnionType(
            name = "MakeOfferLeadFormState",
            BaseFullscreenPromptType.type,
            ElementProperties.type,
            SubmissionSuccess.type
        )
    }
}
