package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object OtherTypenameWrapperAdapter : K1.a_2<MessageDetailsContentProperties.AnalyticsContext2> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      MessageDetailsContentProperties.AnalyticsContext2 {
    var typename: String? = null

    while (true) {
      // Only __typename is matched here. Any other selectName result stops the loop before the
      // analytics fragment is read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.m()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

    // This is checked only after the fragment read, so both reads finish before a missing
    // __typename is handled.
    if (typename == null) {
      K1.f_2.a(reader, "__typename")
    }

    return MessageDetailsContentProperties.AnalyticsContext2(
        typename = typename,
        analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: MessageDetailsContentProperties.AnalyticsContext2
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    AnalyticsContextAdapter.write(writer, customScalarAdapters,
        value.analyticsContextProperties)
  }
}
