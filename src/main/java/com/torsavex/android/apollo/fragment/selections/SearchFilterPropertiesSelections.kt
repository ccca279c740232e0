/*
 * Describes, as a static tree of Apollo compiled selections, every field a search-filter fragment
 * asks for, so the Apollo runtime can walk response data field by field without parsing query
 * text. The private lists hold the sub-fields of object-typed fields. They are plugged into the
 * public root list through selections(), which gives the path area → point → coordinates. Type
 * wrappers mirror the schema: notNull() marks a required value and list() wraps a type in a list.
 */
package com.torsavex.android.apollo.fragment.selections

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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress("unused", "RemoveExplicitTypeArguments", "FunctionName")
object SearchFilterPropertiesSelections {
    /**
     * Leaf selection for coordinates: latitude and longitude are both non-null floats, so data
     * without either one does not fit this shape.
     */
    private val __coordinates = listOf(
        CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build()
    )

    /**
     * srid is a nullable int, while coordinates descends into __coordinates. This list must be
     * declared after __coordinates because object property initializers run top to bottom.
     */
    private val __point = listOf(
        CompiledField.Builder("srid", GraphQLInt.type).build(),
        CompiledField.Builder("coordinates", Coordinates.type).selections(__coordinates).build()
    )

    /**
     * Selection for area: point nests __point, so the full path area.point.coordinates.latitude
     * ends three levels below the root field.
     */
    private val __area = listOf(
        CompiledField.Builder("point", Point.type).selections(__point).build(),
        CompiledField.Builder("radiusKm", GraphQLInt.type).build()
    )

    /**
     * Each taxonomy entry must carry make, while model and trim may be null, so an entry can hold
     * a make alone.
     */
    private val __taxonomies = listOf(
        CompiledField.Builder("make", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("model", GraphQLString.type).build(),
        CompiledField.Builder("trim", GraphQLString.type).build()
    )

    /**
     * Root selection set for this fragment. sellerTypes is typed [String!], so the list itself may
     * be null but none of its elements may be. bodyStyleSlugs is [String], so it allows null
     * elements as well. taxonomies is a list of objects, so __taxonomies is applied to each
     * element.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("area", SearchFilterArea.type).selections(__area).build(),
        CompiledField.Builder("bodyStyleSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("cabTypeSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("cleanTitle", GraphQLBoolean.type).build(),
        CompiledField.Builder("cylinderCounts", GraphQLInt.type.list()).build(),
        CompiledField.Builder("daysSinceListedMax", GraphQLInt.type).build(),
        CompiledField.Builder("dealRatings", GraphQLString.type.list()).build(),
        CompiledField.Builder("dealerId", GraphQLID.type).build(),
        CompiledField.Builder("doorCounts", GraphQLInt.type.list()).build(),
        CompiledField.Builder("drivetrainSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("electricTotalRangeMilesMin", GraphQLInt.type).build(),
        CompiledField.Builder("hoursToCharge240vMax", GraphQLInt.type).build(),
        CompiledField.Builder("empty", GraphQLBoolean.type).build(),
        CompiledField.Builder("exteriorColorSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("featureSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("fuelSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("homeDelivery", GraphQLBoolean.type).build(),
        CompiledField.Builder("interiorColorSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("keyword", GraphQLString.type).build(),
        CompiledField.Builder("listPriceMin", GraphQLInt.type).build(),
        CompiledField.Builder("listPriceMax", GraphQLInt.type).build(),
        CompiledField.Builder("maxDaysSincePriceDrop", GraphQLInt.type).build(),
        CompiledField.Builder("mileageMax", GraphQLInt.type).build(),
        CompiledField.Builder("noAccidents", GraphQLBoolean.type).build(),
        CompiledField.Builder("oneOwner", GraphQLBoolean.type).build(),
        CompiledField.Builder("onlyWithPhotos", GraphQLBoolean.type).build(),
        CompiledField.Builder("page", GraphQLInt.type).build(),
        CompiledField.Builder("pageSize", GraphQLInt.type).build(),
        CompiledField.Builder("personalUse", GraphQLBoolean.type).build(),
        CompiledField.Builder("priceDropInCentsMin", GraphQLInt.type).build(),
        CompiledField.Builder("sort", ListingSearchSortField.type).build(),
        CompiledField.Builder("sellerTypes", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("stockType", StockType.type).build(),
        CompiledField.Builder("taxonomies", SearchFilterTaxonomy.type.list()).selections(__taxonomies).build(),
        CompiledField.Builder("transmissionSlugs", GraphQLString.type.list()).build(),
        CompiledField.Builder("virtualAppointments", GraphQLBoolean.type).build(),
        CompiledField.Builder("yearMin", GraphQLInt.type).build(),
        CompiledField.Builder("yearMax", GraphQLInt.type).build()
    )
}
