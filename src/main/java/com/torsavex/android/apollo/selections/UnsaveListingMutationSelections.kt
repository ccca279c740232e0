/*
 * Holds the one-field compiled selection set for the unsaveListing mutation, a leaf that returns a
 * nullable boolean.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Mutation to unsave a listing
 */
public object UnsaveListingMutationSelections {
  /**
   * The listing to remove is identified by the listingId operation variable. No sub-fields are
   * selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "unsaveListing",
        GraphQLBoolean.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("listingId", CompiledVariable("listingId")).build()
        )
      ).build()
  )
}
