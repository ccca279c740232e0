/*
 * Exposes the Apollo ObjectType named OtherLocations, with no interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents other locations
 */
class OtherLocations {
  companion object {
    val type: ObjectType = ObjectType.Builder("OtherLocations").build()
  }
}
