/*
 * Produces AnalyticsContext1 values from JSON and back, pairing a __typename read by this adapter
 * with fields that AnalyticsContextAdapter reads from the same object after a rewind. On output,
 * both adapters write into one object the caller has already opened, with __typename first.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter : Adapter<MessageDetailsContentProperties.AnalyticsContext1> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsContentProperties.AnalyticsContext1 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.rewind()
    // The shared fragment is parsed even when __typename was absent, and only afterwards does the
    // null check below reject the object.
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      missingField(reader, "__typename")
    }

    return MessageDetailsContentProperties.AnalyticsContext1(
        __typename = typename,
        analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsContentProperties.AnalyticsContext1
  ) {
    // __typename is written as given; nothing here checks it against an expected type name.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters,
        value.analyticsContextProperties)
  }
}
