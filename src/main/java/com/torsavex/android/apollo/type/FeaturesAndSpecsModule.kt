/*
 * Declares the GraphQL object type FeaturesAndSpecsModule as a descriptor with no listed
 * interfaces or fields.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Features & specs module component
 *
 */
class FeaturesAndSpecsModule {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("FeaturesAndSpecsModule")
      .build()
  }
}
