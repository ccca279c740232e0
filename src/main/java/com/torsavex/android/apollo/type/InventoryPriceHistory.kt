/*
 * Holds one shared Apollo object-type descriptor named "InventoryPriceHistory" in its companion
 * object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class InventoryPriceHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("InventoryPriceHistory").build()
  }
}
