/*
 * Holds one shared Apollo object-type descriptor named "InteriorColor" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class InteriorColor {
  companion object {
    val type: ObjectType = ObjectType.Builder("InteriorColor").build()
  }
}
