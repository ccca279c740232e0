/*
 * Converts MessageCenterViewProperties.Thread to and from a JSON object with ten fields. Eight
 * plain strings are required and fail through missingField when absent. imageOverlayText goes
 * through NullableStringAdapter and analyticsContext through a buffered nullable
 * ContextTypenameAdapter, so either may be null or missing. Decoding collects the fields in any
 * order, checks the required ones, then builds the Thread by position. Encoding writes all ten
 * names in a fixed order, with JSON nulls for empty optional fields.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.MessageCenterViewProperties.AnalyticsContext1 as AnalyticsContextSummary
import app.graphql.adapter2.MessageCenterViewProperties.Thread
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ThreadAdapter : Adapter<Thread> {
    /**
     * Each key's index in this list is its branch number in fromJson's when, from 0 for
     * accessibilityDescriptor to 9 for title. The list and the branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "accessibilityDescriptor", "analyticsContext", "imageOverlayText", "imageUrl",
        "lastActivityIndicator", "recipientId", "state", "summaryMessage", "threadId", "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thread {
        var accessibilityDescriptor: String? = null
        var analyticsContext: AnalyticsContextSummary? = null
        var imageOverlayText: String? = null
        var imageUrl: String? = null
        var lastActivityIndicator: String? = null
        var recipientId: String? = null
        var state: String? = null
        var summaryMessage: String? = null
        var threadId: String? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessibilityDescriptor = StringAdapter.fromJson(reader, customScalarAdapters)
                // With nullable() outside the buffered wrapper, a JSON null for analyticsContext
                // decodes to null without calling ContextTypenameAdapter.
                1 -> analyticsContext = ContextTypenameAdapter.obj(true).nullable()
                                            .fromJson(reader,customScalarAdapters)
                // imageOverlayText is the only string field read through NullableStringAdapter. It
                // is also the only string without a missingField check below.
                2 -> imageOverlayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastActivityIndicator = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> recipientId = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> summaryMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> threadId = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither analyticsContext nor imageOverlayText is checked, so a Thread can hold both as
        // null. missingField throws on the first absent key in this order; for example, an object
        // lacking both state and title reports state.
        if(accessibilityDescriptor == null) {
            missingField(reader, "accessibilityDescriptor")
        }
        if(imageUrl == null) {
            missingField(reader, "imageUrl")
        }
        if(lastActivityIndicator == null) {
            missingField(reader, "lastActivityIndicator")
        }
        if(recipientId == null) {
            missingField(reader, "recipientId")
        }
        if(state == null) {
            missingField(reader, "state")
        }
        if(summaryMessage == null) {
            missingField(reader, "summaryMessage")
        }
        if(threadId == null) {
            missingField(reader, "threadId")
        }
        if(title == null) {
            missingField(reader, "title")
        }

        // Arguments are passed by position in RESPONSE_NAMES order, not by name.
        return Thread(
            accessibilityDescriptor, analyticsContext, imageOverlayText, imageUrl,
            lastActivityIndicator, recipientId, state, summaryMessage, threadId, title
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Thread
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Thread
    ) {
        writer.name("accessibilityDescriptor");
        StringAdapter.toJson(writer, customScalarAdapters, value.accessibilityDescriptor)

        // Writing uses the same buffered, nullable chain as reading, so a null analyticsContext
        // becomes a JSON null instead of reaching ContextTypenameAdapter.write.
        writer.name("analyticsContext")
        ContextTypenameAdapter.obj(true).nullable()
            .toJson(writer,customScalarAdapters, value.analyticsContext)

        writer.name("imageOverlayText");
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageOverlayText)

        writer.name("imageUrl");
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

        writer.name("lastActivityIndicator");
        StringAdapter.toJson(writer, customScalarAdapters, value.lastActivityIndicator)

        writer.name("recipientId");
        StringAdapter.toJson(writer, customScalarAdapters, value.recipientId)

        writer.name("state");
        StringAdapter.toJson(writer, customScalarAdapters, value.state)

        writer.name("summaryMessage");
        StringAdapter.toJson(writer, customScalarAdapters, value.summaryMessage)

        writer.name("threadId");
        StringAdapter.toJson(writer, customScalarAdapters, value.threadId)

        writer.name("title");
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

    }
}
