/*
 * Writes the variables of MessageCenterViewQuery as JSON for a request. This adapter can only
 * write: reading the variables back always fails with an error.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.torsavex.android.apollo.MessageCenterViewQuery
import com.torsavex.android.apollo.type.adapter.MessagesCenterViewInputState_InputAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "SpellCheckingInspection",
    "UnnecessaryOptInAnnotation", "unused")
public object MessageCenterViewQuery_VariablesAdapter : Adapter<MessageCenterViewQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCenterViewQuery {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MessageCenterViewQuery) {
        // An Optional.Absent state leaves the key out entirely, while Optional.Present writes it;
        // present() unwraps the value and nullable() writes a present null as a JSON null.
        if (value.state is Optional.Present) {
          writer.name("state")
          MessagesCenterViewInputState_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.state)
        }
    }
}
