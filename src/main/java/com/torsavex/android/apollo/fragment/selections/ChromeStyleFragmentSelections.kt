package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the ChromeStyleFragment fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object ChromeStyleFragmentSelections {
  /**
   * Both name and id are wrapped in p_2.b here, unlike ExteriorColorFragment and
   * InteriorColorFragment, where name is passed bare.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
