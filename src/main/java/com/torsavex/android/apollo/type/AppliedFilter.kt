/*
 * Holds the AppliedFilter object type descriptor, built with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

class AppliedFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppliedFilter").build()
  }
}
