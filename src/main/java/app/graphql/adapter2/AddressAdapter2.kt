/*
 * Converts a ListingProperties.Location to and from the fields of a JSON object. fromJson pulls
 * out four optional values in any order, and toJson hands off to write, which emits them again in
 * the fixed order of fieldNames. No field is required, so any subset of keys, even none, still
 * yields a Location with the absent values left null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AddressAdapter2 : Adapter<ListingProperties.Location> {
  /**
   * Positions in this list are the numbers matched in fromJson, so renaming or reordering an entry
   * means changing the matching branch too.
   */
  val fieldNames = listOf("city", "distanceInMiles", "state", "zipCode");

  override fun fromJson(reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters): ListingProperties.Location {
    var city: String? = null
    var distanceInMiles: Double? = null
    var state: String? = null
    var zipCode: String? = null
    // Keys may arrive in any order, and a key repeated in the input overwrites the earlier value,
    // so the last one wins.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ListingProperties.Location(city, distanceInMiles, state, zipCode)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                      value: ListingProperties.Location) = write(writer, customScalarAdapters,
      value)

  /**
   * Serialize the given value to the writer.
   */
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ListingProperties.Location) {
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("distanceInMiles")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)
    writer.name("state")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    writer.name("zipCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
  }
}
