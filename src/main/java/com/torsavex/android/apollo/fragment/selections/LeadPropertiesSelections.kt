package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.NaiveDateTime

import kotlin.collections.r_2

// Compiled selection set of the LeadProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object LeadPropertiesSelections {
  /**
   * None of these three fields goes through p_2. submittedAt is typed NaiveDateTime, while
   * submittedAtDisplay is a plain GraphQLString.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("listingId", GraphQLString.type).c(),
      n_2.a_2("submittedAt", NaiveDateTime.type).c(),
      n_2.a_2("submittedAtDisplay", GraphQLString.type).c()
  )
}
