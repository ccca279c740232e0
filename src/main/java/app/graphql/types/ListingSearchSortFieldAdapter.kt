package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.ListingSearchSortField

object ListingSearchSortFieldAdapter : Adapter<ListingSearchSortField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingSearchSortField =
        ListingSearchSortField.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingSearchSortField) {
        writer.value(value.rawValue)
    }
}
