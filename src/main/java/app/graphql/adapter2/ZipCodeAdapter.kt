/*
 * Converts the object wrapping an optional zip code string between JSON and
 * UserVehicleFragment.ZipCode.
 */
package app.graphql.adapter2

import app.graphql.adapter2.UserVehicleFragment as Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ZipCodeAdapter : Adapter<Data.ZipCode> {
  val fieldNames=listOf("zipCode")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.ZipCode {
   var _zipCode:String?=null
    while(true){
     when(reader.selectName(fieldNames)){
       0->_zipCode=NullableStringAdapter.fromJson(reader, customScalarAdapters)
       else -> break}}
    // There is no required-field check: a missing zipCode key and a JSON null both give
    // ZipCode(zipCode = null).
    return Data.ZipCode(zipCode=_zipCode)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.ZipCode) {
   // zipCode is always written, so a null value comes out as a zipCode key holding null.
   writer.name("zipCode")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.zipCode)
  }
}
