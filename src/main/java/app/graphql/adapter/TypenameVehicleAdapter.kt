package app.graphql.adapter

import app.graphql.adapter2.ExteriorColorFragmentAdapter
import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * This is the element adapter for exteriorColors. It reads __typename and the fragment from the
 * same object, and VehicleColorsAdapter wraps it with true.obj().
 */
object TypenameVehicleAdapter : Adapter<LookupVehicleQuery.ExteriorColor> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookupVehicleQuery.ExteriorColor {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.rewind()
    val exteriorColorFragment =
      ExteriorColorFragmentAdapter.fromJson(reader, customScalarAdapters)
    // This check runs only after the fragment parse, so a fragment error is reported first.
    // missingField throws, which leaves typename non-null below.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return LookupVehicleQuery.ExteriorColor(
      typename = typename,
      exteriorColorFragment = exteriorColorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LookupVehicleQuery.ExteriorColor,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written inline after __typename, with no key of their own.
    ExteriorColorFragmentAdapter.toJson(writer,customScalarAdapters,value.exteriorColorFragment)
  }
}
