/*
 * Describes the selection set for one side of a range filter: a required default option plus
 * required formattedValue, limit and value. defaultOption nests a list that reads __typename and
 * then the ListingSearchFilterOption fragment built from FilterOptionPropertiesSelections.fields.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import app.graphql.input.IntType
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.ListingSearchFilterOption
import app.graphql.input.ListingSearchFilterOptionType

object RangeSidePropertiesSelections {
    /**
     * This is the sub-selection for defaultOption. The fragment matches only when __typename is
     * ListingSearchFilterOption.
     */
    private val defaultOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingSearchFilterOption",
            possibleTypes = listOf("ListingSearchFilterOption")
        ).selections(FilterOptionPropertiesSelections.fields)
            .build()
    )

    /**
     * defaultOption takes its type from
     * ListingSearchFilterOptionType.listingSearchFilterOptionType, made non-null. The other three
     * are required leaves: limit is an Int, and value and formattedValue are strings.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "defaultOption",
            type = ListingSearchFilterOptionType.listingSearchFilterOptionType.notNull()
        ).selections(defaultOptionSelections)
            .build(),
        CompiledField.Builder(
            name = "formattedValue",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "limit",
            type = IntType.intType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.stringType.notNull()
        ).build()
    )
}
