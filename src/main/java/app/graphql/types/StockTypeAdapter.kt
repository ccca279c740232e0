/*
 * Converts StockType enum values to and from JSON strings: toJson writes rawValue, and fromJson
 * hands the string it reads to StockType.safeValueOf.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.torsavex.android.apollo.type.StockType

object StockTypeAdapter : Adapter<com.torsavex.android.apollo.type.StockType> {
    /**
     * The !! fails when nextString returns null, so nullable positions need this adapter wrapped
     * in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.type.StockType
    = com.torsavex.android.apollo.type.StockType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.type.StockType) {
	    writer.value(value.rawValue)
    }
}
