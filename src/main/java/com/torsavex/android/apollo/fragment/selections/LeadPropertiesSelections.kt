package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.NaiveDateTime
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection


// Compiled selection set of the LeadProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object LeadPropertiesSelections {
  /**
   * None of these three fields goes through p_2. submittedAt is typed NaiveDateTime, while
   * submittedAtDisplay is a plain GraphQLString.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("listingId", GraphQLString.type).build(),
      CompiledField.Builder("submittedAt", NaiveDateTime.type).build(),
      CompiledField.Builder("submittedAtDisplay", GraphQLString.type).build()
  )
}
