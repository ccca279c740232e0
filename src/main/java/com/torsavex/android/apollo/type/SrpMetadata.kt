package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * All metadata for the SRP as a whole.
 */
class SrpMetadata {
  companion object {
    /**
     * Only the type name is registered here, with no interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "SrpMetadata").build()
  }
}
