/*
 * Builds the static selection tree for the deal gauge popover fragment as Apollo compiled
 * selections, which the runtime walks to read and write this fragment's response data and
 * normalized cache records. The public gaugeSelections list is the entry point and nests the
 * private lists declared above it. Each Text or Badge object pulls in the shared fields of
 * TextPropertiesSelections or BadgePropertiesSelections through a fragment spread. Kotlin
 * initializes an object's properties in declaration order on first access, so each private list
 * must appear above the list that uses it, or the outer list would capture null.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Badge
import com.torsavex.android.apollo.type.DealGaugeAnalysis
import com.torsavex.android.apollo.type.DealGaugeAnalysisSection
import com.torsavex.android.apollo.type.DealGaugeBreakdown
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Text

internal object DealGaugePopoverPropertiesSelections {
  /**
   * Selects __typename next to the Badge fragment so the runtime can match the concrete typename
   * against possibleTypes before applying BadgePropertiesSelections.fields.
   */
  private val __badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Badge",
      possibleTypes = listOf(
        "Badge"
      )
    ).selections(
      BadgePropertiesSelections.fields
    ).build()
  )

  /**
   * Uses the same pattern for the popover's text object, spreading TextPropertiesSelections.fields
   * when __typename is "Text".
   */
  private val __text: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Holds the fields of dealBreakdown. It contains only plain CompiledField entries and no
   * fragment, so it is typed List<CompiledField>. All three fields are declared notNull(), so a
   * null badge, text or variant does not satisfy the schema type.
   */
  private val popoverSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).selections(
      __badge
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = Text.type.notNull()
    ).selections(
      __text
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = StringType.stringType.notNull()
    ).build()
  )

  /**
   * Applies to each bullet point element, because the field that uses it is a list.
   */
  private val __bulletPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects the header inside an analysis section. It is kept separate from __textHeader1 even
   * though both hold identical selections, one list per field location.
   */
  private val __textHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Holds the per-section fields. bulletPoints is [Text!]!: notNull() before list() makes the
   * elements non-null, and the outer notNull() makes the list itself non-null.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulletPoints",
      type = Text.type.notNull().list().notNull()
    ).selections(
      __bulletPoints
    ).build(),
    CompiledField.Builder(
      name = "textHeader",
      type = Text.type.notNull()
    ).selections(
      __textHeader
    ).build()
  )

  /**
   * Selects the summary text of the analysis.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Types sections as DealGaugeAnalysisSection.type.list().notNull(), that is
   * [DealGaugeAnalysisSection]!. The list must be present but, unlike bulletPoints, its entries
   * may be null.
   */
  private val __dealGaugeAnalysis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sections",
      type = DealGaugeAnalysisSection.type.list().notNull()
    ).selections(
      __sections
    ).build(),
    CompiledField.Builder(
      name = "summary",
      type = Text.type.notNull()
    ).selections(
      __summary
    ).build()
  )

  /**
   * Selects the footer text of the gauge.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects the top-level textHeader of the gauge, distinct from the section-level header selected
   * by __textHeader.
   */
  private val __textHeader1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Text",
      possibleTypes = listOf(
        "Text"
      )
    ).selections(
      TextPropertiesSelections.fields
    ).build()
  )

  /**
   * Serves as the public entry point. It is declared last because its initializer reads
   * popoverSelections, __dealGaugeAnalysis, __footer and __textHeader1.
   */
  public val gaugeSelections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "dealBreakdown",
      type = DealGaugeBreakdown.type.notNull()
    ).selections(
      popoverSelections
    ).build(),
    CompiledField.Builder(
      name = "dealGaugeAnalysis",
      type = DealGaugeAnalysis.type.notNull()
    ).selections(
      __dealGaugeAnalysis
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = Text.type.notNull()
    ).selections(
      __footer
    ).build(),
    CompiledField.Builder(
      name = "textHeader",
      type = Text.type.notNull()
    ).selections(
      __textHeader1
    ).build()
  )
}
