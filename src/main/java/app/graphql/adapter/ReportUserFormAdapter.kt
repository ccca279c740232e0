/*
 * Converts ReportUserFormQuery data, whose single reportUserForm field is handled by
 * ReportUserFormDataAdapter. That inner adapter rewinds the reader to read its object twice, so
 * both directions wrap it with obj(true), which buffers the object, and with nullable().
 */
package app.graphql.adapter

import app.graphql.operations.ReportUserFormQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReportUserFormAdapter : Adapter<`ReportUserFormQuery`.`Data`> {
  /**
   * reportUserForm is index 0, the only branch in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("reportUserForm")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ReportUserFormQuery`.`Data` {
    var reportUserForm: `ReportUserFormQuery`.`ReportUserFormField`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag passed to obj() is repeated in toJson(). Change both together, or reading and
        // writing stop matching.
        0 -> reportUserForm = ReportUserFormDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without reportUserForm produces data with a null field rather than an error.
    return `ReportUserFormQuery`.`Data`(
      reportUserForm = reportUserForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ReportUserFormQuery`.`Data`
  ) {
    writer.name("reportUserForm")
    ReportUserFormDataAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.reportUserForm)
  }
}
