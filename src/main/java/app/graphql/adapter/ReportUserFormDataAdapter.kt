/*
 * Reads a ReportUserFormField by scanning its JSON object once for __typename and then rewinding
 * so ElementsTitleAdapter can read the same object into elementProperties. toJson mirrors this,
 * writing __typename and then handing the same writer to ElementsTitleAdapter. ElementsTitle is an
 * import alias for ElementProperties.
 */
package app.graphql.adapter

import app.graphql.adapter2.ElementProperties as ElementsTitle
import app.graphql.adapter2.ElementsTitleAdapter
import app.graphql.operations.ReportUserFormQuery
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ReportUserFormDataAdapter : Adapter<`ReportUserFormQuery`.`ReportUserFormField`> {
  /**
   * Only __typename is requested here; every other field is left for ElementsTitleAdapter after
   * the rewind.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      `ReportUserFormQuery`.`ReportUserFormField` {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is required because the loop above has already moved through the object; it relies
    // on the caller's obj(true) wrapping, which buffers the object so it can be read again.
    reader.rewind()
    val elementProperties: ElementsTitle =
        ElementsTitleAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField is called with the reader and the field name instead of
    // passing null on.
    return `ReportUserFormQuery`.`ReportUserFormField`(
      __typename = __typename ?: missingField(reader, "__typename"),
      elementProperties = elementProperties
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: `ReportUserFormQuery`.`ReportUserFormField`
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ElementsTitleAdapter.toJson(writer, customScalarAdapters, value.elementProperties)
  }
}
