package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a price history row
 */
class PriceHistoryRow {
  companion object {
    /**
     * Declares no interfaces, so only the name identifies this object type.
     */
    val type: ObjectType = ObjectType.Builder("PriceHistoryRow").build()
  }
}
