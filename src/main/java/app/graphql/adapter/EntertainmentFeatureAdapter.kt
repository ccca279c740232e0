/*
 * Reads and writes RefinementsQuery.EntertainmentFeature as three JSON pairs: count as an Int, and
 * name and value as strings. toJson emits the pairs in list order into an object the caller has
 * already opened. fromJson fills one local per key and passes them to the constructor only after
 * confirming that none of the three is still null.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EntertainmentFeatureAdapter : Adapter<RefinementsQuery.EntertainmentFeature>
{
    /**
     * Case numbers in fromJson follow this order: count is 0, name is 1 and value is 2.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.EntertainmentFeature)
    {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The when maps each index from selectName to a local, and any other result ends the loop.
     * Input {"value":"x","count":3} fills count and value but leaves name null, which trips the
     * name check below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.EntertainmentFeature
    {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All three fields are required. Each one still null after the loop is passed by name to
        // missingField, checked in the order count, name, value.
        if (count == null)
        {
            // missingField does not return normally, which is what lets count, name and value be
            // passed on below as present values.
            missingField(reader, "count")
        }

        if (name == null)
        {
            missingField(reader, "name")
        }

        if (value == null)
        {
            missingField(reader, "value")
        }

        return RefinementsQuery.EntertainmentFeature(count, name, value)
    }
}
