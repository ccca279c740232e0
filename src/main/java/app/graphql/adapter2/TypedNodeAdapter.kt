/*
 * Maps UserVehicleFragment.ExteriorColor to and from JSON. fromJson takes __typename in a first
 * pass, rewinds, and lets ExteriorColorFragmentAdapter read the same object in a second pass.
 * toJson writes __typename and then the fragment's fields into one object.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedNodeAdapter : Adapter<UserVehicleFragment.ExteriorColor> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserVehicleFragment.ExteriorColor {
    // Only __typename is captured here; the fragment's fields come from
    // ExteriorColorFragmentAdapter after the rewind.
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ExteriorColorFragmentAdapter.b reads from the same reader after this call, so keep
    // reader.rewind() between the loop and that read.
    reader.rewind()
    val exteriorColorFragment = ExteriorColorFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, but its missingField check comes after the fragment read, so an
    // object without a typename is parsed in full first.
    return UserVehicleFragment.ExteriorColor(
      __typename = typename ?: missingField(reader, "__typename"),
      exteriorColorFragment = exteriorColorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserVehicleFragment.ExteriorColor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ExteriorColorFragmentAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.exteriorColorFragment
    )
  }
}
