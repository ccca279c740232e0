/*
 * Converts a RefinementsQuery Model1, made of two required strings name and value, to and from
 * JSON. fromJson reads both with StringAdapter and fails through missingField if either is absent.
 * writeValue writes them back as name then value, inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.RefinementsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameValuePairAdapter : Adapter<RefinementsQuery.Model1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "value"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.Model1
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefinementsQuery.Model1 {
        var name: String? = null
        var value: String? = null
        // Keys may arrive in any order, for example value before name. selectName maps each key to
        // its index, so both still land in the right variable, and the loop ends once no key is
        // left.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RefinementsQuery.Model1(
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefinementsQuery.Model1
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
