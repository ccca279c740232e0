/*
 * Converts the JSON object for ListingProperties.NewVehicleInventoryProgram to and from its Kotlin
 * form under Apollo's Adapter contract. fromJson reads whichever of the five fields are present,
 * in any order, through Nullable adapters, so every field may be absent or null. toJson writes all
 * five back in the fixed RESPONSE_NAMES order, nulls included. Both methods work inside an object
 * the reader or writer is already in, and neither opens nor closes one itself.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object BrandingAdapter : Adapter<ListingProperties.NewVehicleInventoryProgram> {

    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must keep the same order. Adding a field means appending a name here
     * and adding a matching branch.
     */
    internal val RESPONSE_NAMES = listOf("name",
        "logoUrl",
        "leadBoxStockPhotoUrl",
        "appendZipCodeToDeeplink",
        "displayLogoAsLinkModule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingProperties.NewVehicleInventoryProgram {
        var name0: String? = null
        var appendZipCodeToDeeplink: Boolean? = null
        var displayLogoAsLinkModule: Boolean? = null
        var logoUrl: String? = null
        var leadBoxStockPhotoUrl: String? = null
        // Each pass consumes one name and its value. A repeated name overwrites the earlier value,
        // and the loop ends once selectName gives no index from 0 to 4.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> name0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> leadBoxStockPhotoUrl =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> appendZipCodeToDeeplink =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> displayLogoAsLinkModule =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // These are positional arguments, so their order must match the constructor's parameters,
        // not the order in which the locals above were declared.
        return ListingProperties.NewVehicleInventoryProgram(
        name0,
        logoUrl,
        leadBoxStockPhotoUrl,
        appendZipCodeToDeeplink,
        displayLogoAsLinkModule
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingProperties.NewVehicleInventoryProgram) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("leadBoxStockPhotoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.leadBoxStockPhotoUrl)
        writer.name("appendZipCodeToDeeplink")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.appendZipCodeToDeeplink)
        writer.name("displayLogoAsLinkModule")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayLogoAsLinkModule)
    }
}
