package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.SelectedSearchFilterKey

@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object SelectedSearchFilterPropertiesSelections {
    /**
     * Every field of this fragment is a scalar or enum, so it needs no nested lists and stays one
     * flat list.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("enabled", GraphQLBoolean.type).c(),
        n_2.a_2("filter", p_2.b(SelectedSearchFilterKey.type)).c(),
        n_2.a_2("radiusMiles", GraphQLInt.type).c(),
        n_2.a_2("value", GraphQLString.type).c(),
        n_2.a_2("values", p_2.a(p_2.b(GraphQLString.type))).c(),
        n_2.a_2("zipCode", GraphQLString.type).c()
    )
}
