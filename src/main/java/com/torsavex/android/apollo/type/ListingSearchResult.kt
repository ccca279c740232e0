/*
 * Holds the ObjectType descriptor for ListingSearchResult, built from its name with no interfaces
 * declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class ListingSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchResult").build()
  }
}
