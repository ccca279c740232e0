/*
 * Decodes a polymorphic navigation link by first reading __typename. For each fragment type the
 * typename matches, it rewinds and reads the same object again through that fragment's adapter.
 * The result holds the typename plus one optional value per fragment, so a NavigateLink response
 * fills onNavigateLink and leaves onReportLink null. write reverses this by emitting __typename
 * and then each non-null fragment's fields into the same object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object NavigationLinkPropertiesAdapter : Adapter<NavigationLinkProperties> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties
  ) = write(writer, customScalarAdapters, value)

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NavigationLinkProperties {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // check throws IllegalStateException with this message, because without a typename no fragment
    // can be chosen.
    check(typename != null) {
      "__typename was not found"
    }
    // Only the fragments whose type matches the typename are read, each from the start.
    val onNavigateLink = if (possibleTypes("NavigateLink").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      NavigateLinkAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    val onReportLink = if (possibleTypes("ReportLink").evaluate(
          customScalarAdapters.falseVariables, typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      LinkClickAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    return NavigationLinkProperties(typename, onNavigateLink, onReportLink)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NavigationLinkProperties
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields are written directly, without their own braces, so they merge into the
    // object this adapter's caller opened.
    if (value.onNavigateLink != null) {
      NavigateLinkAdapter.write(writer, customScalarAdapters, value.onNavigateLink)
    }
    if (value.onReportLink != null) {
      LinkClickAdapter.toJson(writer, customScalarAdapters, value.onReportLink)
    }
  }
}
