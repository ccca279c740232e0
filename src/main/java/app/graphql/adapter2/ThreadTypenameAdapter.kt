package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.MessageCenterViewProperties.AnalyticsContext as AnalyticsContext2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Produces AnalyticsContext2 by reading __typename first and then the whole object again through
 * AnalyticsContextAdapter. ThreadsAdapter wraps it with true.obj() so the rewind has a buffered
 * copy to return to.
 */
object ThreadTypenameAdapter : Adapter<AnalyticsContext2>{
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsContext2 {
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

        // Checked only after the fragment pass. missingField throws, so typename is non-null when
        // the constructor runs.
        if(typename == null) {
            missingField(reader, "__typename")
        }
        return AnalyticsContext2(typename, analyticsContextProperties)


    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContext2
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AnalyticsContext2
    ) {
        // Written flat, because the obj wrapper in the caller supplies the enclosing object.
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        AnalyticsContextAdapter.toJson(writer, customScalarAdapters, value.analyticsContextProperties)
    }
}
