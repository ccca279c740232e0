/*
 * Reads and writes the OnSubmitButton shape of ActionElementData as Apollo JSON, in the same way
 * as ActionAdapter. The difference is that list elements go through TypedAnalyticsAdapter and
 * become ActionInput1 values. fromJson fills one local per field as keys arrive in any order,
 * checks the two required strings, and builds the result. toJson emits all five fields in
 * FIELD_NAMES order.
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

object ActionPayloadAdapter : Adapter<ActionElementData.OnSubmitButton> {
    /**
     * Each index here must stay aligned with the matching when branch in fromJson.
     */
    val FIELD_NAMES = listOf("actionInputs", "actionLabel", "actionTarget", "analyticsContext", "buttonAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionElementData.OnSubmitButton {
        var actionInputs: List<ActionElementData.ActionInput1>? = null
        var actionLabel: String? = null
        var actionTarget: String? = null
        var analyticsContext: ActionElementData.AnalyticsContext1? = null
        var buttonAction: String? = null

        // The labelled break leaves the while loop, not just the when. Any selectName result
        // outside 0 to 4 stops reading.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The outer nullable() lets the list itself be null. Its elements are non-null
                // objects, each buffered by true.obj().
                0 -> actionInputs = TypedAnalyticsAdapter.obj(true).list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> actionLabel = StringAdapter.fromJson(reader, customScalarAdapters)
                // actionTarget uses the nullable string adapter, so a JSON null leaves it null
                // without error, and so does an absent key.
                2 -> actionTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> analyticsContext = TypenameRefAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> buttonAction = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // These checks come after the loop because a required key may appear anywhere in the
        // object. If either value is still null, missingField throws and no OnSubmitButton is
        // built.
        if (actionLabel == null) {
            missingField(reader, "actionLabel")
        }

        if (buttonAction == null) {
            missingField(reader, "buttonAction")
        }
        return ActionElementData.OnSubmitButton(actionInputs, actionLabel, actionTarget, analyticsContext, buttonAction)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionElementData.OnSubmitButton) {
        // Every key is written, in a fixed order, and null actionInputs, actionTarget or
        // analyticsContext values become JSON null. No beginObject is issued here, so the
        // enclosing object must already be open on the writer.
        writer.name("actionInputs")
        TypedAnalyticsAdapter.obj(true).list().nullable()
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
