/*
 * Describes an explainer's Apollo selections: an optional title, a required body resolved through
 * the Text properties, and an optional button resolved through the NavigateButton properties.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.NavigateButton
import com.torsavex.android.apollo.type.Text

internal object ExplainerPropertiesSelections {
  /**
   * Each wrapper selects __typename beside a single-type fragment, so the body's Text fields are
   * read only when the object really is a Text. navigateButtonSelections does the same for
   * NavigateButton.
   */
  private val textSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("Text", listOf("Text")).selections(TextPropertiesSelections.fields).build(),
      )

  private val navigateButtonSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("NavigateButton", listOf("NavigateButton")).selections(NavigateButtonPropertiesSelections.selections).build(),
      )

  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("title", StringType.stringType).build(),
      CompiledField.Builder("body", Text.type.notNull()).selections(textSelections).build(),
      CompiledField.Builder("button", NavigateButton.type).selections(navigateButtonSelections).build(),
      )
}
