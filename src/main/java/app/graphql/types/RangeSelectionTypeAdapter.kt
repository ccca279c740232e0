package app.graphql.types

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.torsavex.android.apollo.type.RangeSelectionType

object RangeSelectionTypeAdapter : Adapter<RangeSelectionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RangeSelectionType =
        RangeSelectionType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RangeSelectionType) {
        writer.value(value.rawValue)
    }
}
