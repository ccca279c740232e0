/*
 * Converts a seating entry of GetUserVehicleIntakeOptionsQuery to and from JSON, with three
 * optional string fields: id, name and category. fromJson reads keys by their position in
 * ENTITY_NAMES and returns a Seating as soon as no recognised key is left. toJson writes the three
 * keys in that same order.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object NamedEntityAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Seating> {
    val ENTITY_NAMES = listOf("id", "name", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleIntakeOptionsQuery.Seating {
        var id: String? = null
        var name: String? = null
        var category: String? = null
        while (true) {
            when (reader.selectName(ENTITY_NAMES)) {
                // StringAdapter.nullable() and NullableStringAdapter both accept a JSON null, so
                // none of the three fields can fail the parse. Unlike CountNameValueAdapter,
                // nothing here calls missingField, and an absent key simply leaves its field null.
                0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return GetUserVehicleIntakeOptionsQuery.Seating(id, name, category)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleIntakeOptionsQuery.Seating) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
}
