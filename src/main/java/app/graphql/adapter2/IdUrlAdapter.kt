/*
 * Reads and writes a Photo that has a required string id and a url of any JSON shape, field by
 * field, inside an object the caller has opened.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdUrlAdapter : Adapter<Data.Photo> {
  val RESPONSE_NAMES = listOf<String>(
    "id", "url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Photo {
    var id: String? = null
    var url: Any? = null

    // Keys may arrive in any order, and a repeated key overwrites the earlier value; the loop ends
    // once selectName reports neither id nor url.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> url = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent id fails through missingField, while an absent url simply stays null.
    if (id == null) {
      missingField(reader, "id")
    }

    return Data.Photo(
        id = id,
        url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data.Photo
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("url")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
