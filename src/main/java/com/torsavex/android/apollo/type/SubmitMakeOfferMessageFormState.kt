/*
 * Declares a GraphQL union whose three possible members are BaseFullscreenPromptType from
 * app.graphql.input, SubmitMakeOfferMessageFormSuccess and UserVehicleElementProperties.
 */
package com.torsavex.android.apollo.type

import app.graphql.input.BaseFullscreenPromptType
import com.apollographql.apollo.api.UnionType

class SubmitMakeOfferMessageFormState {
  companion object {
    val type: UnionType = UnionType("SubmitMakeOfferMessageFormState",
        BaseFullscreenPromptType.type, SubmitMakeOfferMessageFormSuccess.type,
        UserVehicleElementProperties.type)
  }
}
