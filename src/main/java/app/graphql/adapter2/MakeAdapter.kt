/*
 * Reads and writes UserVehicleFragment.Make as a JSON object whose single required field is the
 * string name. NameMakeAdapter uses it, wrapped in obj(), for its nested make object.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Make
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MakeAdapter : Adapter<Make> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Make {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A make object with no name key fails here through missingField instead of producing a
        // Make with a null name.
        if(name == null) {
            missingField(reader, "name");
        }
        return Make(name)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Make
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Make
    ) {
        // Only the pair is written; the obj() wrapper at the call site supplies the surrounding
        // object.
        writer.name("name");
        StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
