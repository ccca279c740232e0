/*
 * Declares the GraphQL object type TwinBedModule by name alone, without interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class TwinBedModule {
  companion object {
    val type: ObjectType = ObjectType.Builder("TwinBedModule").build()
  }
}
