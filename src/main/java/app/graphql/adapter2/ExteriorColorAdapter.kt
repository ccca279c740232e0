/*
 * Converts between JSON objects and ExteriorColor, the local alias for
 * UserVehicleFragment.ChromeTransmission, where both name and id are required strings. fromJson
 * collects the two values in any key order and then checks them; toJson writes name then id into
 * an object the caller has already opened.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.ChromeTransmission as ExteriorColor
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ExteriorColorAdapter : Adapter<ExteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExteriorColor {
        var name: String? = null
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // name is checked before id, so {} fails naming name, while {"name":"x"} fails naming id;
        // each check ends parsing through missingField.
        if (name == null) {
            missingField(reader, "name")
        }

        if (id == null) {
            missingField(reader, "id")
        }


        return ExteriorColor(
            name = name,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExteriorColor) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
