/*
 * Converts the analytics context object of a navigation link between JSON and
 * NavigationLinkProperties.AnalyticsContext. Reading takes __typename first, rewinds, and hands
 * the same object to AnalyticsContextAdapter for the fragment fields. Writing emits __typename and
 * then lets AnalyticsContextAdapter add its fields to the same open object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ActionTypeAdapter : Adapter<NavigationLinkProperties.AnalyticsContext> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties.AnalyticsContext
  ) = write(writer, customScalarAdapters, value)

  /**
   * rewind only works on a buffered reader, which is why NavigateLinkAdapter wraps this adapter
   * with true.obj().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationLinkProperties.AnalyticsContext {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The fragment fields are read from the same object again.
    reader.rewind()
    val analyticsContextProperties = AnalyticsContextAdapter.fromJson(reader,
        customScalarAdapters)
    // missingField does not return. The check runs only after the fragment read, so a response
    // lacking __typename fails here instead of building an object.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return NavigationLinkProperties.AnalyticsContext(
      __typename = typename,
      analyticsContextProperties = analyticsContextProperties)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties.AnalyticsContext
  ) {
    // There is no beginObject here: the enclosing obj(true) wrapper opens and closes the object,
    // so __typename and the fragment fields end up side by side in it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    AnalyticsContextAdapter.toJson(writer, customScalarAdapters,
        value.analyticsContextProperties)
  }
}
