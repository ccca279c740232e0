/*
 * Maps one schedule entry (a day, a department, and start and end values) to and from JSON, using
 * plain nullable strings for every key.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes ListingProperties.Hour, where all four fields are nullable.
 */
object ScheduleEntryAdapter :
  Adapter<ListingProperties.Hour> {
  val NAMES = listOf<String>("day", "department", "endAt", "startAt")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.Hour) {
    // All four keys are written on every call, and null values are emitted as explicit JSON nulls.
    writer.name("day")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("department")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.department)
    writer.name("endAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endAt)
    writer.name("startAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startAt)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingProperties.Hour {
    var _day: String? = null
    var _department: String? = null
    var _endAt: String? = null
    var _startAt: String? = null
    // Keys may arrive in any order. A duplicate key overwrites the earlier value, and the loop
    // stops when selectName returns an index outside 0 to 3.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> _day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _department = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _endAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _startAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Because there are no required-field checks, an empty object yields an Hour whose four fields
    // are all null.
    return ListingProperties.Hour(
      day = _day,
      department = _department,
      endAt = _endAt,
      startAt = _startAt
    )
  }
}
