/*
 * Converts the seller object of PreviewListingQuery to and from JSON: two optional strings,
 * firstName and lastNameInitial, and an optional nested location handled by LocationAdapter. Every
 * field is nullable, so fromJson never throws for a missing key and leaves that property null.
 * InventorySellerAdapter wraps this adapter in obj().nullable(), which supplies the object braces
 * and handles a null seller.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery.Location
import app.graphql.operations.PreviewListingQuery.Seller
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "firstName",
    "lastNameInitial",
    "location"
)

internal object SellerAdapter : Adapter<Seller> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Seller,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Seller {
        var firstName: String? = null
        var lastNameInitial: String? = null
        var location: Location? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // Indexes 0 and 1 follow RESPONSE_FIELDS, so a response {"lastNameInitial":"K"}
                // yields a null firstName and a lastNameInitial of "K".
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastNameInitial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> location = LocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Seller(
            firstName = firstName,
            lastNameInitial = lastNameInitial,
            location = location
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Seller
    ) {
        // Keys are written even for null values, so a seller with no data still produces three
        // keys, each null.
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastNameInitial")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
        writer.name("location")
        LocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
}
