/*
 * Describes the selection tree of a query that loads one listing's details together with a
 * disclaimers object. __root has two top-level fields side by side, so one request returns both.
 * listingDetails reuses the shared listing fields through ListingPropertiesSelections, and
 * disclaimers nests a vehicleHistory entry with link fields. Each private list is declared above
 * its user because object properties initialize in order.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.torsavex.android.apollo.fragment.selections.ListingPropertiesSelections
import com.torsavex.android.apollo.type.DisclaimerWithLink
import com.torsavex.android.apollo.type.Disclaimers
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Listing

object ListingDetailsQuerySelections {
  /**
   * __typename lets the Listing type condition be checked, the same way
   * FetchListingsQuerySelections reads its nested listing.
   */
  private val __listingDetails: List<CompiledSelection> = listOf(CompiledField.Builder(name="__typename",
      type=CompiledNotNullType(ofType=GraphQLString.type)).build(),
      CompiledFragment.Builder(typeCondition="Listing", possibleTypes=listOf("Listing"))
      .selections(ListingPropertiesSelections.__root)
      .build())

  /**
   * The vehicle-history disclaimer comes back as four separate nullable strings rather than one
   * text, holding the link content, the link URL, a prefix and a suffix.
   */
  private val __vehicleHistory: List<CompiledSelection> = listOf(CompiledField.Builder(name="linkContent",
      type=GraphQLString.type).build(), CompiledField.Builder(name="linkUrl",
      type=GraphQLString.type).build(), CompiledField.Builder(name="prefix",
      type=GraphQLString.type).build(), CompiledField.Builder(name="suffix",
      type=GraphQLString.type).build())

  /**
   * cars, leadForm and priceHistoryGraph are plain nullable strings, while vehicleHistory is an
   * object with its own child selections.
   */
  private val __disclaimers: List<CompiledSelection> = listOf(CompiledField.Builder(name="cars",
      type=GraphQLString.type).build(), CompiledField.Builder(name="leadForm",
      type=GraphQLString.type).build(), CompiledField.Builder(name="priceHistoryGraph",
      type=GraphQLString.type).build(), CompiledField.Builder(name="vehicleHistory",
      type=DisclaimerWithLink.type)
      .selections(__vehicleHistory)
      .build())

  /**
   * Only listingDetails takes an argument, listingId, from a variable of the same name.
   * disclaimers is requested with no arguments, so its selection does not vary with the listing.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name="listingDetails",
      type=Listing.type)
      .arguments(listOf(CompiledArgument.Builder(name="listingId",
          value=CompiledVariable("listingId")).build()))
      .selections(__listingDetails)
      .build(),
      CompiledField.Builder(name="disclaimers", type=Disclaimers.type)
      .selections(__disclaimers)
      .build())
}
