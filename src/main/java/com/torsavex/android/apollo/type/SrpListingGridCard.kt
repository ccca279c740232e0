package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds one ObjectType named SrpListingGridCard, with no interfaces declared.
 */
class SrpListingGridCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("SrpListingGridCard").build()
  }
}
