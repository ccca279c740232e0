/*
 * Maps InteriorColorFragment to and from the fields of a JSON object; the caller opens and closes
 * the object, and this adapter only reads or writes the name and id entries.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object InteriorColorFragmentAdapter : Adapter<InteriorColorFragment> {
  val RESPONSE_NAMES = listOf<String>(
    "name", "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InteriorColorFragment {
    var name: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A name that is JSON null or absent gives null, whereas id must be a string.
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For {"name":"Tan"} the id stays null, so missingField stops parsing here instead of building
    // the object.
    if (id == null) {
      missingField(reader, "id")
    }

    return InteriorColorFragment(
        name = name,
        id = id
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InteriorColorFragment
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
