/*
 * Builds a type descriptor carrying only the GraphQL name ListingSearchFilterOption, with no
 * interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ListingSearchFilterOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchFilterOption")
        .build()
  }
}
