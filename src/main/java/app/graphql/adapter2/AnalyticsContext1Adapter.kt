package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename, then rewinds and hands the whole object to AnalyticsContextAdapter. The reader
 * must be able to replay the object, such as one buffered by true.obj().
 */
object AnalyticsContext1Adapter : Adapter<NavigationLinkProperties.AnalyticsContext1> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationLinkProperties.AnalyticsContext1 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the same object, so start over
    reader.rewind()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)
    // missingField throws when __typename was never seen.
    return NavigationLinkProperties.AnalyticsContext1(
      __typename = __typename ?: missingField(reader, "__typename"),
      analyticsContextProperties = analyticsContextProperties
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationLinkProperties.AnalyticsContext1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No nested key is written. The fragment's fields share the object with __typename, mirroring
    // how fromJson reads them.
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
  }
}
