/*
 * Builds a type descriptor carrying only the GraphQL name ListingSearchFilterView, with no
 * interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ListingSearchFilterView {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchFilterView")
        .build()
  }
}
