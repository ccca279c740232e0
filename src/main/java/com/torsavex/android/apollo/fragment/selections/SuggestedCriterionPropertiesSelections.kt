package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SelectedSearchFilterKey

/**
 * Every field is declared non-null. listingSearchFilterInputKey is read as the
 * SelectedSearchFilterKey enum, and enabled is always present as a boolean.
 */
public object SuggestedCriterionPropertiesSelections {
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingSearchFilterInputKey",
      type = SelectedSearchFilterKey.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
