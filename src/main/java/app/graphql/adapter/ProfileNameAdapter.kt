/*
 * Converts the ZipCodeQuery Market object, whose single optional profileName is read and written
 * with NullableStringAdapter; MarketSummaryAdapter uses it for each zone's market.
 */
package app.graphql.adapter

import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ProfileNameAdapter : Adapter<`ZipCodeQuery`.`Market`> {
  val RESPONSE_NAMES: List<String> = listOf("profileName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ZipCodeQuery`.`Market` {
    var profileName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only a result of 0 assigns profileName; any other result ends the loop.
        0 -> profileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without profileName yields a Market whose profileName is null, and a repeated key
    // keeps the last value.
    return `ZipCodeQuery`.`Market`(
      profileName = profileName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ZipCodeQuery`.`Market`
  ) {
    writer.name("profileName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileName)
  }
}
