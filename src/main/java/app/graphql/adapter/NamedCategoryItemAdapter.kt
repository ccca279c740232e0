/*
 * Converts one exterior option of GetUserVehicleIntakeOptionsQuery, with optional id, name and
 * category, between JSON and the Exterior type. It has the same field layout as the entertainment
 * option, so a change in one may need the same change in the other.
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

object NamedCategoryItemAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Exterior> {
    /**
     * The branch indices below follow this order: 0 for id, 1 for name, 2 for category.
     */
    val RESPONSE_NAMES = listOf("id", "name", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleIntakeOptionsQuery.Exterior {
        var id: String? = null
        var name: String? = null
        var category: String? = null

        // Fields may arrive in any order; for {} the loop ends at once and every field stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)
                2 -> category = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Built unconditionally because every property is nullable, so no field check can fail
        // here.
        return GetUserVehicleIntakeOptionsQuery.Exterior(
            id = id,
            name = name,
            category = category
        )
    }

    /**
     * Writes id, name and category in that fixed order, each possibly as JSON null, inside an
     * object the caller opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleIntakeOptionsQuery.Exterior) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
}
