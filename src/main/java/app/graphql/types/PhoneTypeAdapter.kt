/*
 * Reads and writes the PhoneType enum as a single JSON string value.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.PhoneType

object PhoneTypeAdapter : Adapter<PhoneType> {
    /**
     * A null from nextString fails at !!, before safeValueOf is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneType =
        PhoneType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneType) {
        // Emits rawValue as a plain string with no surrounding object.
        writer.value(value.rawValue)
    }
}
