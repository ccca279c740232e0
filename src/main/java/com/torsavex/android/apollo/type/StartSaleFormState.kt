package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

class StartSaleFormState {
  companion object {
    /**
     * This union admits BaseFullscreenPrompt and UserVehicleElementProperties as its members.
     */
    val type: UnionType = UnionType(name = "StartSaleFormState", BaseFullscreenPrompt.type,
        UserVehicleElementProperties.type)
  }
}
