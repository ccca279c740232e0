/*
 * Converts SelectedSearchFilterProperties between JSON and Kotlin. Of its six fields only filter
 * is required. The rest accept null or absence, and values is a nullable list whose elements must
 * be non-null strings. fromJson gathers the fields in any order and checks filter once the loop
 * ends. toJson writes all six in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

internal object SearchFilterAdapter : Adapter<SelectedSearchFilterProperties> {

    /**
     * Index order ties each name to its branch in fromJson; for example, "radiusMiles" is index 2.
     */
    internal val RESPONSE_NAMES = listOf("enabled",
        "filter",
        "radiusMiles",
        "value",
        "values",
        "zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SelectedSearchFilterProperties {
        var enabled: Boolean? = null
        var filter: String? = null
        var radiusMiles: Int? = null
        // Inside fromJson, value is the string field being read, not the whole object as it is in
        // toJson.
        var value: String? = null
        var values: List<String>? = null
        var zipCode: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // StringAdapter rejects a JSON null for filter, while an absent filter is caught
                // by missingField below.
                1 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> radiusMiles = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The outer nullable() allows the whole list to be null, and list() applies
                // StringAdapter to each element, so a null element fails. For example, ["a","b"]
                // gives listOf("a","b"), and null gives null.
                4 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                5 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws if filter never appeared, so the returned object always has a
        // non-null filter.
        return SelectedSearchFilterProperties(enabled = enabled,
        filter = filter ?: missingField(reader, "filter"),
        radiusMiles = radiusMiles,
        value = value,
        values = values,
        zipCode = zipCode)
    }

    /**
     * `value` is the whole SelectedSearchFilterProperties, so its own field is reached as value.value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SelectedSearchFilterProperties) {
        writer.name("enabled")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        writer.name("filter")
        StringAdapter.toJson(writer, customScalarAdapters, value.filter)
        writer.name("radiusMiles")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.radiusMiles)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("values")
        StringAdapter.list().nullable().toJson(writer,
            customScalarAdapters, value.values)
        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
}
