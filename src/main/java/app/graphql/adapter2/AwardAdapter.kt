/*
 * Maps an award JSON object to ListingProperties.Award and back. fromJson loops over the keys the
 * reader offers and stores each in a nullable local. Every field is optional, so absent keys stay
 * null rather than failing. The nested modelYear object is handed to StockPhotoAdapter2 through
 * obj() and nullable(). toJson writes all seven keys in list order, nulls included.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object AwardAdapter : Adapter<ListingProperties.Award> {
  /**
   * The when in fromJson depends on these positions, so reordering the list without renumbering
   * the branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf("blurb", "detailsLinkText", "detailsLinkUrl", "modelYear", "name", "slug", "yearTitleText")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.Award {
    var _blurb:  String? = null
    var _detailsLinkText:  String? = null
    var _detailsLinkUrl:  String? = null
    var _modelYear: ListingProperties.ModelYear1? = null
    var _name:  String? = null
    var _slug:  String? = null
    var _yearTitleText:  String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _blurb = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _detailsLinkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _detailsLinkUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested object around StockPhotoAdapter2, and nullable() turns
        // a JSON null into a null modelYear.
        3 -> _modelYear = StockPhotoAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _yearTitleText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // There are no missingField checks here, so {"name":"X"} yields an Award with name X and the
    // other six fields null.
    return ListingProperties.Award(
      blurb = _blurb,
      detailsLinkText = _detailsLinkText,
      detailsLinkUrl = _detailsLinkUrl,
      modelYear = _modelYear,
      name = _name,
      slug = _slug,
      yearTitleText = _yearTitleText
    )
  }

  /**
   * Writes only names and values, so the writer must already be inside an object, as an obj()
   * wrapper provides.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.Award) {
    writer.name("blurb")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.blurb)
    writer.name("detailsLinkText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsLinkText)
    writer.name("detailsLinkUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailsLinkUrl)
    writer.name("modelYear")
    StockPhotoAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.modelYear)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("yearTitleText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearTitleText)
  }
}
