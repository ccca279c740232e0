/*
 * Converts between JSON objects and Category (the local alias for
 * UserVehicleFragment.Drivetrain1), reading id, name and slug and writing them back in that order.
 * fromJson gathers fields by name until the reader yields no listed name, then rejects input
 * without an id; toJson writes the three pairs without opening or closing an object, so the caller
 * owns the enclosing braces.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Drivetrain1 as Category
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object CategoryAdapter : Adapter<Category> {
    /**
     * Positions matter here: fromJson maps index 0, 1 and 2 of this list to id, name and slug, so
     * reordering it without changing the when branches misassigns fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "slug"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
        var id: String? = null
        var name: String? = null
        var slug: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            missingField(reader, "id")
        }


        return Category(
            id = id,
            name = name,
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
