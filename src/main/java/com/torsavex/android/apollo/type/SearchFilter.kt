/*
 * Provides the SearchFilter ObjectType descriptor, built by name with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class SearchFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchFilter").build()
  }
}
