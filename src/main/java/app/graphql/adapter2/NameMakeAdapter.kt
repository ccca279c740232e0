/*
 * Converts UserVehicleFragment.Model to and from JSON with a required name string and a required
 * nested make object. The make object is delegated to MakeAdapter through obj(), which opens and
 * closes the nested object around MakeAdapter's fields.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Make
import app.graphql.adapter2.UserVehicleFragment.Model
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NameMakeAdapter : Adapter<Model> {
    val RESPONSE_NAMES: List<String> = listOf("name", "make")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model {
        var name: String? = null
        var make: Make? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() is unbuffered here, which is enough because MakeAdapter reads its fields
                // in a single pass and never rewinds.
                1 -> make = MakeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if(name == null) {
            missingField(reader, "name")
        }
        // Both fields are required; for example, {"name":"X"} with no make key passes the name
        // check and then stops here with missingField.
        if(make == null) {
            missingField(reader, "make")
        }

        return Model(name, make)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model
    ) {

        write(writer, customScalarAdapters, value)

    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model
    ) {
        writer.name("name");
        StringAdapter.toJson(writer, customScalarAdapters, value.name);

        writer.name("make")
        MakeAdapter.obj().toJson(writer, customScalarAdapters, value.make)


    }
}
