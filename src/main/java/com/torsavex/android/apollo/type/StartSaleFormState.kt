/*
 * Declares the StartSaleFormState union, whose members are BaseFullscreenPromptType and
 * UserVehicleElementProperties, each referenced through its type property.
 */
package com.torsavex.android.apollo.type

import app.graphql.input.BaseFullscreenPromptType
import com.apollographql.apollo.api.UnionType

class StartSaleFormState {
  companion object {
    val type: UnionType = UnionType(name = "StartSaleFormState", BaseFullscreenPromptType.type,
        UserVehicleElementProperties.type)
  }
}
