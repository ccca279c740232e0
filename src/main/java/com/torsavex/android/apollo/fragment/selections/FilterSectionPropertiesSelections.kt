package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchFilterRow
import com.torsavex.android.apollo.type.ListingSearchFilterUi
import com.torsavex.android.apollo.type.ListingSearchFilterUnion
import com.torsavex.android.apollo.type.SelectedSearchFilterKey
import com.torsavex.android.apollo.type.SuggestedCriterion

/**
 * A filter section is a required title plus rows. items may itself be null, but any list that is
 * present holds no null rows.
 */
internal object FilterSectionPropertiesSelections {
  private val suggestedCriterionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("SuggestedCriterion", listOf("SuggestedCriterion")).selections(SuggestedCriterionPropertiesSelections.fields).build(),
      )

  /**
   * One fragment covers all eight listed component types with the same ComponentProperties
   * selections. __typename records which concrete component arrived.
   */
  private val listingSearchFilterSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ListingSearchFilterUnion", listOf("DualRangeComponent",
          "GeoComponent", "KeywordComponent", "MultiSelectComponent", "RangeComponent",
          "SingleSelectComponent", "TextComponent", "ToggleComponent")).selections(ComponentPropertiesSelections.__root).build(),
      )

  /**
   * Only error and suggestedCriterion are optional per row. The filter union, its input key and
   * its UI value are required on every row.
   */
  private val filterRowSelections: List<CompiledField> =
      listOf(
      CompiledField.Builder("error", GraphQLString.type).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("listingSearchFilterInputKey", SelectedSearchFilterKey.type.notNull()).build(),
      CompiledField.Builder("listingSearchFilterUi", ListingSearchFilterUi.type.notNull()).build(),
      CompiledField.Builder("suggestedCriterion", SuggestedCriterion.type).selections(suggestedCriterionSelections).build(),
      CompiledField.Builder("listingSearchFilter", ListingSearchFilterUnion.type.notNull()).selections(listingSearchFilterSelections).build(),
      )

  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("items",
          ListingSearchFilterRow.type.notNull().list()).selections(filterRowSelections).build(),
      )
}
