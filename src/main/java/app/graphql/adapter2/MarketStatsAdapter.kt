/*
 * Reads and writes the market chart block of a listing as ListingProperties.ChartData, in which
 * all seven fields are optional. fromJson sends each known key to a scalar or nested adapter and
 * then passes the collected values to the constructor by position. toJson emits the keys in
 * fieldNames order through the same adapters, so values are written in the shape they are read. No
 * field is ever reported missing here.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MarketStatsAdapter : Adapter<ListingProperties.ChartData> {
  // List of names of properties of the class always in the same order.
  val fieldNames = listOf(
      "averageMarketPrice",
      "averageMarketRange",
      "dataPoints",
      "xAxisRange",
      "xAxisTicks",
      "yAxisRange",
      "yAxisTicks"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.ChartData {
    // Store target properties temporarily:
    var _averageMarketPrice: Int? = null
    var _averageMarketRange: ListingProperties.AverageMarketRange? = null
    var _dataPoints: List<ListingProperties.DataPoint?>? = null
    var _xAxisRange: ListingProperties.XAxisRange? = null
    var _xAxisTicks: List<ListingProperties.XAxisTick?>? = null
    var _yAxisRange: ListingProperties.YAxisRange? = null
    var _yAxisTicks: List<ListingProperties.YAxisTick?>? = null
    // The loop ends on the first index outside 0 to 6, and any key not read by then stays null in
    // the result.
    while (true){
      // Read only expected fields:
      when (reader.selectName(fieldNames)) {
        0 -> _averageMarketPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes the nested adapter handle the surrounding braces, and nullable() lets the
        // whole field be JSON null.
        1 -> _averageMarketRange = AverageMarketRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The chain reads inside out: each element is an object read by PointAdapter and may be
        // null, the elements form a list, and the list itself may be null. For example, [null,
        // {"x": 1, "y": 2}] yields a two-element list holding null and DataPoint(1, 2).
        2 -> _dataPoints = PointAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _xAxisRange = RangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _xAxisTicks = OptionLabelValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> _yAxisRange = YAxisRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> _yAxisTicks = LabelValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so they must stay in the order of ChartData's constructor
    // parameters. Reordering them would put values into the wrong properties.
    return ListingProperties.ChartData(
        _averageMarketPrice,
        _averageMarketRange,
        _dataPoints,
        _xAxisRange,
        _xAxisTicks,
        _yAxisRange,
        _yAxisTicks
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingProperties.ChartData,
  ) {
    writer.name("averageMarketPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageMarketPrice)
    writer.name("averageMarketRange")
    // Each write uses the same adapter chain as the matching read, so nulls, nested objects and
    // lists keep their shape.
    AverageMarketRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.averageMarketRange)
    writer.name("dataPoints")
    PointAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dataPoints)
    writer.name("xAxisRange")
    RangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.xAxisRange)
    writer.name("xAxisTicks")
    OptionLabelValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.xAxisTicks)
    writer.name("yAxisRange")
    YAxisRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.yAxisRange)
    writer.name("yAxisTicks")
    LabelValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.yAxisTicks)
  }
}
