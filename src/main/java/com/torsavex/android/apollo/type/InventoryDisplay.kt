/*
 * Holds one shared Apollo object-type descriptor named "InventoryDisplay" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class InventoryDisplay {
  companion object {
    val type: ObjectType = ObjectType.Builder("InventoryDisplay").build()
  }
}
