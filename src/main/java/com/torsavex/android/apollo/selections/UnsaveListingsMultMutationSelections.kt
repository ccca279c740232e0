package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLBoolean

/**
 * Mutation to unsave several listings at once
 */
public object UnsaveListingsMultMutationSelections {
  /**
   * Unlike the single-listing mutation, the field is unsaveListings and the argument is
   * listingIds, a plural name.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "unsaveListings",
        GraphQLBoolean.type
      )
      .b(
        listOf(
          l_2.a_2("listingIds", v_2("listingIds")).a()
        )
      ).c()
  )
}
