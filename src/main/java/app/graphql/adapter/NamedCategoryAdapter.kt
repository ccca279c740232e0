/*
 * Reads and writes one entertainment option of GetUserVehicleIntakeOptionsQuery, with id, name and
 * category all optional. Nothing is required here, so a partial or empty object still yields an
 * Entertainment, with absent fields left null.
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

object NamedCategoryAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Entertainment> {
    val RESPONSE_NAMES = listOf("id", "name", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserVehicleIntakeOptionsQuery.Entertainment {
        var id: String? = null
        var name: String? = null
        var category: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter.nullable() and NullableStringAdapter both accept JSON null and
                // give a String?, so id is handled the same way as the other two fields.
                0 -> id = StringAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No missingField checks: an absent key and an explicit null both end as null, so the
        // result cannot tell them apart.
        return GetUserVehicleIntakeOptionsQuery.Entertainment(
            id = id,
            name = name,
            category = category
        )
    }

    /**
     * All three keys are always written, with JSON null for null properties, so output includes
     * keys the input may have lacked.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserVehicleIntakeOptionsQuery.Entertainment) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
}
