/*
 * Maps UserVehicleFragment.Model2 to and from a JSON object holding two required strings, id and
 * name. fromJson collects them in any order and rejects the object if either is absent; write
 * emits id and then name.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Model2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameAdapter3 : Adapter<Model2> {
    /**
     * Each key's position here is the index selectName returns, so reordering this list means
     * reordering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf( "id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model2 {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so reaching the constructor means both keys were present. An object
        // lacking both id and name reports only id, because that check comes first.
        if(id == null) {
            missingField(reader, "id")
        }
        if(name == null) {
            missingField(reader, "name")
        }
        return Model2(id, name)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model2
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Model2
    ) {
        writer.name("id");
        StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
