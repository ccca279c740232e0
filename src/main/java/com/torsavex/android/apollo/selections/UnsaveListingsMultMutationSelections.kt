/*
 * Holds the compiled selection set for the unsaveListings mutation, a single leaf field that
 * returns a nullable boolean.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Mutation to unsave several listings at once
 */
public object UnsaveListingsMultMutationSelections {
  /**
   * There is no alias, so the result key is unsaveListings. All the ids go in through the single
   * listingIds variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "unsaveListings",
        GraphQLBoolean.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("listingIds", CompiledVariable("listingIds")).build()
        )
      ).build()
  )
}
