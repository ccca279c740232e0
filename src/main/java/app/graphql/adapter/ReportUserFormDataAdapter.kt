package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import K1.f_2
import O1.d_2
import app.graphql.adapter2.ElementsTitle
import app.graphql.adapter2.ElementsTitleAdapter
import app.graphql.operations.ReportUserFormQuery
import com.apollographql.apollo.api.json.JsonReader

object ReportUserFormDataAdapter : a_2<`ReportUserFormQuery`.`ReportUserFormField`> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * Reads __typename first, then hands the same reader to ElementsTitleAdapter for the remaining
   * fields.
   */
  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ReportUserFormQuery`.`ReportUserFormField` {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep this call after the __typename loop and before ElementsTitleAdapter reads from the same
    // reader.
    reader.m()
    val elementProperties: ElementsTitle =
        ElementsTitleAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, f_2.a is called with the reader and the field name instead of
    // passing null on.
    return `ReportUserFormQuery`.`ReportUserFormField`(
      __typename = __typename ?: f_2.a(reader, "__typename"),
      elementProperties = elementProperties
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ReportUserFormQuery`.`ReportUserFormField`
  ) {
    writer.q0("__typename")
    b_2.a.a(writer, customScalarAdapters, value.__typename)
    ElementsTitleAdapter.toJson(writer, customScalarAdapters, value.elementProperties)
  }
}
