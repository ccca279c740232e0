/*
 * Maps the refinements search-options object to and from RefinementsQuery.SearchOptions, with one
 * key per filter category. fromJson walks the object's keys, hands each recognised key to the
 * element adapter for that category and keeps the decoded value in a matching local. When no
 * recognised name remains, it builds SearchOptions from all 27 locals. Every field is optional, so
 * a key that never appears leaves its field null rather than failing. toJson writes all 27 keys
 * back in FILTER_NAMES order, delegating each value to the same adapter chain fromJson used.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Both methods run long because each of the 27 filter keys gets its own branch in fromJson and its
 * own name/value pair in toJson.
 */
@Suppress("TooManyFunctions", "LongMethod")
object FilterOptionsAdapter : Adapter<RefinementsQuery.SearchOptions> {
    /**
     * A name's position in this list is its branch number in fromJson: availableMakes is 0,
     * seatingFeatures is 19 and years is 26. Adding, removing or reordering a name shifts every
     * later index, so the when branches must be renumbered to match or values land in the wrong
     * field.
     */
    val FILTER_NAMES = listOf(
        "availableMakes",
        "bodyStyles",
        "cabTypes",
        "convenienceFeatures",
        "cylinders",
        "dealRatings",
        "doorCounts",
        "drivetrains",
        "electricTotalRangeMiles",
        "entertainmentFeatures",
        "exteriorColors",
        "exteriorFeatures",
        "fuelTypes",
        "hoursToCharge240v",
        "interiorColors",
        "models",
        "mileageBuckets",
        "priceBuckets",
        "safetyFeatures",
        "seatingFeatures",
        "sellerTypes",
        "stockTypeMakes",
        "stockTypeModels",
        "stockTypes",
        "transmissions",
        "trims",
        "years"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefinementsQuery.SearchOptions {
        // Each local starts null and is only set when its key is read, so a missing key and an
        // explicit JSON null both end up as null in SearchOptions. If a key repeats, the later
        // value overwrites the earlier one.
        var availableMakes: List<RefinementsQuery.AvailableMake>? = null
        var bodyStyles: List<RefinementsQuery.BodyStyle>? = null
        var cabTypes: List<RefinementsQuery.CabType>? = null
        var convenienceFeatures: List<RefinementsQuery.ConvenienceFeature>? = null
        var cylinders: List<RefinementsQuery.Cylinder>? = null
        var dealRatings: List<RefinementsQuery.DealRating>? = null
        var doorCounts: List<RefinementsQuery.DoorCount>? = null
        var drivetrains: List<RefinementsQuery.Drivetrain>? = null
        // Unlike its neighbours, this holds a single object rather than a list, and it is read
        // with obj().nullable() without list().
        var electricTotalRangeMiles: RefinementsQuery.ElectricTotalRangeMiles? = null
        var entertainmentFeatures: List<RefinementsQuery.EntertainmentFeature>? = null
        var exteriorColors: List<RefinementsQuery.ExteriorColor>? = null
        var exteriorFeatures: List<RefinementsQuery.ExteriorFeature>? = null
        var fuelTypes: List<RefinementsQuery.FuelType>? = null
        // Also a single object; this and electricTotalRangeMiles are the only two filters that are
        // not lists.
        var hoursToCharge240v: RefinementsQuery.HoursToCharge240v? = null
        var interiorColors: List<RefinementsQuery.InteriorColor>? = null
        var models: List<RefinementsQuery.Model>? = null
        var mileageBuckets: List<RefinementsQuery.MileageBucket>? = null
        var priceBuckets: List<RefinementsQuery.PriceBucket>? = null
        var safetyFeatures: List<RefinementsQuery.SafetyFeature>? = null
        var seatingFeatures: List<RefinementsQuery.SeatingFeature>? = null
        var sellerTypes: List<RefinementsQuery.SellerType>? = null
        var stockTypeMakes: List<RefinementsQuery.StockTypeMake>? = null
        var stockTypeModels: List<RefinementsQuery.StockTypeModel>? = null
        var stockTypes: List<RefinementsQuery.StockType>? = null
        var transmissions: List<RefinementsQuery.Transmission>? = null
        var trims: List<RefinementsQuery.Trim>? = null
        var years: List<RefinementsQuery.Year>? = null

        // selectName returns the index in FILTER_NAMES of the next recognised key. Any other
        // result falls through to else, which is the only way out of this loop.
        while (true) {
            when (reader.selectName(FILTER_NAMES)) {
                // Each branch reads its value through the same three wrappers: obj() for the
                // element object's braces, list() for the JSON array and nullable() so that a JSON
                // null yields null instead of an error. The element type is fixed by the local
                // being assigned.
                0 -> availableMakes = CountedNameValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> bodyStyles = CountedNameValueBAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> cabTypes = CountedNameValueCAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> convenienceFeatures = CountedNameValueDAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> cylinders = FilterOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> dealRatings = FilterValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> doorCounts = DoorCountAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> drivetrains = SelectedFilterAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Index 8 skips list(), so the JSON at this key is expected to be one object or
                // null rather than an array.
                8 -> electricTotalRangeMiles = RangeFilterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                9 -> entertainmentFeatures = EntertainmentFeatureAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                10 -> exteriorColors = ColorAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                11 -> exteriorFeatures = ExteriorFeatureAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> fuelTypes = CountNameValueOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                13 -> hoursToCharge240v = RangeSelectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                14 -> interiorColors = ColorOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                15 -> models = MakeOptionsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                16 -> mileageBuckets = MileageBucketAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> priceBuckets = NameValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> safetyFeatures = CountedValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Index 19 uses CountNameValueAdapter, whose fromJson requires count, name and
                // value. A single list element missing any of them throws, and that exception ends
                // the whole SearchOptions parse, not just that element.
                19 -> seatingFeatures = CountNameValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                20 -> sellerTypes = SellerTypeOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                21 -> stockTypeMakes = NameValueInputAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                22 -> stockTypeModels = StockTypeModelAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                23 -> stockTypes = StockTypeOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                24 -> transmissions = VehicleOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                25 -> trims = TrimAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // Index 26 is the last name. Any result outside 0 to 26 goes to the else branch,
                // which returns straight from inside the loop with every local passed by name, so
                // fields never set stay null.
                26 -> years = YearAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return RefinementsQuery.SearchOptions(
                    availableMakes = availableMakes,
                    bodyStyles = bodyStyles,
                    cabTypes = cabTypes,
                    convenienceFeatures = convenienceFeatures,
                    cylinders = cylinders,
                    dealRatings = dealRatings,
                    doorCounts = doorCounts,
                    drivetrains = drivetrains,
                    electricTotalRangeMiles = electricTotalRangeMiles,
                    entertainmentFeatures = entertainmentFeatures,
                    exteriorColors = exteriorColors,
                    exteriorFeatures = exteriorFeatures,
                    fuelTypes = fuelTypes,
                    hoursToCharge240v = hoursToCharge240v,
                    interiorColors = interiorColors,
                    models = models,
                    mileageBuckets = mileageBuckets,
                    priceBuckets = priceBuckets,
                    safetyFeatures = safetyFeatures,
                    seatingFeatures = seatingFeatures,
                    sellerTypes = sellerTypes,
                    stockTypeMakes = stockTypeMakes,
                    stockTypeModels = stockTypeModels,
                    stockTypes = stockTypes,
                    transmissions = transmissions,
                    trims = trims,
                    years = years
                )
            }
        }
    }

    /**
     * Writes key/value pairs only, with no beginObject or endObject, so the caller must already
     * have opened the enclosing object. Because every key is written, null fields appear as
     * explicit JSON nulls, and fromJson reads those back as the same nulls.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.SearchOptions
    ) {
        // The name/adapter pairs follow FILTER_NAMES order, and each must use the same adapter
        // chain as the matching fromJson branch so that written JSON reads back.
        writer.name("availableMakes")
        CountedNameValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.availableMakes)
        writer.name("bodyStyles")
        CountedNameValueBAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.bodyStyles)
        writer.name("cabTypes")
        CountedNameValueCAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.cabTypes)
        writer.name("convenienceFeatures")
        CountedNameValueDAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.convenienceFeatures)
        writer.name("cylinders")
        FilterOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.cylinders)
        writer.name("dealRatings")
        FilterValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.dealRatings)
        writer.name("doorCounts")
        DoorCountAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.doorCounts)
        writer.name("drivetrains")
        SelectedFilterAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.drivetrains)
        writer.name("electricTotalRangeMiles")
        // Single-object field: obj().nullable() with no list(), matching index 8 in fromJson.
        RangeFilterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.electricTotalRangeMiles)
        writer.name("entertainmentFeatures")
        EntertainmentFeatureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.entertainmentFeatures)
        writer.name("exteriorColors")
        ColorAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.exteriorColors)
        writer.name("exteriorFeatures")
        ExteriorFeatureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.exteriorFeatures)
        writer.name("fuelTypes")
        CountNameValueOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.fuelTypes)
        writer.name("hoursToCharge240v")
        // Same single-object shape as index 13 in fromJson.
        RangeSelectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.hoursToCharge240v)
        writer.name("interiorColors")
        ColorOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.interiorColors)
        writer.name("models")
        MakeOptionsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.models)
        writer.name("mileageBuckets")
        MileageBucketAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.mileageBuckets)
        writer.name("priceBuckets")
        NameValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceBuckets)
        writer.name("safetyFeatures")
        CountedValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.safetyFeatures)
        writer.name("seatingFeatures")
        // CountNameValueAdapter writes each SeatingFeature in the list as count, name and value,
        // inside braces supplied by obj().
        CountNameValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.seatingFeatures)
        writer.name("sellerTypes")
        SellerTypeOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.sellerTypes)
        writer.name("stockTypeMakes")
        NameValueInputAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypeMakes)
        writer.name("stockTypeModels")
        StockTypeModelAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypeModels)
        writer.name("stockTypes")
        StockTypeOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypes)
        writer.name("transmissions")
        VehicleOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.transmissions)
        writer.name("trims")
        TrimAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.trims)
        writer.name("years")
        // years is the last key; nothing closes the object here, which is left to whoever opened
        // it.
        YearAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.years)
    }
}
