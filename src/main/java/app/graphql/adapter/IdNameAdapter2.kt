/*
 * Reads and writes AdCategory's two required strings, id and name, as fields of an object the
 * caller has already opened; AdCategoryAdapter supplies the braces through obj(). fromJson
 * collects each field by its index in RESPONSE_FIELDS and builds AdCategory only after the loop
 * ends.
 */
package app.graphql.adapter

import app.graphql.operations.AdCategoryQuery.AdCategory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IdNameAdapter2 : Adapter<AdCategory> {
    private val RESPONSE_FIELDS = listOf(
    "id",
    "name"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdCategory,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AdCategory {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never appeared leaves its variable null, and missingField then throws
        // naming that field, so a response with only "id" fails on "name".
        return AdCategory(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"))
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdCategory
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
