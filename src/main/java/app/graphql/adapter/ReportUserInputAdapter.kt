/*
 * Writes the ReportUserFormQuery variables as JSON name/value pairs: a list of input elements and
 * two text ids, in the fixed order inputElements, messageThreadId, reportedUserId.
 */
package app.graphql.adapter

import app.graphql.operations.ReportUserFormQuery
import com.torsavex.android.apollo.type.adapter.InputElement_InputAdapter as ReportUserInputElement
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ReportUserInputAdapter {
  fun write(
    writer: JsonWriter,
    value: `ReportUserFormQuery`,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Each variable is emitted only when it is a Optional.Present. For any other value the key is omitted.
    if (value.inputElements is Optional.Present) {
      writer.name("inputElements")
      // Read the chain from the outside in: present() unwraps the Optional, nullable() allows a
      // null list, list() writes a JSON array, and obj() writes each element as an object through
      // the aliased ReportUserInputElement adapter.
      ReportUserInputElement.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value.inputElements)
    }
    if (value.messageThreadId is Optional.Present) {
      writer.name("messageThreadId")
      // A Present holding null still writes the key, with a JSON null value, because
      // NullableStringAdapter accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.messageThreadId)
    }
    if (value.reportedUserId is Optional.Present) {
      writer.name("reportedUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.reportedUserId)
    }
  }
}
