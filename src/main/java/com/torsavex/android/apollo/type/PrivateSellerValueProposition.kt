package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a private seller value proposition
 */
class PrivateSellerValueProposition {
  companion object {
    /**
     * Built once on first companion access; the name must stay exact.
     */
    val type: ObjectType = ObjectType.Builder("PrivateSellerValueProposition").build()
  }
}
