/*
 * Holds one shared Apollo object-type descriptor named "Inventory" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class Inventory {
  companion object {
    val type: ObjectType = ObjectType.Builder("Inventory").build()
  }
}
