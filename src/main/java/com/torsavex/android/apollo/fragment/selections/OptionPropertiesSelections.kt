package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchFilterOption
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull


// Compiled selection set of the OptionProperties fragment.
@Suppress("RemoveExplicitTypeArguments", "UNUSED_EXPRESSION", "RedundantVisibilityModifier")
public object OptionPropertiesSelections {
  /**
   * Declared before __root, whose options field nests it. This fragment is reused by three
   * component types in ComponentPropertiesSelections, so changing it changes all of them.
   */
  private val __options: List<CompiledSelection> = listOf(
      CompiledField.Builder("default", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("enabled", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("hexCode", GraphQLString.type).build(),
      CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("selected", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("summary", GraphQLString.type).build(),
      CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  /**
   * groupName is the only field here passed without p_2.b.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("options", ListingSearchFilterOption.type.notNull().list()).selections(__options).build(),
      CompiledField.Builder("groupName", GraphQLString.type).build()
  )
}
