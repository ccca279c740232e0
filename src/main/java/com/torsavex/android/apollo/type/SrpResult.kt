package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.UnionType

/**
 * A component rendered within an SRP page.
 */
class SrpResult {
  companion object {
    /**
     * This union admits AdUnitModule, SrpListingGridCard and Text as its possible member types.
     */
    val type: UnionType = UnionType(name = "SrpResult", AdUnitModule.type, SrpListingGridCard.type,
        Text.type)
  }
}
