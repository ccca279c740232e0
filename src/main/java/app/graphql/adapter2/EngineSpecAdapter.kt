/*
 * Converts engine JSON to UserVehicleFragment.ChromeEngine and back. Only id is required, and it
 * is read with the non-null StringAdapter. displacement, fuelType, horsepower and name are
 * optional strings that stay null when they are absent or null. Values are collected into locals
 * as selectName finds their keys and checked once the object ends; toJson mirrors the key order of
 * RESPONSE_NAMES.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EngineSpecAdapter : Adapter<UserVehicleFragment.ChromeEngine> {
    /**
     * The index of each name is its branch in fromJson, with id at 3.
     */
    val RESPONSE_NAMES = listOf("displacement", "fuelType", "horsepower", "id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleFragment.ChromeEngine {
        var displacement: String? = null
        var fuelType: String? = null
        var horsepower: String? = null
        var id: String? = null
        var name: String? = null
       
        while (true) {
            // Unlike the optional fields, id goes through StringAdapter, which expects a string
            // value.
            when (reader.selectName((RESPONSE_NAMES))) {
                0 -> displacement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fuelType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> horsepower = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id never appeared, missingField throws here, so the id!! below cannot fail. For
        // example, {"name":"V6"} fails on id, while {"id":"e1"} gives an engine whose other four
        // fields are null.
        if(id == null) {
            missingField(reader, "id")
        }
        return UserVehicleFragment.ChromeEngine(
          displacement = displacement,
          fuelType = fuelType,
          horsepower = horsepower,
          id = id!!,
          name = name)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicleFragment.ChromeEngine) {
        writer.name("displacement")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displacement)
        
        writer.name("fuelType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelType)
        
        writer.name("horsepower")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.horsepower)
        
        // id is written with the non-null adapter, which matches its required role in fromJson.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        
    }
}
