/*
 * Describes a GraphQL union whose possible types are the six component object types passed to
 * UnionType, so any value is one of them.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.UnionType

class ListingSearchFilterUnion {
  companion object {
    val type: UnionType = UnionType("ListingSearchFilterUnion", GeoComponent.type,
        KeywordComponent.type, MultiSelectComponent.type, SingleSelectComponent.type,
        TextComponent.type, ToggleComponent.type)
  }
}
