package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Module for EV key specs section
 *
 */
class EvKeySpecsModule {
  companion object {
    /**
     * No interfaces are declared; the builder records only the type name.
     */
    val type: ObjectType =
        ObjectType.Builder("EvKeySpecsModule")
      .build()
  }
}
