/*
 * Converts the VehicleDefinition part of a user-vehicle fragment between JSON and a
 * Data.VehicleDefinition object, as an Apollo Adapter. fromJson walks the object's keys with
 * reader.selectName against RESPONSE_NAMES, hands each value to the matching scalar or nested
 * object adapter, and then checks that the three required fields arrived before it builds the
 * result. toJson writes the same 24 keys back, pairing each key with the same adapter that
 * fromJson uses for it, so both directions must be changed together. The object keeps no state
 * between calls; each parse lives only in local variables.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object VehicleDefinitionAdapter : Adapter<Data.VehicleDefinition> {
    /**
     * The loop only consumes the members of the current object, so keys may arrive in any order; a
     * key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.VehicleDefinition {
        // Every field starts as null, so a key absent from the JSON stays null; for optional
        // fields that gives the same result as an explicit JSON null.
        var bedLength: String? = null
        var bodyStyle: Data.BodyStyle2? = null
        var cabType: String? = null
        var chromeStyles: List<Data.ChromeStyle1?>? = null
        var doorCount: Int? = null
        var drivetrain: Data.Drivetrain1? = null
        var id: String? = null
        var inventoryPriceMaximum: Int? = null
        var inventoryPriceMinimum: Int? = null
        var manufacturerSuggestedRetailPriceMaximum: Int? = null
        var manufacturerSuggestedRetailPriceMinimum: Int? = null
        var milesPerGallonCity: Int? = null
        var milesPerGallonCombined: Int? = null
        var milesPerGallonHighway: Int? = null
        var modelYear: Data.ModelYear? = null
        var name: String? = null
        var seatCount: Int? = null
        var slug: String? = null
        var stockPhotoCollection: Data.StockPhotoCollection? = null
        var styleName: String? = null
        var towingCapacity: Int? = null
        var transmissionDescription: String? = null
        var trim: Data.Trim? = null
        var warrantyDescription: String? = null

        while (true) {
            // selectName gives the position of the next key in RESPONSE_NAMES, so the branch
            // numbers must follow that list's order exactly; the key "slug" is at position 17 and
            // lands in branch 17. Any other result falls to else and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bedLength = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> bodyStyle = IdNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> cabType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Reads an array that may itself be null and whose elements may each be null: JSON
                // null gives null, and [null, {...}] gives a two-element list whose first entry is
                // null.
                3 -> chromeStyles = NameIdAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> doorCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> drivetrain = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other string fields, id goes through the non-nullable StringAdapter,
                // so a JSON null is not taken as its value.
                6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> inventoryPriceMaximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> inventoryPriceMinimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> manufacturerSuggestedRetailPriceMaximum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> manufacturerSuggestedRetailPriceMinimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                11 -> milesPerGallonCity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                12 -> milesPerGallonCombined = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                13 -> milesPerGallonHighway = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // modelYear and trim are read with obj() but without nullable(), so the response
                // is expected to hold real objects for them.
                14 -> modelYear = VehicleYearModelAdapter.obj().fromJson(reader, customScalarAdapters)
                15 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> seatCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> stockPhotoCollection = StockPhotosAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                19 -> styleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> towingCapacity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                21 -> transmissionDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                22 -> trim = VehicleModelAdapter.obj().fromJson(reader, customScalarAdapters)
                23 -> warrantyDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws rather than returning. A response that lacks any of these three keys
        // fails here, and after these checks the compiler treats id, modelYear and trim as
        // non-null for the constructor below.
        if (id == null) {
            missingField(reader, "id")
        }
        if (modelYear == null) {
            missingField(reader, "modelYear")
        }
        if (trim == null) {
            missingField(reader, "trim")
        }
        // Optional fields pass through exactly as read, null included.
        return Data.VehicleDefinition(
                bedLength = bedLength,
                bodyStyle = bodyStyle,
                cabType = cabType,
                chromeStyles = chromeStyles,
                doorCount = doorCount,
                drivetrain = drivetrain,
                id = id,
                inventoryPriceMaximum = inventoryPriceMaximum,
                inventoryPriceMinimum = inventoryPriceMinimum,
                manufacturerSuggestedRetailPriceMaximum = manufacturerSuggestedRetailPriceMaximum,
                manufacturerSuggestedRetailPriceMinimum = manufacturerSuggestedRetailPriceMinimum,
                milesPerGallonCity = milesPerGallonCity,
                milesPerGallonCombined = milesPerGallonCombined,
                milesPerGallonHighway = milesPerGallonHighway,
                modelYear = modelYear,
                name = name,
                seatCount = seatCount,
                slug = slug,
                stockPhotoCollection = stockPhotoCollection,
                styleName = styleName,
                towingCapacity = towingCapacity,
                transmissionDescription = transmissionDescription,
                trim = trim,
                warrantyDescription = warrantyDescription
        )
    }

    /**
     * Writes only name and value pairs into an object the caller has already opened, as the obj()
     * wrappers here do for nested adapters. All 24 keys are always written, and null optional
     * fields come out as explicit JSON nulls, so a value parsed from JSON with missing keys is
     * written back with those keys present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.VehicleDefinition) {
        writer.name("bedLength")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bedLength)
        writer.name("bodyStyle")
        IdNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.bodyStyle)
        writer.name("cabType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cabType)
        writer.name("chromeStyles")
        // Uses the same nullable list of nullable objects as the reader, so null entries inside
        // the list are written as nulls in place.
        NameIdAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.chromeStyles)
        writer.name("doorCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.doorCount)
        writer.name("drivetrain")
        CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.drivetrain)
        writer.name("id")
        // Pairs with the required check in fromJson: id is written through the non-nullable
        // StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryPriceMaximum")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.inventoryPriceMaximum)
        writer.name("inventoryPriceMinimum")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.inventoryPriceMinimum)
        writer.name("manufacturerSuggestedRetailPriceMaximum")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMaximum)
        writer.name("manufacturerSuggestedRetailPriceMinimum")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.manufacturerSuggestedRetailPriceMinimum)
        writer.name("milesPerGallonCity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonCity)
        writer.name("milesPerGallonCombined")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonCombined)
        writer.name("milesPerGallonHighway")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.milesPerGallonHighway)
        writer.name("modelYear")
        // modelYear and trim use obj() without nullable(), matching how fromJson reads them.
        VehicleYearModelAdapter.obj().toJson(writer, customScalarAdapters, value.modelYear)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("seatCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.seatCount)
        writer.name("slug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("stockPhotoCollection")
        StockPhotosAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stockPhotoCollection)
        writer.name("styleName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.styleName)
        writer.name("towingCapacity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.towingCapacity)
        writer.name("transmissionDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transmissionDescription)
        writer.name("trim")
        VehicleModelAdapter.obj().toJson(writer, customScalarAdapters, value.trim)
        writer.name("warrantyDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.warrantyDescription)
    }

    /**
     * The position of each entry sets the branch index in the when of fromJson, so inserting or
     * moving a name shifts every later index and the branches must move with it. toJson names its
     * keys as literals and does not read this list, though it writes them in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "bedLength",
            "bodyStyle",
            "cabType",
            "chromeStyles",
            "doorCount",
            "drivetrain",
            "id",
            "inventoryPriceMaximum",
            "inventoryPriceMinimum",
            "manufacturerSuggestedRetailPriceMaximum",
            "manufacturerSuggestedRetailPriceMinimum",
            "milesPerGallonCity",
            "milesPerGallonCombined",
            "milesPerGallonHighway",
            "modelYear",
            "name",
            "seatCount",
            "slug",
            "stockPhotoCollection",
            "styleName",
            "towingCapacity",
            "transmissionDescription",
            "trim",
            "warrantyDescription"
    )
}
