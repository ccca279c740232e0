/*
 * Lists the selections of a selected-search-filter fragment as Apollo compiled fields, all of them
 * scalar or enum, so the whole shape fits in one flat list with no nested selections.
 */
package com.torsavex.android.apollo.fragment.selections

import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SelectedSearchFilterKey
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object SelectedSearchFilterPropertiesSelections {
    /**
     * filter is the only required field. values is [String!], so when the list is present none of
     * its items is null, but the list itself may be absent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("enabled", GraphQLBoolean.type).build(),
        CompiledField.Builder("filter", SelectedSearchFilterKey.type.notNull()).build(),
        CompiledField.Builder("radiusMiles", GraphQLInt.type).build(),
        CompiledField.Builder("value", GraphQLString.type).build(),
        CompiledField.Builder("values", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("zipCode", GraphQLString.type).build()
    )
}
