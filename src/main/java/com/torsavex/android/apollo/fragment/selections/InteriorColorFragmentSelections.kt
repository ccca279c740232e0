package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the InteriorColorFragment fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object InteriorColorFragmentSelections {
  /**
   * Same shape as ExteriorColorFragment, with name bare and id wrapped in p_2.b. The lists are
   * separate, so changing one leaves the other intact.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
