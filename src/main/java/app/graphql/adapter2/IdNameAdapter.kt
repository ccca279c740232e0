/*
 * Reads and writes UserVehicleFragment.BodyStyle2, an object with two required strings, id and
 * name. fromJson collects both in one pass over the keys and then calls missingField for whichever
 * one is absent. It checks id first, so an object lacking both reports id. toJson writes id and
 * then name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdNameAdapter: Adapter<UserVehicleFragment.BodyStyle2> {
    val RESPONSE_NAMES = listOf("id", "name")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleFragment.BodyStyle2 {
        var _id :String? = null
        var _name :String? = null
        
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Both fields use the non-null StringAdapter, so each value must be a string.
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so after these two checks both locals are non-null and can be
        // passed to the constructor without !!.
        if (_id == null)
            missingField(reader, "id")
        if (_name == null)
            missingField(reader, "name")
        
        return UserVehicleFragment.BodyStyle2(
          id = _id,
          name = _name,
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicleFragment.BodyStyle2) {
        // The output key order matches RESPONSE_NAMES.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
