/*
 * Builds the Apollo UnionType "ListingSearchFilterUnion" from six member types read from other
 * holders' companions.
 */
package app.graphql.input

import com.apollographql.apollo.api.UnionType

abstract class ListingSearchFilterUnionType {
  companion object {
    /**
     * Reading each holder's companion value initializes that holder first if it has not been
     * already.
     */
    val listingSearchFilterUnionType: UnionType =
        UnionType("ListingSearchFilterUnion", GeoComponentType.geoComponentType,
            KeywordComponentType.type, MultiSelectComponentType.multiSelectComponent,
            SingleSelectComponentType.singleSelectComponentType,
            TextComponentType.textComponentType, ToggleComponentType.type)
  }
}
