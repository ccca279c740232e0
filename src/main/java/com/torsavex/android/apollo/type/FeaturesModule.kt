/*
 * Declares the GraphQL object type FeaturesModule as a descriptor with no listed interfaces or
 * fields.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Features module component
 *
 */
class FeaturesModule {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FeaturesModule")
      .build()
  }
}
