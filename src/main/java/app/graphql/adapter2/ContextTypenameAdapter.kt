/*
 * Builds MessageCenterViewProperties.AnalyticsContext1, imported as AnalyticsContextSummary, from
 * a required __typename plus the AnalyticsContextProperties that AnalyticsContextAdapter reads out
 * of the same object, and writes both back into one object. fromJson depends on the caller's
 * buffered wrapper because it rewinds. write assumes the caller has already opened the object,
 * since it emits bare name/value pairs.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.MessageCenterViewProperties.AnalyticsContext1 as AnalyticsContextSummary
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Produces AnalyticsContextSummary from one object read twice. ThreadAdapter reaches it through
 * true.obj(), which buffers the object so rewind can return to its start.
 */
object ContextTypenameAdapter : Adapter<AnalyticsContextSummary>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsContextSummary {
        var typename: String? = null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                // Index 0 is __typename, and any other result ends the first pass; the rewind
                // below returns to the object's start for the second.
                0 -> typename = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind();
        val analyticsContextProperties: AnalyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters);

        // This check follows the second read, so a missing __typename surfaces only after
        // AnalyticsContextAdapter has consumed the object.
        if(typename == null) {
            missingField(reader, "__typename")
        }
        return AnalyticsContextSummary(typename, analyticsContextProperties);
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContextSummary
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContextSummary
    ) {
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
}
