/*
 * Converts ListingProperties.PrivateSeller to and from JSON, reading a first name, a last-name
 * initial and an optional nested location. fromJson collects keys until selectName reports the end
 * of the object and never throws for missing keys, since all three fields are nullable; toJson
 * writes the same three keys back.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SellerAdapter : Adapter<ListingProperties.PrivateSeller> {
    /**
     * Order matches when branches 0 to 2.
     */
    val RESPONSE_NAMES = listOf("firstName", "lastNameInitial", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.PrivateSeller {
        var firstName: String? = null
        var lastNameInitial: String? = null
        var location: ListingProperties.Location? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    lastNameInitial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // A JSON null location yields null without calling AddressAdapter2; otherwise
                    // obj() opens and closes the nested object around it.
                    location = AddressAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                else ->
                    return ListingProperties.PrivateSeller(
                        firstName = firstName,
                        lastNameInitial = lastNameInitial,
                        location = location
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.PrivateSeller): Unit {
        // Every key is written even when its value is null, so the output always carries
        // firstName, lastNameInitial and location.
        val adapter = NullableStringAdapter
        writer.name("firstName")
        adapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastNameInitial")
        adapter.toJson(writer, customScalarAdapters, value.lastNameInitial)
        writer.name("location")
        AddressAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
}
