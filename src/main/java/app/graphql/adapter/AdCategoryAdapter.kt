/*
 * Converts the top-level Data of AdCategoryQuery between JSON and objects by reading and writing
 * its single adCategory field. fromJson and writeValue both pass the nested object to
 * IdNameAdapter2 wrapped in obj().nullable(). That wrapper opens and closes the nested braces and
 * maps a JSON null to a null adCategory.
 */
package app.graphql.adapter

import app.graphql.operations.AdCategoryQuery.AdCategory
import app.graphql.operations.AdCategoryQuery.Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

private val RESPONSE_FIELDS = listOf(
    "adCategory"
)

internal object AdCategoryAdapter : Adapter<Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) = writeValue(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {

        // Stays null when the key is absent or null; Data accepts a null adCategory, so neither
        // case raises an error.
        var adCategory: AdCategory? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> adCategory = IdNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            adCategory = adCategory
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("adCategory")
        IdNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.adCategory)
    }
}
