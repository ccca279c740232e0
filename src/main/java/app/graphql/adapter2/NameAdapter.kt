/*
 * Converts the object holding a year's name between JSON and UserVehicleFragment.Year, imported
 * here as Data. name is the only field and it is required.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameAdapter : Adapter<Data.Year> {
  val fieldNames=listOf("name")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.Year {
    var _name: String?=null
    while(true){
     when(reader.selectName(fieldNames)) {
      0->_name= StringAdapter.fromJson(reader,customScalarAdapters)
      else->break
    }
  }
  // When the object has no name key, the loop ends with _name still null and missingField raises
  // an error instead of returning a Year.
  return Data.Year(name=_name ?: missingField(reader, "name"))}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.Year) {
   writer.name("name")
    StringAdapter.toJson(writer,customScalarAdapters,value.name)
  }
}
