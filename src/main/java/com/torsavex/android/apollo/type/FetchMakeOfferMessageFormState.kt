/*
 * Declares the GraphQL union FetchMakeOfferMessageFormState with exactly two members.
 * BaseFullscreenPromptType is imported from app.graphql.input, while UserVehicleElementProperties
 * comes from this package.
 */
package com.torsavex.android.apollo.type

import app.graphql.input.BaseFullscreenPromptType
import com.apollographql.apollo.api.UnionType

/**
 * Possible states of the response from fetchMakeOfferMessageForm
 *
 */
class FetchMakeOfferMessageFormState {
  companion object {
    val type: UnionType =
        UnionType("FetchMakeOfferMessageFormState",
      BaseFullscreenPromptType.type,
      UserVehicleElementProperties.type
      )
  }
}
