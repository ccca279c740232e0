/*
 * Builds a type descriptor carrying only the GraphQL name ListingSearchFilterViewSection, with no
 * interfaces declared.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ListingSearchFilterViewSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ListingSearchFilterViewSection")
        .build()
  }
}
