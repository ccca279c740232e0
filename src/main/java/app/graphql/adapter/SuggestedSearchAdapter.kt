/*
 * Converts SuggestedSearchQuery.SuggestedSearch to and from JSON. Five entries are plain nullable
 * strings, while make and model are nested objects handed to SlugNameAdapter and
 * SuggestedSearchModelAdapter through obj().nullable(). toJson writes the seven entries in
 * RESPONSE_NAMES order. fromJson accepts them in any order, requires no field, and returns once
 * selectName reports something other than 0 to 6.
 */
package app.graphql.adapter

import app.graphql.operations.SuggestedSearchQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SuggestedSearchAdapter : Adapter<SuggestedSearchQuery.SuggestedSearch>
{
    /**
     * The seven names map to cases 0 to 6 in fromJson, with "make" at 3 and "model" at 4. Adding a name
     * means adding a case at its position.
     */
    val RESPONSE_NAMES = listOf("expiration", "impressionUrl", "trackingUrl", "make", "model", "stockType", "year")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.SuggestedSearch)
    {
        writer.name("expiration")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiration)
        writer.name("impressionUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.impressionUrl)
        writer.name("trackingUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingUrl)
        writer.name("make")
        // make goes through SlugNameAdapter and model through SuggestedSearchModelAdapter because they hold
        // different types, Make and Model. b uses the same wrappers, so both directions agree.
        SlugNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.make)
        writer.name("model")
        SuggestedSearchModelAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.model)
        writer.name("stockType")
        // stockType and year are strings here too, so a year arrives and leaves as text, such as
        // "2021", not as a number.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stockType)
        writer.name("year")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
    }

    /**
     * Each local starts null and stays null unless its key is read, so an empty object yields a
     * SuggestedSearch whose seven properties are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.SuggestedSearch
    {
        var expiration: String? = null
        var impressionUrl: String? = null
        var trackingUrl: String? = null
        var make: SuggestedSearchQuery.Make? = null
        var model: SuggestedSearchQuery.Model? = null
        var stockType: String? = null
        var year: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> expiration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> impressionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> trackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() checks for a JSON null first and yields null for it. Otherwise obj()
                // steps into the nested object and SlugNameAdapter fills a Make from its fields.
                3 -> make = SlugNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> model = SuggestedSearchModelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> stockType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> year = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SuggestedSearchQuery.SuggestedSearch(expiration, impressionUrl, trackingUrl, make, model, stockType, year)
            }
        }
    }
}
