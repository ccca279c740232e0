/*
 * Converts ListingProperties.Phone (an area code, a local number and a PhoneType) between JSON and
 * Kotlin. The two strings go through NullableStringAdapter. The enum goes through PhoneTypeAdapter
 * wrapped by nullable(), so a null or absent phoneType is accepted, while parsing of the enum
 * itself stays in PhoneTypeAdapter. toJson writes the three names in list order.
 */
package app.graphql.adapter2

import app.graphql.types.PhoneTypeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.torsavex.android.apollo.type.PhoneType

internal object PhoneNumberAdapter : Adapter<ListingProperties.Phone> {

    internal val RESPONSE_NAMES = listOf("areaCode",
        "localNumber",
        "phoneType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ListingProperties.Phone {
        var areaCode: String? = null
        var localNumber: String? = null
        var phoneType: PhoneType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> areaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> localNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null through as a Kotlin null and hands any other value
                // to PhoneTypeAdapter.
                2 -> phoneType = PhoneTypeAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }

        return ListingProperties.Phone(areaCode = areaCode,
        localNumber = localNumber,
        phoneType = phoneType)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingProperties.Phone) {
        writer.name("areaCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaCode)
        writer.name("localNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.localNumber)
        writer.name("phoneType")
        // The same nullable() wrapper applies on write: a null phoneType is written as JSON null
        // rather than passed to PhoneTypeAdapter.
        PhoneTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.phoneType)
    }
}
