package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the ExteriorColorFragment fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object ExteriorColorFragmentSelections {
  /**
   * name goes in without the p_2.b wrapper that id carries, the reverse of ChromeStyleFragment,
   * where both fields are wrapped.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", GraphQLString.type).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build()
  )
}
