package com.torsavex.android.apollo.selections

import com.apollographql.apollo3.api.l_2
import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.apollographql.apollo3.api.v_2
import com.torsavex.android.apollo.type.Coordinates
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.Market
import com.torsavex.android.apollo.type.Point
import com.torsavex.android.apollo.type.ZipCode
import com.torsavex.android.apollo.type.Zone

public object ZipCodeQuerySelections {
    /**
     * Declared before centroid because object properties initialize top to bottom, so a list
     * declared later would still be null when referenced.
     */
    private val coordinates = listOf(
        n_2.a_2("latitude", p_2.b(GraphQLFloat.type)).c(),
        n_2.a_2("longitude", p_2.b(GraphQLFloat.type)).c()
    )

    private val centroid = listOf(
        n_2.a_2("coordinates", Coordinates.type).e(coordinates).c()
    )

    private val market = listOf(
        n_2.a_2("profileName", GraphQLString.type).c()
    )

    private val zone = listOf(
        n_2.a_2("name", GraphQLString.type).c(),
        n_2.a_2("market", Market.type).e(market).c()
    )

    private val zipCode = listOf(
        n_2.a_2("zipCode", GraphQLString.type).c(),
        n_2.a_2("centroid", Point.type).e(centroid).c(),
        n_2.a_2("designatedMarketAreaKey", GraphQLString.type).c(),
        n_2.a_2("zone", p_2.a(p_2.b(Zone.type))).e(zone).c()
    )

    /**
     * Declared last because it reads zipCode, which in turn reads centroid, zone and market.
     */
    public val __root: List<t_2> = listOf(
        n_2.a_2("zipCode", ZipCode.type).a("location").b(listOf(
                l_2.a_2("zipCode", v_2("zipCode")).a()
                )).e(zipCode).c()
    )
}
