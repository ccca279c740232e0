/*
 * Defines the advanced dealer info fragment as the shared DealersInfo selections plus two extra
 * fields, dealershipGallery and tabs. advancedInfoSelections spreads
 * DealersInfoPropertiesSelections.infoSelections through a fragment on DealersInfo. It then adds
 * the two fields, whose sub-selections come from TruncatedGalleryPropertiesSelections and
 * TabLabelPropertiesSelections via the private lists above.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.TabLabel
import com.torsavex.android.apollo.type.TruncatedGallery

internal object DealersInfoAdvancedPropertiesSelections {
  /**
   * Selects the gallery, applied when __typename is "TruncatedGallery".
   */
  private val __dealershipGallery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TruncatedGallery",
      possibleTypes = listOf(
        "TruncatedGallery"
      )
    ).selections(
      TruncatedGalleryPropertiesSelections.fields
    ).build()
  )

  /**
   * Selects each tab entry. tabs is [TabLabel!]!, so both the items and the list are non-null,
   * though the list may be empty.
   */
  private val __tabs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TabLabel",
      possibleTypes = listOf(
        "TabLabel"
      )
    ).selections(
      TabLabelPropertiesSelections.fields
    ).build()
  )

  /**
   * Mixes a fragment spread with plain fields, hence List<CompiledSelection>. The DealersInfo
   * fragment names two possible concrete types, DealersInfoAdvancedModule and
   * DealersInfoBasicModule, so the spread applies when __typename is either one.
   */
  public val advancedInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DealersInfo",
      possibleTypes = listOf(
        "DealersInfoAdvancedModule",
        "DealersInfoBasicModule"
      )
    ).selections(
      DealersInfoPropertiesSelections.infoSelections
    ).build(),
    CompiledField.Builder(
      name = "dealershipGallery",
      type = TruncatedGallery.type.notNull()
    ).selections(
      __dealershipGallery
    ).build(),
    CompiledField.Builder(
      name = "tabs",
      type = TabLabel.type.notNull().list().notNull()
    ).selections(
      __tabs
    ).build()
  )
}
