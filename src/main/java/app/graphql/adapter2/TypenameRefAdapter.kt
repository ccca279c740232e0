/*
 * Decodes FormActionElementProperties.AnalyticsContext1 by reading __typename on a first pass,
 * rewinding, and giving the whole object to AnalyticsContextAdapter on a second pass. Writing
 * emits __typename and then AnalyticsContextAdapter's output into the same object. Because
 * fromJson calls rewind, its reader must support rewinding, as the buffered obj(true) wrapper
 * does.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.FormActionElementProperties.AnalyticsContext1
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameRefAdapter : Adapter<AnalyticsContext1>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsContext1 {
        var typename: String? = null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val analyticsContextProperties: AnalyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws, so an object without __typename fails here after the second pass
        // has already run. Past this check, typename reaches the constructor as non-null.
        if(typename == null) {
            missingField(reader, "__typename")
        }
        return AnalyticsContext1(typename, analyticsContextProperties);
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContext1
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContext1
    ) {
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
}
