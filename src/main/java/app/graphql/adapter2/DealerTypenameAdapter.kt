package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object DealerTypenameAdapter : K1.a_2<MessageDetailsContentProperties.Disclaimer> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )


  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      MessageDetailsContentProperties.Disclaimer {
    var typename: String? = null

    while (true) {
      // Index 0 is __typename, the only name in RESPONSE_NAMES. Any other result ends the loop
      // before the disclaimer fragment is read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.m()
    val disclaimerProperties = DisclaimerPropertiesAdapter.fromJson(reader, customScalarAdapters)

    // This runs after the fragment read, so both reads complete before a missing __typename is
    // handled.
    if (typename == null) {
      K1.f_2.a(reader, "__typename")
    }

    return MessageDetailsContentProperties.Disclaimer(
        typename = typename,
        disclaimerProperties = disclaimerProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: MessageDetailsContentProperties.Disclaimer
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    DisclaimerPropertiesAdapter.write(writer, customScalarAdapters, value.disclaimerProperties)
  }
}
