/*
 * Describes, as a tree of compiled fields, which fields a zip code query requests, so the Apollo
 * runtime can read the response against it. The private lists are built from the innermost fields
 * outward, and each list is handed to its parent field through selections, ending in __root.
 * Object properties initialize in declaration order, so each list must be declared before the list
 * that nests it, or the parent would capture a null.
 */
package com.torsavex.android.apollo.selections

import com.torsavex.android.apollo.type.Coordinates
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Market
import com.torsavex.android.apollo.type.Point
import com.torsavex.android.apollo.type.ZipCode
import com.torsavex.android.apollo.type.Zone
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ZipCodeQuerySelections {
    private val coordinates = listOf(
        CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build()
    )

    private val centroid = listOf(
        CompiledField.Builder("coordinates", Coordinates.type).selections(coordinates).build()
    )

    private val market = listOf(
        CompiledField.Builder("profileName", GraphQLString.type).build()
    )

    private val zone = listOf(
        CompiledField.Builder("name", GraphQLString.type).build(),
        CompiledField.Builder("market", Market.type).selections(market).build()
    )

    /**
     * The zone field's type is a list of non-null Zone entries, while the list itself may be null.
     */
    private val zipCode = listOf(
        CompiledField.Builder("zipCode", GraphQLString.type).build(),
        CompiledField.Builder("centroid", Point.type).selections(centroid).build(),
        CompiledField.Builder("designatedMarketAreaKey", GraphQLString.type).build(),
        CompiledField.Builder("zone", Zone.type.notNull().list()).selections(zone).build()
    )

    /**
     * The zipCode field is aliased, so its data arrives under the response key location; its
     * zipCode argument comes from the operation variable named zipCode.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("zipCode", ZipCode.type).alias("location").arguments(listOf(
                CompiledArgument.Builder("zipCode", CompiledVariable("zipCode")).build()
                )).selections(zipCode).build()
    )
}
