package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a price history module
 */
class PriceHistoryModule {
  companion object {
    /**
     * The name string must match the schema; the descriptor is created once and shared.
     */
    val type: ObjectType = ObjectType.Builder("PriceHistoryModule").build()
  }
}
