package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

/**
 * Union with three possible member types; handle every one when reading results.
 */
class SubmitMakeOfferMessageFormState {
  companion object {
    val type: UnionType = UnionType("SubmitMakeOfferMessageFormState",
        BaseFullscreenPrompt.type, SubmitMakeOfferMessageFormSuccess.type,
        UserVehicleElementProperties.type)
  }
}
