package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a price and location module
 */
class PriceAndLocationModule {
  companion object {
    /**
     * Exact schema name; both case and word order matter.
     */
    val type: ObjectType = ObjectType.Builder("PriceAndLocationModule").build()
  }
}
