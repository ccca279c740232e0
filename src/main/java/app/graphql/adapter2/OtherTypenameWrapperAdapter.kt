/*
 * Handles AnalyticsContext values by reading __typename, rewinding, and letting
 * AnalyticsContextAdapter read the fragment fields from the same JSON object.
 * TypenameWrapperAdapter also uses AnalyticsContextAdapter, for AnalyticsContext1, so a change to
 * it affects both.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OtherTypenameWrapperAdapter : Adapter<MessageDetailsContentProperties.AnalyticsContext> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageDetailsContentProperties.AnalyticsContext {
    var typename: String? = null

    // Only __typename is matched here. The loop stops where selectName reports no listed name, and
    // the rewind below means the fragment adapter's pass does not depend on where this loop
    // stopped.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads its fields from the same object again.
    reader.rewind()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      missingField(reader, "__typename")
    }

    return MessageDetailsContentProperties.AnalyticsContext(
        __typename = typename,
        analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MessageDetailsContentProperties.AnalyticsContext
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters,
        value.analyticsContextProperties)
  }
}
