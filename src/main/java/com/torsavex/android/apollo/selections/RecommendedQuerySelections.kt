package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.Argument
import com.apollographql.apollo3.api.Field
import com.apollographql.apollo3.api.InlineFragment
import com.apollographql.apollo3.api.Selection
import com.apollographql.apollo3.api.Variable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.torsavex.android.apollo.fragment.selections.ListingPropertiesSelections
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Listing
import com.torsavex.android.apollo.type.Recommendation

// AUTO-GENERATED FILE. DO NOT MODIFY.

object RecommendedQuerySelections {
  /**
   * "__typename" lets the ListingProperties fragment apply only when the returned type is
   * "Listing".
   */
  private val __listing = listOf(
    Field.Builder("__typename", GraphQLString.type.notNull()).build(),
    InlineFragment.Builder(
      "Listing",
      listOf("Listing")
    ).selections(ListingPropertiesSelections.__root).build()
  )

  private val __getRecommendedListings = listOf(
    Field.Builder("similarity", GraphQLFloat.type).build(),
    Field.Builder("listing", Listing.type).selections(__listing).build()
  )

  /**
   * The alias puts the result under "recommendations". Neither the list nor its elements can be
   * null, so no results can only arrive as an empty list. Within an element, "similarity" and
   * "listing" may still be null.
   */
  val __root: List<Selection> = listOf(
    Field.Builder("getRecommendedListings", Recommendation.type.notNull().list().notNull())
    .alias("recommendations")
    .arguments(listOf(
      Argument.Builder("tripId", Variable("tripId")).build()
        ))
    .selections(__getRecommendedListings).build()
  )
}
