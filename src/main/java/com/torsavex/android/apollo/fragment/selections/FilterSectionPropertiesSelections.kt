/*
 * Defines the Apollo selections for a filter section: a title and an optional list of rows. Each
 * row carries its keys and UI type as plain fields, an optional suggested criterion, and a
 * required filter component drawn from a union of eight component types.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.input.StringType
import app.graphql.input.ListingSearchFilterRowType
import app.graphql.input.ListingSearchFilterUiType
import com.torsavex.android.apollo.type.ListingSearchFilterUnion
import app.graphql.input.ListingSearchFilterUnionType
import app.graphql.input.SelectedSearchFilterKeyType
import com.torsavex.android.apollo.type.SuggestedCriterion
import app.graphql.input.SuggestedCriterionType

internal object FilterSectionPropertiesSelections {
  private val suggestedCriterionSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("SuggestedCriterion", listOf("SuggestedCriterion")).selections(SuggestedCriterionPropertiesSelections.fields).build(),
      )

  /**
   * All eight component types share one fragment on ListingSearchFilterUnion, backed by
   * ComponentPropertiesSelections.__root. A RangeComponent row and a ToggleComponent row therefore
   * read the same selection list, and a type outside the eight yields only __typename.
   */
  private val listingSearchFilterSelections: List<CompiledSelection> =
      listOf(
      CompiledField.Builder("__typename", StringType.stringType.notNull()).build(),
      CompiledFragment.Builder("ListingSearchFilterUnion", listOf("DualRangeComponent",
          "GeoComponent", "KeywordComponent", "MultiSelectComponent", "RangeComponent",
          "SingleSelectComponent", "TextComponent", "ToggleComponent")).selections(ComponentPropertiesSelections.__root).build(),
      )

  /**
   * These are the per-row selections, applied to each entry of items. Unlike the wrapper lists,
   * they have no top-level __typename field. Only suggestedCriterion and listingSearchFilter have
   * nested selections.
   */
  private val filterRowSelections: List<CompiledField> =
      listOf(
      CompiledField.Builder("error", StringType.stringType).build(),
      CompiledField.Builder("title", StringType.stringType.notNull()).build(),
      CompiledField.Builder("listingSearchFilterInputKey", SelectedSearchFilterKeyType.selectedSearchFilterKeyType.notNull()).build(),
      CompiledField.Builder("listingSearchFilterUi", ListingSearchFilterUiType.type.notNull()).build(),
      CompiledField.Builder("suggestedCriterion", SuggestedCriterionType.suggestedCriterionType).selections(suggestedCriterionSelections).build(),
      CompiledField.Builder("listingSearchFilter", ListingSearchFilterUnionType.listingSearchFilterUnionType.notNull()).selections(listingSearchFilterSelections).build(),
      )

  /**
   * items is a nullable list of non-null rows: the list may be absent, but no entry inside it may
   * be null.
   */
  val fields: List<CompiledField> = 
      listOf(
      CompiledField.Builder("title", StringType.stringType.notNull()).build(),
      CompiledField.Builder("items",
          ListingSearchFilterRowType.listingSearchFilterRowType.notNull().list()).selections(filterRowSelections).build(),
      )
}
