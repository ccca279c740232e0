/*
 * Converts the NavigateLink variant of a navigation link to and from
 * NavigationLinkProperties.OnNavigateLink. NavigationLinkPropertiesAdapter rewinds to the start of
 * the object and calls fromJson when the typename matches, and calls write to merge these fields
 * into its open object. The analyticsContext field is delegated to ActionTypeAdapter through a
 * buffered wrapper; linkAction, linkLength and linkPosition are required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NavigateLinkAdapter : Adapter<NavigationLinkProperties.OnNavigateLink> {
  val RESPONSE_NAMES: List<String> = listOf(
    "analyticsContext",
    "destination",
    "linkAction",
    "linkLength",
    "linkPosition"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties.OnNavigateLink
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationLinkProperties.OnNavigateLink {
    var analyticsContext: NavigationLinkProperties.AnalyticsContext? = null
    var destination: String? = null
    var linkAction: String? = null
    // The two Int locals are nullable only to detect absence; IntAdapter itself reads a plain JSON
    // number.
    var linkLength: Int? = null
    var linkPosition: Int? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ActionTypeAdapter rewinds the reader to read its fragment, so the nested object must
        // stay buffered with true.obj().
        0 -> analyticsContext = ActionTypeAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        1 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> linkAction = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> linkLength = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> linkPosition = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The three required checks run in list order, so a response missing both linkLength and
    // linkPosition fails with an error naming linkLength; missingField never returns.
    if (linkAction == null) {
      missingField(reader, "linkAction")
    }
    if (linkLength == null) {
      missingField(reader, "linkLength")
    }
    if (linkPosition == null) {
      missingField(reader, "linkPosition")
    }
    return NavigationLinkProperties.OnNavigateLink(
      analyticsContext = analyticsContext,
      destination = destination,
      linkAction = linkAction,
      linkLength = linkLength,
      linkPosition = linkPosition)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties.OnNavigateLink
  ) {
    // The wrapper writes the surrounding braces around ActionTypeAdapter's fields, and nullable()
    // writes null when there is no context.
    writer.name("analyticsContext")
    ActionTypeAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.analyticsContext)
    writer.name("destination")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
    writer.name("linkAction")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkAction)
    writer.name("linkLength")
    // linkLength and linkPosition are non-null Ints here and are written as plain JSON numbers.
    IntAdapter.toJson(writer, customScalarAdapters, value.linkLength)
    writer.name("linkPosition")
    IntAdapter.toJson(writer, customScalarAdapters, value.linkPosition)
  }
}
