package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchFilterOption

object RangeSidePropertiesSelections {
    /**
     * __typename is selected so the ListingSearchFilterOption fragment can be matched before
     * FilterOptionPropertiesSelections is read.
     */
    private val defaultOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListingSearchFilterOption",
            possibleTypes = listOf("ListingSearchFilterOption")
        ).selections(FilterOptionPropertiesSelections.fields)
            .build()
    )

    /**
     * All four fields are non-null. limit is an Int, while value and formattedValue are strings.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "defaultOption",
            type = ListingSearchFilterOption.type.notNull()
        ).selections(defaultOptionSelections)
            .build(),
        CompiledField.Builder(
            name = "formattedValue",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "limit",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLString.type.notNull()
        ).build()
    )
}
