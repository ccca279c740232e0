/*
 * Converts the OnDismissButton shape of ActionElementData to and from Apollo JSON. fromJson walks
 * the object's keys, uses each key's index in FIELD_NAMES to pick a scalar or nested adapter, and
 * then rejects the result if either required string was absent. toJson writes the same five names
 * back in a fixed order. Nested objects go through TypedContextAdapter and TypenameRefAdapter,
 * each wrapped in a buffered obj() and in nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import app.graphql.adapter2.FormActionElementProperties as ActionElementData
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ActionAdapter : Adapter<ActionElementData.OnDismissButton> {
    /**
     * The position of each name is the index that the when branches in fromJson match on.
     * Reordering this list without reordering the branches would store values in the wrong fields.
     */
    val FIELD_NAMES = listOf("actionInputs", "actionLabel", "actionTarget", "analyticsContext", "buttonAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionElementData.OnDismissButton {
        var actionInputs: List<ActionElementData.ActionInput>? = null
        var actionLabel: String? = null
        var actionTarget: String? = null
        var analyticsContext: ActionElementData.AnalyticsContext1? = null
        var buttonAction: String? = null

        while (true) {
            // Any result outside 0 to 4 ends the loop, and a field that never appeared keeps its
            // null starting value. For example, {"actionLabel":"OK","buttonAction":"X"} leaves
            // actionInputs, actionTarget and analyticsContext null.
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() wraps list(), so the whole list may be null but no element may be.
                // true.obj() buffers each element before TypedContextAdapter reads it.
                0 -> actionInputs = TypedContextAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> analyticsContext = TypenameRefAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws instead of returning, so the constructor below is reached only when
        // both required strings were read.
        if (actionLabel == null) {
            missingField(reader, "actionLabel")
        }
        if (buttonAction == null) {
            missingField(reader, "buttonAction")
        }
        return ActionElementData.OnDismissButton(actionInputs, actionLabel, actionTarget, analyticsContext, buttonAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionElementData.OnDismissButton) {
        // Only name/value pairs are written, so the caller must already have opened the object.
        // Null optional values are written as JSON null, not omitted.
        writer.name("actionInputs")
        TypedContextAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, value.actionInputs)
        writer.name("actionLabel")
        StringAdapter.toJson(writer, customScalarAdapters, value.actionLabel)
        writer.name("actionTarget")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionTarget)
        writer.name("analyticsContext")
        TypenameRefAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.analyticsContext)
        writer.name("buttonAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.buttonAction)
    }
}
