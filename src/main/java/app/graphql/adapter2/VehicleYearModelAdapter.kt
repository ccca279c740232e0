package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object VehicleYearModelAdapter : K1.a_2<Data.ModelYear> {
  val RESPONSE_NAMES = listOf("year", "model")

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2): Data.ModelYear {
    var year: Data.Year? = null
    var model: Data.Model? = null

    while (true) {
      // Indices 0 and 1 follow RESPONSE_NAMES order. Neither field is checked for null, so an
      // absent year or model stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> year = K1.b_2.b(K1.b_2.d(NameAdapter, false, 1, null)).b(reader, customScalarAdapters)
        1 -> model = K1.b_2.b(K1.b_2.d(NameMakeAdapter, false, 1, null)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    return Data.ModelYear(
        year = year,
        model = model
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: Data.ModelYear
  ) {
    // Fields are written in RESPONSE_NAMES order.
    writer.q0("year")
    K1.b_2.b(K1.b_2.d(NameAdapter, false, 1, null)).a(writer, customScalarAdapters, value.year)
    writer.q0("model")
    K1.b_2.b(K1.b_2.d(NameMakeAdapter, false, 1, null)).a(writer, customScalarAdapters, value.model)
  }
}
