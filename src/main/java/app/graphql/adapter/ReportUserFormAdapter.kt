package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ReportUserFormQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Root data of ReportUserFormQuery, with a single reportUserForm field.
 */
object ReportUserFormAdapter : a_2<`ReportUserFormQuery`.`Data`> {
  val RESPONSE_NAMES: List<String> = listOf("reportUserForm")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ReportUserFormQuery`.`Data` {
    var reportUserForm: `ReportUserFormQuery`.`ReportUserFormField`? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag passed to b_2.c is repeated in a(). Change both together, or reading and
        // writing stop matching.
        0 -> reportUserForm = b_2.b(b_2.c(ReportUserFormDataAdapter,
            true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return `ReportUserFormQuery`.`Data`(
      reportUserForm = reportUserForm
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ReportUserFormQuery`.`Data`
  ) {
    writer.q0("reportUserForm")
    b_2.b(b_2.c(ReportUserFormDataAdapter, true)).a(writer,
        customScalarAdapters, value.reportUserForm)
  }
}
