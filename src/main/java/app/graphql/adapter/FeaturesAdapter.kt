/*
 * Maps an object of six feature categories, each an optional list of strings, to
 * PreviewListingQuery.Features and back. VehicleDetailsAdapter wraps it with obj(), which handles
 * the enclosing braces. fromJson collects whichever categories arrive, in any order, and leaves
 * the absent ones null. toJson always writes all six names in a fixed order.
 */
package app.graphql.adapter

import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object FeaturesAdapter : Adapter<PreviewListingQuery.Features> {
  /**
   * List order drives the when branches in fromJson: "safety" is index 3, so a reply of
   * {"safety":["ABS"]} lands in the fourth branch.
   */
  val RESPONSE_NAMES = listOf("convenience", "entertainment", "seating", "safety", "other", "exterior")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreviewListingQuery.Features {
    var convenience: List<String>? = null
    var entertainment: List<String>? = null
    var seating: List<String>? = null
    var safety: List<String>? = null
    var other: List<String>? = null
    var exterior: List<String>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null for a whole category, but list() is built on
        // StringAdapter, so each element inside a list must be a non-null string.
        0 -> convenience = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> entertainment = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        2 -> seating = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        3 -> safety = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        4 -> other = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        5 -> exterior = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PreviewListingQuery.Features(
      convenience = convenience,
      entertainment = entertainment,
      seating = seating,
      safety = safety,
      other = other,
      exterior = exterior
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreviewListingQuery.Features
  ) {
    writer.name("convenience")
    // An empty list is written as [] and a null category as null, so the two stay distinct in the
    // output.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.convenience)
    writer.name("entertainment")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.entertainment)
    writer.name("seating")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.seating)
    writer.name("safety")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.safety)
    writer.name("other")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.other)
    writer.name("exterior")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exterior)
  }
}
