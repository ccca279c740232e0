/*
 * Converts an option group between JSON and OptionProperties. The group holds a nullable list of
 * options, each decoded by FeatureOptionAdapter, plus an optional group name. Neither key is
 * required, so an empty object yields OptionProperties with both fields null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OptionGroupAdapter : Adapter<OptionProperties> {

    val RESPONSE_NAMES = listOf("options", "groupName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionProperties {
        var options: List<OptionProperties.Option>? = null
        var groupName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrappers act from the outside in. nullable() passes a JSON null through as a
                // null list, list() walks the array, and obj() opens each element before
                // FeatureOptionAdapter reads it. An empty array gives an empty list, not null, and
                // one element missing a required key fails the whole group.
                0 -> options = FeatureOptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> groupName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        }
        return OptionProperties(
                options = options,
                groupName = groupName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionProperties) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionProperties) {
        writer.name("options")
        FeatureOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("groupName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupName)
    }
}
