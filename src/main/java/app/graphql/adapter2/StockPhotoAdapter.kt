package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object StockPhotoAdapter : K1.a_2<Data.StockPhoto> {
  val RESPONSE_NAMES = listOf("id", "url", "chromeImageCategory", "label")
  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): Data.StockPhoto {
    var id: String? = null
    var url: String? = null
    var chromeImageCategory: String? = null
    var label: String? = null

    while (true) {
      // Indices 0 to 3 must stay aligned with RESPONSE_NAMES. Reordering that list without
      // updating these branches would assign values to the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = K1.b_2.a.b(reader, customScalarAdapters)
        1 -> url = K1.b_2.i.b(reader, customScalarAdapters)
        2 -> chromeImageCategory = K1.b_2.i.b(reader, customScalarAdapters)
        3 -> label = K1.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // id is the only required field; url, chromeImageCategory and label may remain null.
    if (id == null) {
      K1.f_2.a(reader, "id")
    }

    return Data.StockPhoto(
        id = id,
        url = url,
        chromeImageCategory = chromeImageCategory,
        label = label
    )
  }

  override fun a(writer: O1.d_2, customScalarAdapters: K1.A_2, `value`: Data.StockPhoto) {
    writer.q0("id")
    K1.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.q0("url")
    K1.b_2.i.a(writer, customScalarAdapters, value.url)
    writer.q0("chromeImageCategory")
    K1.b_2.i.a(writer, customScalarAdapters, value.chromeImageCategory)
    writer.q0("label")
    K1.b_2.i.a(writer, customScalarAdapters, value.label)
  }
}
