/*
 * Converts a Disclaimer between JSON and objects by reading __typename itself and handing the same
 * JSON object to DisclaimerPropertiesAdapter for the fragment fields. Parsing reads the object
 * twice: first for __typename, then, after a rewind, for the fragment. Writing emits __typename
 * and then lets the fragment adapter add its fields to the same object, which the caller has
 * already opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DealerTypenameAdapter : Adapter<MessageDetailsContentProperties.Disclaimer> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsContentProperties.Disclaimer {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.rewind()
    val disclaimerProperties = DisclaimerPropertiesAdapter.fromJson(reader, customScalarAdapters)

    // The check runs only after the fragment is parsed, so a fragment error is raised before a
    // missing __typename is reported; missingField does not return.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return MessageDetailsContentProperties.Disclaimer(
        __typename = typename,
        disclaimerProperties = disclaimerProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsContentProperties.Disclaimer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DisclaimerPropertiesAdapter.toJson(writer, customScalarAdapters, value.disclaimerProperties)
  }
}
