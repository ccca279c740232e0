/*
 * Builds a type descriptor carrying only the GraphQL name ListingSearchMetadata, with no
 * interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ListingSearchMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchMetadata")
        .build()
  }
}
