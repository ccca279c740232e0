package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FilterOptionAdapter: Schema.ResponseAdapter<RefinementsQuery.Cylinder> {
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")

    /**
     * All three fields are required: an absent key leaves its local null and missingField throws.
     * Here value is read as an Int, unlike FilterValueAdapter, where it is a String.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Cylinder {
        var count: Int? = null
        var name: String? = null
        var value: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefinementsQuery.Cylinder(count = count ?: missingField(reader, "count"), name = name ?: missingField(reader, "name"), value = value ?: missingField(reader, "value"))
    }

    /**
     * Writes names in RESPONSE_NAMES order without opening an object, so the caller must already
     * have begun one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Cylinder) {
        writer.name("count")
        intAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        intAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
