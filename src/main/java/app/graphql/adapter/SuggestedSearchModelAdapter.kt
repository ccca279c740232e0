/*
 * Reads and writes SuggestedSearchQuery.Model as the two nullable strings slug and name.
 * SuggestedSearchAdapter wraps it with obj() for the model entry, and obj() supplies the
 * surrounding braces.
 */
package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SuggestedSearchModelAdapter : Adapter<SuggestedSearchQuery.Model>
{
    /**
     * Index 0 is slug and index 1 is name in the when of fromJson.
     */
    val RESPONSE_NAMES = listOf("slug", "name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.Model)
    {
        writer.name("slug")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Returns as soon as selectName gives anything but 0 or 1. {"name":"X"} yields Model(null,
     * "X").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.Model
    {
        var slug: String? = null
        var name: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SuggestedSearchQuery.Model(slug, name)
            }
        }
    }
}
