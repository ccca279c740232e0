package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * A selector for how to sort the SRP results.
 */
class SrpSortSelector {
  companion object {
    /**
     * Only the name "SrpSortSelector" is registered, without interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "SrpSortSelector").build()
  }
}
