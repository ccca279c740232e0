/*
 * Holds one shared Apollo object-type descriptor named "GeoComponent" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class GeoComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("GeoComponent").build()
  }
}
