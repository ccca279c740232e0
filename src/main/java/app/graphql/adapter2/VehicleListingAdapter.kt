/*
 * Converts a vehicle inventory record between JSON and InventoryDisplay. fromJson walks the
 * object's keys, storing each recognised one in its own local variable, and then builds the record
 * from all of them. write emits the same 34 keys in RESPONSE_NAMES order. Every field is nullable
 * and no key is required, so a partial or empty object still decodes, with the missing fields left
 * null. Scalars go through the library's nullable adapters and lists through list().nullable()
 * chains. The stock type and the two nested objects are handed to StockTypeAdapter,
 * AmenitiesAdapter and MarketPriceAdapter.
 */
package app.graphql.adapter2

import app.graphql.types.StockTypeAdapter
import app.graphql.adapter2.ListingProperties.InventoryDisplay
import app.graphql.adapter2.ListingProperties.Features
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.torsavex.android.apollo.type.StockType

object VehicleListingAdapter : Adapter<InventoryDisplay> {

    /**
     * There are 34 keys, indexed 0 to 33. selectName reports a key by its index here, and the when
     * in fromJson maps each index to one variable, so the two must stay in step. For example,
     * "stockType" sits at 27 and reaches the StockTypeAdapter branch, and "priceGraph" at 33 is
     * the last branch.
     */
    val RESPONSE_NAMES = listOf(
            "adDescription", "bodyStyle", "cabType", "certifiedPreOwned",
            "cityMilesPerGallon", "combinedMilesPerGallon", "cylinderCount",
            "doorCount", "drivetrainDescription", "engineDescription",
            "exteriorColor", "financingEligible", "fuelType",
            "highwayMilesPerGallon", "homeDelivery", "interiorColor",
            "listPrice", "make", "mileage", "model",
            "modelYear", "msrp", "photoUrls",
            "priceDropInCents", "providedFeatures", "seatCount",
            "stockNumber", "stockType", "transmissionDescription", "trim", "videoUrls", "virtualAppointments",
            "features", "priceGraph")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryDisplay {
        // Every local starts as null and reaches the constructor unchanged unless its key is read.
        // Any key the input lacks therefore ends up null in the record, and no missingField check
        // is made.
        var adDescription: String? = null
        var bodyStyle: String? = null
        var cabType: String? = null
        var certifiedPreOwned: Boolean? = null
        var cityMilesPerGallon: String? = null
        var combinedMilesPerGallon: String? = null
        var cylinderCount: String? = null
        var doorCount: String? = null
        var drivetrainDescription: String? = null
        var engineDescription: String? = null
        var exteriorColor: String? = null
        var financingEligible: Boolean? = null
        var fuelType: String? = null
        var highwayMilesPerGallon: String? = null
        var homeDelivery: Boolean? = null
        var interiorColor: String? = null
        // Prices, mileage, counts and fuel-economy figures are held as strings and read with
        // NullableStringAdapter; they are not parsed as numbers.
        var listPrice: String? = null
        var make: String? = null
        var mileage: String? = null
        var model: String? = null
        var modelYear: String? = null
        var msrp: String? = null
        // photoUrls is typed List<Any?> and read with NullableAnyAdapter, so each element keeps
        // whatever JSON value it had. videoUrls and providedFeatures, by contrast, are lists of
        // strings.
        var photoUrls: List<Any?>? = null
        var priceDropInCents: Int? = null
        var providedFeatures: List<String?>? = null
        var seatCount: String? = null
        var stockNumber: String? = null
        var stockType: StockType? = null
        var transmissionDescription: String? = null
        var trim: String? = null
        var videoUrls: List<String?>? = null
        var virtualAppointments: Boolean? = null
        var features: Features? = null
        // features and priceGraph are nested ListingProperties types, and other adapters build
        // them; this one only calls them.
        var priceGraph: ListingProperties.PriceGraph? = null

        // The loop ends when selectName returns a value outside 0 to 33, which happens once the
        // object has no keys left. If a key repeats, the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> adDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> bodyStyle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> cabType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The Boolean fields use NullableBooleanAdapter, so a JSON null and an absent key
                // both leave them null, which is distinct from false.
                3 -> certifiedPreOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> cityMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> combinedMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> cylinderCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> doorCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> drivetrainDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> engineDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> exteriorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> financingEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> highwayMilesPerGallon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> homeDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                15 -> interiorColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> listPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> make = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> mileage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> modelYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                21 -> msrp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // With list().nullable(), a JSON null yields a null list and an empty array yields
                // an empty list. A value such as ["a", null] becomes a two-element list whose
                // second element is null.
                22 -> photoUrls = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // This is the only key read as a number: NullableIntAdapter yields an Int, unlike
                // the string form used by listPrice and msrp.
                23 -> priceDropInCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> providedFeatures = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                25 -> seatCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                26 -> stockNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // StockTypeAdapter converts the enum value. nullable() passes a JSON null straight
                // through as a null stockType without calling it.
                27 -> stockType = StockTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                28 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                29 -> trim = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                30 -> videoUrls = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                31 -> virtualAppointments = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Both nested objects are read through obj(), which opens and closes their braces
                // around AmenitiesAdapter and MarketPriceAdapter. nullable() keeps a JSON null
                // from reaching either adapter.
                32 -> features = AmenitiesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                33 -> priceGraph = MarketPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }

        }

        // Arguments are passed by name, so their order here need not match RESPONSE_NAMES. Adding
        // a field means adding it to the list, a local variable, a when branch, this call and
        // write.
        return InventoryDisplay(
                adDescription = adDescription,
                bodyStyle = bodyStyle,
                cabType = cabType,
                certifiedPreOwned = certifiedPreOwned,
                cityMilesPerGallon = cityMilesPerGallon,
                combinedMilesPerGallon = combinedMilesPerGallon,
                cylinderCount = cylinderCount,
                doorCount = doorCount,
                drivetrainDescription = drivetrainDescription,
                engineDescription = engineDescription,
                exteriorColor = exteriorColor,
                financingEligible = financingEligible,
                fuelType = fuelType,
                highwayMilesPerGallon = highwayMilesPerGallon,
                homeDelivery = homeDelivery,
                interiorColor = interiorColor,
                listPrice = listPrice,
                make = make,
                mileage = mileage,
                model = model,
                modelYear = modelYear,
                msrp = msrp,
                photoUrls = photoUrls,
                priceDropInCents = priceDropInCents,
                providedFeatures = providedFeatures,
                seatCount = seatCount,
                stockNumber = stockNumber,
                stockType = stockType,
                transmissionDescription = transmissionDescription,
                trim = trim,
                videoUrls = videoUrls,
                virtualAppointments = virtualAppointments,
                features = features,
                priceGraph = priceGraph
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryDisplay) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * This writes all 34 keys every time, nulls included, in RESPONSE_NAMES order. Like fromJson,
     * it writes no braces, so the enclosing object must already be open.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryDisplay) {
        writer.name("adDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.adDescription)
        writer.name("bodyStyle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyStyle)
        writer.name("cabType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cabType)
        writer.name("certifiedPreOwned")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.certifiedPreOwned)
        writer.name("cityMilesPerGallon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityMilesPerGallon)
        writer.name("combinedMilesPerGallon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.combinedMilesPerGallon)
        writer.name("cylinderCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cylinderCount)
        writer.name("doorCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.doorCount)
        writer.name("drivetrainDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.drivetrainDescription)
        writer.name("engineDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.engineDescription)
        writer.name("exteriorColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.exteriorColor)
        writer.name("financingEligible")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.financingEligible)
        writer.name("fuelType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
        writer.name("highwayMilesPerGallon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.highwayMilesPerGallon)
        writer.name("homeDelivery")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.homeDelivery)
        writer.name("interiorColor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.interiorColor)
        writer.name("listPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listPrice)
        writer.name("make")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.make)
        writer.name("mileage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mileage)
        writer.name("model")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("modelYear")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
        writer.name("msrp")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.msrp)
        writer.name("photoUrls")
        // Writing through the same adapter chains used for reading keeps the output readable by
        // fromJson. A null list is written as JSON null and an empty one as [].
        NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.photoUrls)
        writer.name("priceDropInCents")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceDropInCents)
        writer.name("providedFeatures")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.providedFeatures)
        writer.name("seatCount")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatCount)
        writer.name("stockNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockNumber)
        writer.name("stockType")
        // A null stockType, features or priceGraph is written as JSON null by the nullable()
        // wrapper without calling the inner adapter.
        StockTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.stockType)
        writer.name("transmissionDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmissionDescription)
        writer.name("trim")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
        writer.name("videoUrls")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.videoUrls)
        writer.name("virtualAppointments")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.virtualAppointments)
        writer.name("features")
        AmenitiesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.features)
        writer.name("priceGraph")
        MarketPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.priceGraph)
    }
}
