/*
 * Converts the address fragment between JSON and AddressProperties. fromJson matches each of the
 * four names to its list index and stores the string. Once the object runs out, it throws through
 * missingField for the first field still unset. toJson writes the four fields back in fixed order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AddressPropertiesImpl_ResponseAdapter {
    object AddressProperties : Adapter<com.torsavex.android.apollo.fragment.AddressProperties> {
        /**
         * Index order drives the when branches below: city is 0, state 1, streetAddress 2, zipCode
         * 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("city", "state", "streetAddress", "zipCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.AddressProperties {
            var city: String? = null
            var state: String? = null
            var streetAddress: String? = null
            var zipCode: String? = null
            // Example: {"zipCode": "x", "city": "y"} sets zipCode and city, then the loop ends;
            // state is still null, so the check for state throws even though streetAddress is also
            // missing.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> zipCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Because missingField never returns, each variable is non-null past its check.
            if (city == null) {
                missingField(reader, "city")
            }
            if (state == null) {
                missingField(reader, "state")
            }
            if (streetAddress == null) {
                missingField(reader, "streetAddress")
            }
            if (zipCode == null) {
                missingField(reader, "zipCode")
            }
            return com.torsavex.android.apollo.fragment.AddressProperties(
                city = city,
                state = state,
                streetAddress = streetAddress,
                zipCode = zipCode
            )
        }

        /**
         * Output order is fixed by these calls, not by the order the fields were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.AddressProperties) {
            writer.name("city")
            StringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("state")
            StringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("streetAddress")
            StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
            writer.name("zipCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
        }
    }
}
