/*
 * Converts a MatchUserVehicleByVinQuery ChromeStyle, which pairs a __typename string with a
 * fragment read by ChromeStyleFragmentAdapter. fromJson makes two passes over one object: first it
 * picks out __typename, then it rewinds and lets the fragment adapter read the whole object again.
 * writeValue writes __typename and then lets the fragment adapter add its fields to the same
 * object.
 */
package app.graphql.adapter

import app.graphql.adapter2.ChromeStyleFragmentAdapter
import app.graphql.operations.MatchUserVehicleByVinQuery.ChromeStyle
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter : Adapter<ChromeStyle> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChromeStyle
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChromeStyle {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without rewind, the reader would sit at the object's end and the fragment adapter would
        // see no fields. The reader passed in must therefore be able to go back, as the buffered
        // reader from obj(true) can.
        reader.rewind()
        val chromeStyleFragment = ChromeStyleFragmentAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        return ChromeStyle(
            __typename = typename ?: missingField(reader, "__typename"),
            chromeStyleFragment = chromeStyleFragment
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChromeStyle
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChromeStyleFragmentAdapter.toJson(
            writer, customScalarAdapters,
            value.chromeStyleFragment
        )
    }
}
