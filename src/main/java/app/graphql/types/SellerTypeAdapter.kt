/*
 * Maps SellerType enum values to and from JSON strings: toJson writes rawValue, and fromJson
 * passes the string it reads to SellerType.safeValueOf.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.torsavex.android.apollo.type.SellerType

object SellerTypeAdapter : Adapter<com.torsavex.android.apollo.type.SellerType> {
    /**
     * The !! throws if nextString returns null, so nulls must be handled by wrapping this adapter
     * in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.type.SellerType
    = com.torsavex.android.apollo.type.SellerType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.type.SellerType) {
	    writer.value(value.rawValue)
    }
}
