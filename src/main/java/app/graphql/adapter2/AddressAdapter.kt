/*
 * Converts an address object between JSON and ListingProperties.Address. fromJson reads the fields
 * of an object the caller has already opened. It matches each name to its index in RESPONSE_NAMES
 * and builds the Address once the names run out. toJson hands off to writeAddress, which emits the
 * same eight names in the same order. Every field is optional, and an Address with all fields null
 * is a valid result; the nested geoPoint goes through GeoPointAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AddressAdapter : Adapter<ListingProperties.Address> {
    /**
     * Names may arrive in any order. A name that appears twice keeps its last value, and a name
     * never seen leaves its variable null, so an empty object yields an Address whose fields are
     * all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Address {
      var city: String? = null
      var country: String? = null
      var distanceInMiles: Double? = null
      var state: String? = null
      var streetAddress1: String? = null
      var streetAddress2: String? = null
      var zipCode: String? = null
      var geoPoint: ListingProperties.GeoPoint? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so reordering that list without
        // renumbering these branches would put values in the wrong fields; for example, index 2
        // must stay distanceInMiles. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> distanceInMiles = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetAddress2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around GeoPointAdapter, and nullable() turns
          // a JSON null into a null geoPoint instead of trying to read an object.
          7 -> geoPoint = GeoPointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.Address(
        city = city,
        country = country,
        distanceInMiles = distanceInMiles,
        state = state,
        streetAddress1 = streetAddress1,
        streetAddress2 = streetAddress2,
        zipCode = zipCode,
        geoPoint = geoPoint
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingProperties.Address
    ) {
      writeAddress(writer, customScalarAdapters, value)
    }

    /**
     * The order of this list defines the indices that selectName hands back to the when branches
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "distanceInMiles", "state", "streetAddress1", "streetAddress2", "zipCode", "geoPoint")

    /**
     * Writes only name/value pairs and not the enclosing braces, so the caller must already have
     * begun an object. Null fields are written as explicit JSON nulls rather than left out.
     */
    fun writeAddress(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("distanceInMiles")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distanceInMiles)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("streetAddress2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress2)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("geoPoint")
      GeoPointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.geoPoint)
    }
}
