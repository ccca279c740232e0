/*
 * Selects a disclaimer's text string and its navigationLinks list, reading each link through
 * NavigationLinkPropertiesSelections.selections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.NavigationLink

internal object DisclaimerPropertiesSelections {
  /**
   * The NavigationLink condition covers three concrete types, NavigateLink, ReportLink and
   * SubmitLink. The spread applies to any item whose __typename is one of them, and __typename is
   * what tells them apart.
   */
  private val __navigationLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NavigationLink",
      possibleTypes = listOf(
        "NavigateLink",
        "ReportLink",
        "SubmitLink"
      )
    ).selections(
      NavigationLinkPropertiesSelections.selections
    ).build()
  )

  /**
   * navigationLinks is [NavigationLink!]!, so neither the list nor any element may be null, though
   * the list may be empty.
   */
  public val disclaimerSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "navigationLinks",
      type = NavigationLink.type.notNull().list().notNull()
    ).selections(
      __navigationLinks
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = StringType.stringType.notNull()
    ).build()
  )
}
