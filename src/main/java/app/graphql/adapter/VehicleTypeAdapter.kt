/*
 * Converts one Safety entry of the intake options, an object with optional id, name and category
 * strings, between JSON and Kotlin. fromJson accepts the keys in any order and leaves absent ones
 * null. toJson writes all three, with null for missing values.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Safety
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object VehicleTypeAdapter : Adapter<GetUserVehicleIntakeOptionsQuery.Safety> {
	val responseNames = listOf("id", "name", "category")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Safety {
		var _id: String? = null
		var _name: String? = null
		var _category: String? = null
		while (true) {
			when (reader.selectName(responseNames)) {
                0 -> {
                    // StringAdapter.nullable() is the same kind of adapter as the
                    // NullableStringAdapter used for name and category, so id follows the same
                    // null rules.
                    _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // Nothing is required, so {} yields a Safety whose id, name and category are all null.
        return Safety(
            id = _id,
            name = _name,
            category = _category
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Safety) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
}
