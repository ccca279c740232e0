package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString

import kotlin.collections.r_2

// Compiled selection set of the InteriorColorFragment fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object InteriorColorFragmentSelections {
  /**
   * Same shape as ExteriorColorFragment, with name bare and id wrapped in p_2.b. The lists are
   * separate, so changing one leaves the other intact.
   */
  public val __root: List<t_2> = r_2.p(
      n_2.a_2("name", GraphQLString.type).c(),
      n_2.a_2("id", p_2.b(GraphQLID.type)).c()
  )
}
