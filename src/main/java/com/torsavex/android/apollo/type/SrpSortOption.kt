package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * A user-selectable option for how to sort the SRP results.
 */
class SrpSortOption {
  companion object {
    /**
     * This is built from the name alone and declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "SrpSortOption").build()
  }
}
