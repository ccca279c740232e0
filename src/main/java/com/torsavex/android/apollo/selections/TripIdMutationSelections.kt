package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLString

/**
 * Returns a trip ID.
 */
public object TripIdMutationSelections {
  /**
   * tripId takes no arguments and returns a single string.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "tripId",
        GraphQLString.type
      ).c()
  )
}
