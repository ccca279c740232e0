/*
 * Converts a Drivetrain between JSON and Kotlin: fromJson collects id, name and slug from the
 * reader's current object, and toJson hands off to writeValue, which writes the same three fields
 * in that order. Only id is required; name and slug may be missing or null. Neither direction
 * opens or closes an object, so the caller must already be inside one.
 */
package app.graphql.adapter

import app.graphql.operations.GetUserVehicleIntakeOptionsQuery.Drivetrain
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameSlugAdapter : Adapter<Drivetrain> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "slug"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Drivetrain
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Drivetrain {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        // selectName returns the index of the next known key in RESPONSE_NAMES and skips any other
        // key with its value. At the end of the object it returns a value no branch matches, which
        // ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id is the one field read with StringAdapter rather than the nullable one. If the key
        // never appeared, missingField raises an error instead of building a Drivetrain.
        return Drivetrain(
            id = id ?: missingField(reader, "id"),
            name = name,
            slug = slug
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Drivetrain
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
