package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object RangeAdapter2 : K1.a_2<ListingProperties.YAxisRange> {

  /**
   * Index 0 is max and index 1 is min in b. Keep this order in step with those branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("max", "min")

  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): ListingProperties.YAxisRange {
    var max: Int? = null
    var min: Int? = null
    while(true) {
      // Nothing here compares min with max, and either one may stay null.
      when (reader.S0(RESPONSE_NAMES)) {
        0 -> max = K1.b_2.k.b(reader, customScalarAdapters)
        1 -> min = K1.b_2.k.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingProperties.YAxisRange(
      max = max,
      min = min
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    value: ListingProperties.YAxisRange
  ) {
    // Both keys go through q0 on every call, null values included.
    writer.q0("max")
    K1.b_2.k.a(writer, customScalarAdapters, value.max)
    writer.q0("min")
    K1.b_2.k.a(writer, customScalarAdapters, value.min)
  }
}
