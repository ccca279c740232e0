/*
 * Describes a query that returns recommended listings for the tripId variable. Each recommendation
 * has a similarity score and a listing whose fields come from the shared ListingProperties
 * fragment.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
   * __typename lets the runtime check the Listing type condition before it applies
   * ListingPropertiesSelections.
   */
  private val __listing = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Listing",
      listOf("Listing")
    ).selections(ListingPropertiesSelections.__root).build()
  )

  /**
   * similarity is a nullable float and listing is a nullable object, so a recommendation may lack
   * either one.
   */
  private val __getRecommendedListings = listOf(
    CompiledField.Builder("similarity", GraphQLFloat.type).build(),
    CompiledField.Builder("listing", Listing.type).selections(__listing).build()
  )

  /**
   * The type is a required list of required items, so an empty list is valid but a null list or a
   * null entry is not. The result is read under the alias recommendations.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("getRecommendedListings", Recommendation.type.notNull().list().notNull())
    .alias("recommendations")
    .arguments(listOf(
      CompiledArgument.Builder("tripId", CompiledVariable("tripId")).build()
        ))
    .selections(__getRecommendedListings).build()
  )
}
