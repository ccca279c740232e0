/*
 * Converts a vehicle feature object with optional name, category and id between JSON and
 * UserVehicleFragment.VehicleFeature. fromJson gathers the three values by index and builds the
 * result without any required-field check. toJson writes all three keys, and any of them may be
 * null.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object ProductSummaryAdapter : Adapter<Data.VehicleFeature> {
  val fieldNames=listOf("name", "category", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.VehicleFeature {
    var _name: String?=null
    var _category: String?=null
    var _id: String?=null
    while(true){
      when(reader.selectName(fieldNames)){
        0-> _name=NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1-> _category=NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // id is read through StringAdapter wrapped by nullable(), so, like the other two fields,
        // it accepts JSON null.
        2-> _id=StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else-> break
      }
    }
    // An empty object yields a VehicleFeature whose three properties are all null.
    return Data.VehicleFeature(name=_name, category=_category, id=_id)}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.VehicleFeature) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("category")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("id")
    // The write uses the same wrapped adapter as the read, so a null id is emitted as JSON null.
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
  }
}
