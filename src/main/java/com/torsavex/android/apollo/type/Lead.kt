/*
 * Holds one shared Apollo object-type descriptor named "Lead" in its companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType


class Lead {
  companion object {
    val type: ObjectType = ObjectType.Builder("Lead").build()
  }
}
