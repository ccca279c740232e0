/*
 * Converts a RefinementsQuery MileageBucket, with the required Ints count and value and the String
 * name, to and from JSON for Apollo. toJson writes count, name and value in that order. fromJson
 * accepts them in any order and builds the object once the names run out.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.MileageBucket
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MileageBucketAdapter : Adapter<MileageBucket> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: MileageBucket,
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Index order here must match the branches in fromJson: 0 is count, 1 is name, 2 is value.
     */
    private val FIELD_NAMES: List<String> = listOf("count", "name", "value")


    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MileageBucket {
        var count: Int? = null
        var name: String? = null
        var value: Int? = null

        loop@  while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For {"name":"a","count":3,"value":7} selectName gives 1, 0, 2 and the result is
        // MileageBucket(3, "a", 7); without count, missingField is reached instead.
        return MileageBucket(
            count = count ?: missingField(reader, "count"),
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }
}
