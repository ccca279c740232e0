/*
 * Builds a type descriptor carrying only the GraphQL name ListingSearchFilterRow, with no
 * interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ListingSearchFilterRow {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchFilterRow")
        .build()
  }
}
