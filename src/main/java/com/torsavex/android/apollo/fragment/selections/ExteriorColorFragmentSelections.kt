package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString

import kotlin.collections.r_2

// Compiled selection set of the ExteriorColorFragment fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object ExteriorColorFragmentSelections {
  /**
   * name goes in without the p_2.b wrapper that id carries, the reverse of ChromeStyleFragment,
   * where both fields are wrapped.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("name", GraphQLString.type).c(),
      n_2.a_2("id", p_2.b(GraphQLID.type)).c()
  )
}
