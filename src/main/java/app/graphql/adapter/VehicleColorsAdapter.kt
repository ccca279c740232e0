/*
 * Parses the data of LookupVehicleQuery: an optional matched vehicle plus optional lists of
 * exterior and interior colors, in which each element may also be null. Each field goes to its own
 * element adapter, wrapped in obj, nullable and list layers that handle braces, nulls and arrays.
 * toJson writes all three keys with the same wrappers, so both directions agree.
 */
package app.graphql.adapter

import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VehicleColorsAdapter : Adapter<LookupVehicleQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("matchUserVehicle", "exteriorColors",
      "interiorColors")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LookupVehicleQuery.Data {
    var matchUserVehicle: LookupVehicleQuery.MatchUserVehicle? = null
    var exteriorColors: List<LookupVehicleQuery.ExteriorColor?>? = null
    var interiorColors: List<LookupVehicleQuery.InteriorColor?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> matchUserVehicle = LookupVehicleMatchUserVehicleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: obj(true) buffers each element object, nullable()
        // admits a null element, list() handles the array, and the outer nullable() admits a null
        // or missing list. Together they give List<ExteriorColor?>?.
        1 -> exteriorColors = TypenameVehicleAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Both color lists use true.obj() because their element adapters read __typename and then
        // the fragment from the same object.
        2 -> interiorColors = LookupVehicleInteriorColorAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty data object yields three nulls. An empty array gives an
    // empty list, which is distinct from null.
    return LookupVehicleQuery.Data(
      matchUserVehicle = matchUserVehicle,
      exteriorColors = exteriorColors,
      interiorColors = interiorColors
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LookupVehicleQuery.Data,
  ) {
    writer.name("matchUserVehicle")
    LookupVehicleMatchUserVehicleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.matchUserVehicle)
    writer.name("exteriorColors")
    // These wrapper chains mirror those in fromJson, so changing one side alone would make writing
    // and reading disagree on nulls or buffering.
    TypenameVehicleAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.exteriorColors)
    writer.name("interiorColors")
    LookupVehicleInteriorColorAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.interiorColors)
  }
}
