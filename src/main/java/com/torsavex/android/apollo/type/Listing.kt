/*
 * Exposes the Listing GraphQL object type as one shared ObjectType descriptor.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Listing {
  companion object {
    val type: ObjectType = ObjectType.Builder("Listing")
        .build()
  }
}
