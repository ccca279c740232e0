/*
 * Holds the MultiSelectComponent object type descriptor, constructed by name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class MultiSelectComponent {
  companion object {
    val type: ObjectType = ObjectType.Builder("MultiSelectComponent").build()
  }
}
