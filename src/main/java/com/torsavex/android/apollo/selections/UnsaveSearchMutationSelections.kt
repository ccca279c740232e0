package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLBoolean

/**
 * Mutation to unsave a search
 */
public object UnsaveSearchMutationSelections {
  /**
   * Takes only searchId and returns a boolean, with no alias.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "unsaveSearch",
        GraphQLBoolean.type
      )
      .b(
        listOf(
          l_2.a_2("searchId", v_2("searchId")).a()
        )
      ).c()
  )
}
