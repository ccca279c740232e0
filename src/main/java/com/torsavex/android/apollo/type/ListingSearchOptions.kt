/*
 * Describes the GraphQL object type ListingSearchOptions as a named ObjectType with no interfaces.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("RemoveRedundantQualifierName")
class ListingSearchOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchOptions").build()
  }
}
