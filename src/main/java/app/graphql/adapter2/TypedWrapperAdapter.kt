/*
 * Reads and writes UserVehicleFragment.InteriorColor as a single JSON object that holds __typename
 * plus the fields owned by InteriorColorFragmentAdapter. fromJson makes two passes over that
 * object, with a rewind between them, and toJson emits the typename before delegating.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedWrapperAdapter : Adapter<UserVehicleFragment.InteriorColor> {

  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UserVehicleFragment.InteriorColor {
    // Null here means no __typename key was seen; that case reaches missingField only after
    // InteriorColorFragmentAdapter has consumed the object.
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // InteriorColorFragmentAdapter.b reads from the same reader next, so reader.rewind() must stay
    // between the loop and that read.
    reader.rewind()
    val interiorColorFragment = InteriorColorFragmentAdapter.fromJson(reader, customScalarAdapters)
    return UserVehicleFragment.InteriorColor(
      __typename = typename ?: missingField(reader, "__typename"),
      interiorColorFragment = interiorColorFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserVehicleFragment.InteriorColor
  ) {
    // No beginObject or endObject is written here, so the caller owns the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InteriorColorFragmentAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.interiorColorFragment
    )
  }
}
