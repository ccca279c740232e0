/*
 * Holds one shared Apollo object-type descriptor named "IntCountOption" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class IntCountOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("IntCountOption").build()
  }
}
