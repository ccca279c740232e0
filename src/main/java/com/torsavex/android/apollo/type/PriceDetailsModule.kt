package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a price details module
 */
class PriceDetailsModule {
  companion object {
    /**
     * A separate schema type from PriceAndLocationModule and PriceHistoryModule.
     */
    val type: ObjectType = ObjectType.Builder("PriceDetailsModule").build()
  }
}
