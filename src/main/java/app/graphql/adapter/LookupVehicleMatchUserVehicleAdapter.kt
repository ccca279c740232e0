/*
 * Reads and writes the matchUserVehicle result of LookupVehicleQuery: an optional list of chrome
 * styles, an optional user vehicle, an optional stock photo and two optional strings. Nested
 * objects go to their own adapters wrapped by obj(), which opens and closes each nested JSON
 * object around them, while this adapter's own keys are written into an object its caller opens.
 * No field is required, so keys missing from the response stay null.
 */
package app.graphql.adapter

import app.graphql.operations.LookupVehicleQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LookupVehicleMatchUserVehicleAdapter : Adapter<LookupVehicleQuery.MatchUserVehicle> {
  /**
   * Each position is its branch number in fromJson; toJson writes the same keys in the same order.
   */
  private val RESPONSE_NAMES = listOf("chromeStyles", "userVehicle", "primaryStockPhoto",
      "yearMakeModel", "vin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LookupVehicleQuery.MatchUserVehicle {
    var __chromeStyles: List<LookupVehicleQuery.ChromeStyle?>? = null
    var __userVehicle: LookupVehicleQuery.UserVehicle? = null
    var __primaryStockPhoto: LookupVehicleQuery.PrimaryStockPhoto? = null
    var __yearMakeModel: String? = null
    var __vin: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element so its adapter can rewind and re-read it. The list and
        // its elements may be null, as in toJson.
        0 -> __chromeStyles = LookupVehicleChromeStyleAdapter.obj(
            true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Only this and the chrome-style elements are buffered; the stock photo below uses plain
        // obj(), since StockPhotoAdapter reads its object in a single pass.
        1 -> __userVehicle = LookupVehicleUserVehicleAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        2 -> __primaryStockPhoto = StockPhotoAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> __yearMakeModel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __vin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no missingField check, so an empty object {} yields a match with all five
    // properties null.
    return LookupVehicleQuery.MatchUserVehicle(
      chromeStyles = __chromeStyles,
      userVehicle = __userVehicle,
      primaryStockPhoto = __primaryStockPhoto,
      yearMakeModel = __yearMakeModel,
      vin = __vin
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookupVehicleQuery.MatchUserVehicle
  ) {
    writer.name("chromeStyles")
    LookupVehicleChromeStyleAdapter.obj(
        true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.chromeStyles)
    writer.name("userVehicle")
    LookupVehicleUserVehicleAdapter.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.userVehicle)
    writer.name("primaryStockPhoto")
    StockPhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.primaryStockPhoto)
    writer.name("yearMakeModel")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearMakeModel)
    writer.name("vin")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.vin)
  }
}
