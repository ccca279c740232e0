/*
 * Decodes and encodes FormActionElementProperties.AnalyticsContext by pairing a required
 * __typename string with an AnalyticsContextProperties value read from the same JSON object.
 * Writing emits __typename and then lets AnalyticsContextAdapter add its own output beside it.
 */
package app.graphql.adapter2

import app.graphql.adapter2.FormActionElementProperties.AnalyticsContext as ActionAnalyticsContext
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Two-pass reader for ActionAnalyticsContext: __typename first, then the full object again after
 * rewind. The reader given here must support rewind, which the buffered form true.obj() provides.
 */
object ActionTypenameAdapter : Adapter<ActionAnalyticsContext>{
    /**
     * __typename is the only key this adapter reads itself; the other keys are left for
     * AnalyticsContextAdapter on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionAnalyticsContext {
        var typename: String? = null
        while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                0 -> typename =
                    StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val analyticsContextProperties: AnalyticsContextProperties = AnalyticsContextAdapter.fromJson(reader, customScalarAdapters)

        // The check runs after the second pass, so an object without __typename is fully read by
        // AnalyticsContextAdapter before missingField throws. Because missingField never returns,
        // typename reaches the constructor as non-null.
        if(typename == null) {
            missingField(reader, "__typename")
        }
        return ActionAnalyticsContext(typename, analyticsContextProperties)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActionAnalyticsContext
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActionAnalyticsContext
    ) {
        writer.name("__typename");
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // No name is written before this call, so AnalyticsContextAdapter's output lands in the
        // same object as __typename, matching how fromJson reads both from one object.
        AnalyticsContextAdapter.toJson(writer,customScalarAdapters, value.analyticsContextProperties)
    }


}
