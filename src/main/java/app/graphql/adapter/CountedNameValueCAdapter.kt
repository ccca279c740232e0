/*
 * Converts RefinementsQuery.CabType entries between JSON and objects, and count, name and value
 * must each be present. fromJson accepts the three keys in any order. It builds the object once
 * selectName returns something other than their indices. toJson simply delegates to writeValue,
 * which writes the keys in the order count, name, value.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountedNameValueCAdapter : Adapter<RefinementsQuery.CabType> {
    /**
     * selectName reports positions in this list, so the branch numbers in fromJson must stay
     * aligned with it.
     */
    val fieldNames = listOf("count", "name", "value")

    /**
     * Writes name/value pairs directly into the current object, which the caller is expected to
     * have opened.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.CabType
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.CabType {
        var count: Int? = null
        var name: String? = null
        var value: String? = null

        while (true) {
            // Null checks run only after the loop ends, so keys may appear in any order. A missing
            // key reaches missingField, which returns Nothing and therefore throws. For example,
            // {"count":2,"name":"A","value":"a"} gives CabType(2, "A", "a").
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return RefinementsQuery.CabType(
                    count = count ?: missingField(reader, "count"),
                    name = name ?: missingField(reader, "name"),
                    value = value ?: missingField(reader, "value")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.CabType
    ) {
        writeValue(writer, customScalarAdapters, value)
    }
}
