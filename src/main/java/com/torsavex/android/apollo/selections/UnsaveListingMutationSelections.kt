package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.GraphQLBoolean

/**
 * Mutation to unsave a listing
 */
public object UnsaveListingMutationSelections {
  /**
   * Takes only listingId. The boolean result is read without an alias.
   */
  public val __root: List<t_2> = listOf(
    n_2.a_2(
          "unsaveListing",
        GraphQLBoolean.type
      )
      .b(
        listOf(
          l_2.a_2("listingId", v_2("listingId")).a()
        )
      ).c()
  )
}
