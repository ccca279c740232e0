/*
 * Decodes and encodes MessageCenterViewProperties from an optional analyticsContext object and a
 * required threads array. analyticsContext goes through a buffered, nullable
 * ThreadTypenameAdapter, which rewinds to read the object twice. Each threads element goes to
 * ThreadAdapter inside an unbuffered obj(). ThreadAdapter reads in one pass and applies a buffered
 * wrapper only to its own nested analyticsContext.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.MessageCenterViewProperties.AnalyticsContext as AnalyticsContext2
import app.graphql.adapter2.MessageCenterViewProperties.Thread
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ThreadsAdapter : Adapter<MessageCenterViewProperties> {
    val RESPONSE_NAMES: List<String> = listOf( "analyticsContext", "threads")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewProperties {
        var analyticsContext: AnalyticsContext2? = null
        var threads: List<Thread>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> analyticsContext = ThreadTypenameAdapter.obj(true).nullable().fromJson(reader,customScalarAdapters)
                // An empty array yields an empty list, which passes the null check below; only an
                // absent threads key reaches missingField.
                1 -> threads = ThreadAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if(threads == null) {
            missingField(reader, "threads")
        }
        // analyticsContext is passed through even when null, since only threads is required.
        return MessageCenterViewProperties(analyticsContext, threads)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageCenterViewProperties
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageCenterViewProperties
    ) {
        writer.name("analyticsContext");
        // The same true.obj().nullable() chain as in fromJson keeps the written shape matching what
        // is read.
        ThreadTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsContext);

        writer.name("threads")
        ThreadAdapter.obj().list().toJson(writer, customScalarAdapters, value.threads)

    }

}
