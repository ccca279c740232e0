package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object IdUrlAdapter : K1.a_2<Data.Photo> {
  val RESPONSE_NAMES = listOf<String>(
    "id", "url"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): Data.Photo {
    var id: String? = null
    var url: Any? = null

    while (true) {
      // Index 0 is id and 1 is url, matching RESPONSE_NAMES. url is typed Any? and uses a
      // different adapter than id.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = K1.b_2.a.b(reader, customScalarAdapters)
        1 -> url = K1.b_2.m.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is checked, so an absent url stays null.
    if (id == null) {
      K1.f_2.a(reader, "id")
    }

    return Data.Photo(
        id = id,
        url = url
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: Data.Photo
  ) {
    writer.q0("id")
    K1.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.q0("url")
    K1.b_2.m.a(writer, customScalarAdapters, value.url)
  }
}
