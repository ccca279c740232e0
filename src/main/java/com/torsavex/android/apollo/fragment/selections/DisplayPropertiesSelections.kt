/*
 * Selects a display's text string and its links list, reading each link through
 * InlineLinkPropertiesSelections.selections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.InlineLink

internal object DisplayPropertiesSelections {
  /**
   * Per-link selection. __typename is checked against the InlineLink type condition before the
   * shared inline link fields apply.
   */
  private val __links: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InlineLink",
      possibleTypes = listOf(
        "InlineLink"
      )
    ).selections(
      InlineLinkPropertiesSelections.selections
    ).build()
  )

  /**
   * links is [InlineLink!]!, so an empty list satisfies the type but a null list or a null element
   * does not.
   */
  public val displaySelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "links",
      type = InlineLink.type.notNull().list().notNull()
    ).selections(
      __links
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = StringType.stringType.notNull()
    ).build()
  )
}
