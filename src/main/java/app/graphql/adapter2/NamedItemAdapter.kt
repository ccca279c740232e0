/*
 * Converts JSON objects to NamedItem, the local alias for UserVehicleFragment.Drivetrain, and
 * back; name may be null but id is required. fromJson reads fields by name in whatever order they
 * arrive and fails through missingField when no id was seen; toJson writes name then id and leaves
 * opening and closing the object to the caller.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment.Drivetrain as NamedItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NamedItemAdapter : Adapter<NamedItem> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedItem {
        var name: String? = null
        var id: String? = null

        while (true) {
            // A repeated key is read again and overwrites the earlier value, since each match
            // reassigns the local.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) {
            missingField(reader, "id")
        }


        return NamedItem(
            name = name,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedItem) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
