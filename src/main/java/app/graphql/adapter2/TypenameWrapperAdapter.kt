package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object TypenameWrapperAdapter : K1.a_2<MessageDetailsContentProperties.AnalyticsContextRef> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      MessageDetailsContentProperties.AnalyticsContextRef {
    var typename: String? = null

    while (true) {
      // Each index matches a position in RESPONSE_NAMES. Any other selectName result ends the
      // loop, so only __typename is read here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.m()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after the fragment read, so a missing __typename is acted on only once both
    // reads are done.
    if (typename == null) {
      K1.f_2.a(reader, "__typename")
    }

    return MessageDetailsContentProperties.AnalyticsContextRef(
        typename = typename,
        analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: MessageDetailsContentProperties.AnalyticsContextRef
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    AnalyticsContextAdapter.write(writer, customScalarAdapters,
        value.analyticsContextProperties)
  }
}
