/*
 * Maps a report link's properties to and from JSON. These are an optional analytics context
 * object, an optional destination, and three required values: the action string and two integers
 * for length and position. fromJson collects keys in any order, then rejects the object if any of
 * the three required keys never appeared.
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

object LinkClickAdapter :
  Adapter<NavigationLinkProperties.OnReportLink> {
  val NAMES = listOf<String>("analyticsContext", "destination", "linkAction", "linkLength",
      "linkPosition")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NavigationLinkProperties.OnReportLink) {
    writer.name("analyticsContext")
    // obj(true) reads the whole nested analytics object into a buffer before
    // AnalyticsContext1Adapter parses it, rather than streaming it field by field.
    AnalyticsContext1Adapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.analyticsContext)
    writer.name("destination")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
    writer.name("linkAction")
    StringAdapter.toJson(writer, customScalarAdapters, value.linkAction)
    writer.name("linkLength")
    IntAdapter.toJson(writer, customScalarAdapters, value.linkLength)
    writer.name("linkPosition")
    IntAdapter.toJson(writer, customScalarAdapters, value.linkPosition)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationLinkProperties.OnReportLink {
    var _analyticsContext: NavigationLinkProperties.AnalyticsContext1? = null
    var _destination: String? = null
    var _linkAction: String? = null
    var _linkLength: Int? = null
    var _linkPosition: Int? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> _analyticsContext =
            AnalyticsContext1Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> _destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _linkAction = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _linkLength = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _linkPosition = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These checks run only after the loop, so a missing key is detected once the object has been
    // fully read. missingField does not return, so the first absent key in the order linkAction,
    // linkLength, linkPosition is the one reported. Example: {"linkAction":"open","linkLength":3}
    // passes the first two checks and fails on linkPosition.
    if (_linkAction == null) {
      missingField(reader, "linkAction")
    }
    if (_linkLength == null) {
      missingField(reader, "linkLength")
    }
    if (_linkPosition == null) {
      missingField(reader, "linkPosition")
    }
    return NavigationLinkProperties.OnReportLink(
      analyticsContext = _analyticsContext,
      destination = _destination,
      linkAction = _linkAction,
      linkLength = _linkLength,
      linkPosition = _linkPosition
    )
  }
}
