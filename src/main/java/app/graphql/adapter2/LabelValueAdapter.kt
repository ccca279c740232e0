package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object LabelValueAdapter : K1.a_2<ListingProperties.YAxisTick> {

  /**
   * The numbers in b follow this order, so 0 is label and 1 is value. Change both together.
   */
  val RESPONSE_NAMES: List<String> = listOf("label", "value")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): ListingProperties.YAxisTick {
    // An unread field stays null and is passed to YAxisTick unchanged.
    var label: String? = null
    var value: Int? = null
    while(true) {
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> label = K1.b_2.i.b(reader, customScalarAdapters)
        1 -> value = K1.b_2.k.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingProperties.YAxisTick(
      label = label,
      value = value
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: ListingProperties.YAxisTick
  ) {
    writer.q0("label")
    K1.b_2.i.a(writer, customScalarAdapters, value.label)
    writer.q0("value")
    K1.b_2.k.a(writer, customScalarAdapters, value.value)
  }
}
