/*
 * Holds one shared Apollo object-type descriptor named "GroupedFeatures" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class GroupedFeatures {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupedFeatures").build()
  }
}
