/*
 * Maps the ListingSearchFilterUi enum to and from its raw JSON string.
 */
package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.ListingSearchFilterUi

object ListingSearchFilterUiAdapter : Adapter<ListingSearchFilterUi> {
    /**
     * The !! throws if nextString returns null; otherwise the string goes to safeValueOf
     * unchanged.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchFilterUi =
        ListingSearchFilterUi.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchFilterUi) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Public, so callers can write a value without toJson; both paths emit the same rawValue
     * string.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchFilterUi) {
        writer.value(value.rawValue)
    }
}
