/*
 * Builds LookupVehicleQuery.InteriorColor by reading its object twice, first for __typename alone
 * and then, after rewinding, in full through InteriorColorFragmentAdapter; toJson writes
 * __typename followed by the fragment's output.
 */
package app.graphql.adapter

import app.graphql.adapter2.InteriorColorFragmentAdapter
import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads __typename and a fragment from the same JSON object, so the reader must be buffered, as
 * true.obj() provides, for rewind() to work.
 */
object LookupVehicleInteriorColorAdapter : Adapter<LookupVehicleQuery.InteriorColor> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LookupVehicleQuery.InteriorColor {
    var __typename: String? = null
    // Other keys are passed over here because the fragment reads them later; the loop ends once
    // selectName finds no further listed key.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val interiorColorFragment = InteriorColorFragmentAdapter.fromJson(reader, customScalarAdapters)
    // This check comes after the fragment read, so a fragment error is raised before a missing
    // __typename is reported; missingField throws rather than returning.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return LookupVehicleQuery.InteriorColor(
      __typename = __typename,
      interiorColorFragment = interiorColorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleQuery.InteriorColor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter gets the same writer straight after __typename, with no new object
    // opened here.
    InteriorColorFragmentAdapter.toJson(writer, customScalarAdapters,
        value.interiorColorFragment)
  }
}
