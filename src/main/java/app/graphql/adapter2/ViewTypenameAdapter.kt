/*
 * Parses UserVehicleFragment.ChromeStyle from an object holding __typename plus the fields read by
 * NameIdAdapter2. The loop takes __typename; rewind then replays the object so that NameIdAdapter2
 * can read its fields into chromeStyleFragment. On output, __typename comes first and
 * NameIdAdapter2 writes into the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ViewTypenameAdapter : Adapter<UserVehicleFragment.ChromeStyle> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleFragment.ChromeStyle {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // The second pass starts from the beginning of the object, so this depends on a reader
        // that supports rewind.
        val chromeStyleFragment = NameIdAdapter2.fromJson(reader, customScalarAdapters)

        // missingField throws, which makes _typename non-null for the constructor below.
        if (_typename == null)
            missingField(reader, "__typename")

        return UserVehicleFragment.ChromeStyle(
          __typename = _typename,
          chromeStyleFragment = chromeStyleFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicleFragment.ChromeStyle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields are written without a wrapping key, next to __typename.
        NameIdAdapter2.toJson(writer, customScalarAdapters, value.chromeStyleFragment)
    }
}
