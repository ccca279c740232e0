package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

/**
 * Union descriptor over BaseFullscreenPrompt, ElementProperties and SubmissionSuccess types.
 */
class MakeOfferLeadFormState {
    companion object {
        val type: UnionType = UnionType(
            name = "MakeOfferLeadFormState",
            BaseFullscreenPrompt.type,
            ElementProperties.type,
            SubmissionSuccess.type
        )
    }
}
