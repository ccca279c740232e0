package app.graphql.adapter

import app.graphql.adapter2.ExteriorColorFragmentAdapter
import app.graphql.operations.MatchUserVehicleByVinQuery.ExteriorColor
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameVariantAdapter : Adapter<ExteriorColor> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExteriorColor
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExteriorColor {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The loop stopped at the end of the object. rewind goes back to its start so
        // ExteriorColorFragmentAdapter reads every field again. Callers use true.obj() so the
        // object is buffered and can be rewound.
        reader.rewind()
        val exteriorColorFragment =
            ExteriorColorFragmentAdapter.fromJson(
                reader,
                customScalarAdapters
            )
        // __typename is checked only after the fragment has been read, so a missing typename fails
        // after fragment parsing.
        return ExteriorColor(
            typename = typename ?: missingField(reader,
                "__typename"),
            exteriorColorFragment = exteriorColorFragment
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExteriorColor
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields carry no name of their own and go into the same object, right
        // after __typename.
        ExteriorColorFragmentAdapter.toJson(
            writer,
            customScalarAdapters, value.exteriorColorFragment
        )
    }
}
