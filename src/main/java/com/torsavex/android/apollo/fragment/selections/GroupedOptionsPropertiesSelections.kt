/*
 * Describes the options and groupName fields of a grouped filter selection for Apollo. Each option
 * is read by selecting __typename and, when that name is ListingSearchFilterOption, the fields
 * from FilterOptionPropertiesSelections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.ListingSearchFilterOption
import app.graphql.input.ListingSearchFilterOptionType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object GroupedOptionsPropertiesSelections {
  private val filterOptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ListingSearchFilterOption",
      possibleTypes = listOf(
        "ListingSearchFilterOption"
      )
    ).selections(FilterOptionPropertiesSelections.fields)
    .build()
  )

  /**
   * options is typed [ListingSearchFilterOption!], so the list itself may be null but no element
   * may be. groupName is a plain nullable string with no subselections.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "options",
      type = ListingSearchFilterOptionType.listingSearchFilterOptionType.notNull().list()
    ).selections(filterOptionSelections)
    .build(),
    CompiledField.Builder(
      name = "groupName",
      type = StringType.stringType
    ).build()
  )
}
