/*
 * Converts a Drivetrain refinement between JSON and its model, with three required fields: an
 * integer count and the strings name and value. fromJson reads the keys from an object the caller
 * has opened. If any of the three is absent, it throws through missingField. writeValue emits the
 * same keys into an object the caller has opened, and toJson only delegates to it.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery.Drivetrain
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Same fields as DoorCountAdapter, but value is read and written as a String here.
 */
object SelectedFilterAdapter : Adapter<Drivetrain> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Drivetrain) =
        writeValue(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Drivetrain {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        // selectName returns the index in RESPONSE_NAMES of each known key and skips the others. A
        // negative result at the end of the object breaks the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each null here means the key never appeared. For example, {"count":12,"name":"AWD"}
        // throws from missingField for value.
        return Drivetrain(
            count = count ?: missingField(reader, "count"),
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value"),
        )
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Drivetrain) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Positions map to the when branches in fromJson: 0 is count, 1 name, 2 value.
     */
    val RESPONSE_NAMES = listOf("count", "name", "value")
}
