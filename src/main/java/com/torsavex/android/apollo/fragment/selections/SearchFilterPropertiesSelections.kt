package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo3.api.n_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.t_2
import com.torsavex.android.apollo.type.Coordinates
import com.torsavex.android.apollo.type.GraphQLBoolean
import com.torsavex.android.apollo.type.GraphQLFloat
import com.torsavex.android.apollo.type.GraphQLID
import com.torsavex.android.apollo.type.GraphQLInt
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ListingSearchSortField
import com.torsavex.android.apollo.type.Point
import com.torsavex.android.apollo.type.SearchFilterArea
import com.torsavex.android.apollo.type.SearchFilterTaxonomy
import com.torsavex.android.apollo.type.StockType

/**
 * Each field name here goes to the server exactly as written, so it must match the GraphQL schema
 * spelling; a name the schema does not know makes the query invalid.
 */
@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object SearchFilterPropertiesSelections {
    /**
     * Nested lists sit above the lists that use them because an object's properties initialise in
     * textual order. A list moved below its user would still be null when that user is built.
     */
    private val __coordinates = listOf(
        n_2.a_2("latitude", p_2.b(GraphQLFloat.type)).c(),
        n_2.a_2("longitude", p_2.b(GraphQLFloat.type)).c()
    )

    private val __point = listOf(
        n_2.a_2("srid", GraphQLInt.type).c(),
        n_2.a_2("coordinates", Coordinates.type).e(__coordinates).c()
    )

    /**
     * The radius is selected as radiusKm here, while SelectedSearchFilterPropertiesSelections
     * selects radiusMiles. Nothing in these lists converts between the two.
     */
    private val __area = listOf(
        n_2.a_2("point", Point.type).e(__point).c(),
        n_2.a_2("radiusKm", GraphQLInt.type).c()
    )

    private val __taxonomies = listOf(
        n_2.a_2("make", p_2.b(GraphQLString.type)).c(),
        n_2.a_2("model", GraphQLString.type).c(),
        n_2.a_2("trim", GraphQLString.type).c()
    )

    /**
     * Only the object-typed fields, area and taxonomies, carry a nested field list. Scalar and
     * enum fields such as sort and stockType take none.
     */
    val __root: List<t_2> = listOf(
        n_2.a_2("area", SearchFilterArea.type).e(__area).c(),
        n_2.a_2("bodyStyleSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("cabTypeSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("cleanTitle", GraphQLBoolean.type).c(),
        n_2.a_2("cylinderCounts", p_2.a(GraphQLInt.type)).c(),
        n_2.a_2("daysSinceListedMax", GraphQLInt.type).c(),
        n_2.a_2("dealRatings", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("dealerId", GraphQLID.type).c(),
        n_2.a_2("doorCounts", p_2.a(GraphQLInt.type)).c(),
        n_2.a_2("drivetrainSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("electricTotalRangeMilesMin", GraphQLInt.type).c(),
        n_2.a_2("hoursToCharge240vMax", GraphQLInt.type).c(),
        n_2.a_2("empty", GraphQLBoolean.type).c(),
        n_2.a_2("exteriorColorSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("featureSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("fuelSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("homeDelivery", GraphQLBoolean.type).c(),
        n_2.a_2("interiorColorSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("keyword", GraphQLString.type).c(),
        n_2.a_2("listPriceMin", GraphQLInt.type).c(),
        n_2.a_2("listPriceMax", GraphQLInt.type).c(),
        n_2.a_2("maxDaysSincePriceDrop", GraphQLInt.type).c(),
        n_2.a_2("mileageMax", GraphQLInt.type).c(),
        n_2.a_2("noAccidents", GraphQLBoolean.type).c(),
        n_2.a_2("oneOwner", GraphQLBoolean.type).c(),
        n_2.a_2("onlyWithPhotos", GraphQLBoolean.type).c(),
        n_2.a_2("page", GraphQLInt.type).c(),
        n_2.a_2("pageSize", GraphQLInt.type).c(),
        n_2.a_2("personalUse", GraphQLBoolean.type).c(),
        n_2.a_2("priceDropInCentsMin", GraphQLInt.type).c(),
        n_2.a_2("sort", ListingSearchSortField.type).c(),
        n_2.a_2("sellerTypes", p_2.a(p_2.b(GraphQLString.type))).c(),
        n_2.a_2("stockType", StockType.type).c(),
        n_2.a_2("taxonomies", p_2.a(SearchFilterTaxonomy.type)).e(__taxonomies).c(),
        n_2.a_2("transmissionSlugs", p_2.a(GraphQLString.type)).c(),
        n_2.a_2("virtualAppointments", GraphQLBoolean.type).c(),
        n_2.a_2("yearMin", GraphQLInt.type).c(),
        n_2.a_2("yearMax", GraphQLInt.type).c()
    )
}
