/*
 * Reads and writes UserVehicleFragment.ChromeStyle1, which has two required strings, name and id.
 * It does the same job as IdNameAdapter with the key order reversed. fromJson reads both keys in
 * one pass, then calls missingField for whichever is absent, checking name first. toJson writes
 * name and then id.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameIdAdapter: Adapter<UserVehicleFragment.ChromeStyle1> {
    val RESPONSE_NAMES = listOf("name", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserVehicleFragment.ChromeStyle1 {
        var _name :String? = null
        var _id :String? = null
        
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Branch 0 is name and branch 1 is id, following RESPONSE_NAMES rather than
                // IdNameAdapter's order.
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, which leaves both locals smart-cast to non-null for the
        // constructor. For example, {"id":"s1"} fails on name.
        if (_name == null)
            missingField(reader, "name")
        if (_id == null)
            missingField(reader, "id")
        
        return UserVehicleFragment.ChromeStyle1(
          name = _name,
          id = _id,
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserVehicleFragment.ChromeStyle1) {
        // The output order is name and then id, matching RESPONSE_NAMES.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
