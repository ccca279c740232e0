package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object ResultTypenameAdapter : K1.a_2<MessageDetailsContentProperties.MessageRef> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun b(reader: JsonReader, customScalarAdapters: K1.A_2):
      MessageDetailsContentProperties.MessageRef {
    var typename: String? = null

    while (true) {
      // Only __typename is selected. The loop stops at any other selectName result, before the
      // message fragment is read.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = K1.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.m()
    val messageProperties = MessageUnionAdapter.fromJson(reader, customScalarAdapters)

    // This is placed after the fragment read, so a missing __typename is handled only once both
    // reads are done.
    if (typename == null) {
      K1.f_2.a(reader, "__typename")
    }

    return MessageDetailsContentProperties.MessageRef(
        typename = typename,
        messageProperties = messageProperties
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: MessageDetailsContentProperties.MessageRef
  ) {
    writer.q0("__typename")
    K1.b_2.a.a(writer, customScalarAdapters, value.typename)
    MessageUnionAdapter.write(writer, customScalarAdapters, value.messageProperties)
  }
}
