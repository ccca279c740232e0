/*
 * Describes the selection tree of a query for saved listings. __root selects a list of
 * SavedListing entries, and each entry is resolved through __savedListings. The optional listing
 * child reuses the shared listing fields from ListingPropertiesSelections via __listing. Each
 * private list must be initialized above the property that references it, since object properties
 * initialize in declaration order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.torsavex.android.apollo.fragment.selections.ListingPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Listing
import com.torsavex.android.apollo.type.SavedListing
import com.torsavex.android.apollo.type.UUID

object FetchListingsQuerySelections {
  /**
   * __typename lets the Listing type condition be checked before the fragment's fields are applied
   * to the listing object.
   */
  private val __listing: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="Listing", possibleTypes=listOf("Listing"))
      .selections(ListingPropertiesSelections.__root)
      .build())

  /**
   * The false in CompiledCondition is the inverted flag, so this is the include form. With
   * includeListingData set to false, the listing key is skipped entirely rather than returned as
   * null.
   */
  private val __savedListings: List<CompiledSelection> = listOf(CompiledField.Builder(name="listingId",
      type=CompiledNotNullType(ofType=UUID.type)).build(), CompiledField.Builder(name="savedAt",
      type=GraphQLString.type).build(), CompiledField.Builder(name="description",
      type=GraphQLString.type).build(), CompiledField.Builder(name="listing",
      type=Listing.type)
      .selections(__listing)
      // listing is only fetched when the includeListingData variable is true
      .condition(listOf(CompiledCondition("includeListingData", false)))
      .build())

  /**
   * The outer list may be null, but its elements are non-null, so a null entry inside the list
   * does not match the declared type.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="savedListings", type=CompiledListType(ofType=CompiledNotNullType(ofType=SavedListing.type)))
      .selections(__savedListings)
      .build())
}
