/*
 * Describes a module with a required title and a required list of ads. Each ad is an AdModule
 * whose concrete type picks one of two fragment spreads.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.AdModule
import app.graphql.input.StringType

public object ShopperResourceModulePropertiesSelections {
  /**
   * __typename decides which spread applies to each ad. An ad of type AdUnitModule gets
   * AdUnitModulePropertiesSelections, and one of type NativeAdUnitModule gets
   * NativeAdUnitModulePropertiesSelections. An ad matching neither keeps only __typename.
   */
  private val adModuleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AdUnitModule",
      possibleTypes = listOf("AdUnitModule")
    ).selections(AdUnitModulePropertiesSelections.fields).build(),
    CompiledFragment.Builder(
      typeCondition = "NativeAdUnitModule",
      possibleTypes = listOf("NativeAdUnitModule")
    ).selections(NativeAdUnitModulePropertiesSelections.fields).build()
  )

  /**
   * ads is a non-null list of non-null AdModule values.
   */
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ads",
      type = AdModule.type.notNull().list().notNull()
    ).selections(adModuleSelections).build()
  )
}
