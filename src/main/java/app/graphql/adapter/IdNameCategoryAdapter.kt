/*
 * Converts a Convenience, whose id, name and category are all optional strings, to and from JSON
 * for Apollo. fromJson fills whichever of the three names it meets, in any order, and never fails
 * on a missing one. toJson always writes all three names and uses null for unset values.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Convenience
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

public object IdNameCategoryAdapter : Adapter<Convenience> {
    private val FIELD_NAMES: List<String> = listOf("id", "name", "category")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Convenience {
        var id: String? = null
        var name: String? = null
        var category: String? = null

        loop@  while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Absent fields stay null: {"name":"Sunroof"} yields id = null, name = "Sunroof", category
        // = null.
        return Convenience(
            id = id,
            name = name,
            category = category
        )
    }

    /**
     * Like fromJson, this handles only the fields, so the caller opens and closes the object
     * around them.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Convenience,
    ) {
        writer.name("id")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
}
