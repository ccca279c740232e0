/*
 * Holds the compiled selection set for a mutation whose root field, tripId, is a nullable string
 * with no arguments and no sub-selections.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * Returns a trip ID.
 */
public object TripIdMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          "tripId",
        GraphQLString.type
      ).build()
  )
}
