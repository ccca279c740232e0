/*
 * Describes a suggested search criterion: a required filter key, required suggestion text and a
 * required enabled flag.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.BooleanScalarType
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.SelectedSearchFilterKey
import app.graphql.input.SelectedSearchFilterKeyType

public object SuggestedCriterionPropertiesSelections {
  /**
   * listingSearchFilterInputKey uses SelectedSearchFilterKeyType, not a plain string type. All
   * three fields are non-null leaves with no sub-selections.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingSearchFilterInputKey",
      type = SelectedSearchFilterKeyType.selectedSearchFilterKeyType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestionText",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enabled",
      type = BooleanScalarType.booleanScalarType.notNull()
    ).build()
  )
}
