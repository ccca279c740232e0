/*
 * Parses and writes a CaramelDealLink by combining its own __typename field with fields that
 * ButtonAdapter reads from the same JSON object. After the typename loop the reader is rewound, so
 * ButtonAdapter sees the object from its start, and its result is stored as onNavigateButton.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeTypenameAdapter : Adapter<MessageDetailsContentProperties.CaramelDealLink> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsContentProperties.CaramelDealLink {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.rewind()
    val buttonProperties = ButtonAdapter.fromJson(reader, customScalarAdapters)

    // This check runs after ButtonAdapter has finished; a missing __typename then aborts through
    // missingField, which does not return.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return MessageDetailsContentProperties.CaramelDealLink(
        __typename = typename,
        onNavigateButton = buttonProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsContentProperties.CaramelDealLink
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ButtonAdapter writes into the object that already holds __typename, so the output is one
    // flat object rather than a nested one.
    ButtonAdapter.toJson(writer, customScalarAdapters, value.onNavigateButton)
  }
}
