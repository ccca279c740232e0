package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object NodeTypenameAdapter : K1.a_2<MessageDetailsContentProperties.CaramelDealLink> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      MessageDetailsContentProperties.CaramelDealLink {
    var typename: String? = null

    while (true) {
      // Only __typename is selected. Any other selectName result stops the loop before the button
      // fragment is read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.m()
    val buttonProperties = ButtonAdapter.fromJson(reader, customScalarAdapters)

    // This is placed after the button read, so a missing __typename is handled only once both
    // reads are done.
    if (typename == null) {
      K1.f_2.a(reader, "__typename")
    }

    return MessageDetailsContentProperties.CaramelDealLink(
        typename = typename,
        buttonProperties = buttonProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: MessageDetailsContentProperties.CaramelDealLink
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    ButtonAdapter.write(writer, customScalarAdapters, value.buttonProperties)
  }
}
