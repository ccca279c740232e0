/*
 * Holds one shared Apollo object-type descriptor named "IntValueOption" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class IntValueOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("IntValueOption").build()
  }
}
