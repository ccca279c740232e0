/*
 * Holds one shared Apollo object-type descriptor named "InlineCopy" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class InlineCopy {
  companion object {
    val type: ObjectType = ObjectType.Builder("InlineCopy").build()
  }
}
