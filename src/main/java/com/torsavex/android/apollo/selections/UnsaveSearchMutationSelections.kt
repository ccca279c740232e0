/*
 * Holds the compiled selection set for the unsaveSearch mutation, one leaf field that returns a
 * nullable boolean.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Mutation to unsave a search
 */
public object UnsaveSearchMutationSelections {
  /**
   * The search is identified by the searchId operation variable. No sub-fields are selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "unsaveSearch",
        GraphQLBoolean.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder("searchId", CompiledVariable("searchId")).build()
        )
      ).build()
  )
}
