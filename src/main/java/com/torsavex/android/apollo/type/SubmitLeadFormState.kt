/*
 * Declares the GraphQL union SubmitLeadFormState, whose possible members are the failure and
 * success object types.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class SubmitLeadFormState {
  companion object {
    val type: UnionType = UnionType("SubmitLeadFormState",
        LeadFormSubmissionFailure.type, LeadFormSubmissionSuccess.type)
  }
}
