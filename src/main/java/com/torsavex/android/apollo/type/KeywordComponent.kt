/*
 * Holds one shared Apollo object-type descriptor named "KeywordComponent" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class KeywordComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeywordComponent").build()
  }
}
