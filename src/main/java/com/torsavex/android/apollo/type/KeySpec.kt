/*
 * Holds one shared Apollo object-type descriptor named "KeySpec" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class KeySpec {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeySpec").build()
  }
}
