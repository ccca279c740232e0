/*
 * Converts a RefinementsQuery.ExteriorColor to and from the JSON fields count, name, value and
 * hexCode. toJson writes the four pairs in a fixed order and opens no object of its own, so the
 * caller has to supply the enclosing object. fromJson accepts the keys in whatever order the
 * reader presents them, matching each one against RESPONSE_NAMES. If any of the four never
 * arrives, it rejects the result through missingField.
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

object ColorAdapter : Adapter<RefinementsQuery.ExteriorColor>
{
    /**
     * Case numbers in fromJson follow this order: count 0, name 1, value 2, hexCode 3. These are the
     * fields of EntertainmentFeatureAdapter plus hexCode.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value", "hexCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.ExteriorColor)
    {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("hexCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
    }

    /**
     * Reads names until selectName returns something outside 0 to 3. A repeated key overwrites the
     * earlier value, so {"count":1,"count":4,...} keeps 4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ExteriorColor
    {
        var count: Int? = null
        var name: String? = null
        var value: String? = null
        var hexCode: String? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> hexCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required. Each one still null after the loop is passed by name to
        // missingField, in list order.
        if (count == null)
        {
            // missingField raises an error, so only the first absent field in this order is
            // reported. With name and hexCode both absent, the error names name.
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

        if (hexCode == null)
        {
            missingField(reader, "hexCode")
        }

        // Reaching this line means every check passed, so the four locals are non-null when they
        // are handed to the constructor.
        return RefinementsQuery.ExteriorColor(count, name, value, hexCode)
    }
}
