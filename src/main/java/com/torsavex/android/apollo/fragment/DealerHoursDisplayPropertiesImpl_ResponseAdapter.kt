/*
 * Converts DealerHoursDisplayProperties to and from JSON for Apollo. The outer adapter reads four
 * named keys in any order, parses dailyHours as a list of DailyHour objects, and stops through
 * missingField if a key is absent. Each day object is buffered by obj(true), so the DailyHour
 * adapter can read __typename, rewind, and give the same object to the DatumDisplayProperties
 * adapter. Writing mirrors reading in one flat object per day.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DealerHoursDisplayPropertiesImpl_ResponseAdapter {
  object DealerHoursDisplayProperties : Adapter<com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties> {
    /**
     * Order matters: selectName gives a position in this list, and the when branches below are
     * keyed to those positions, so 0 is currentStatus and 3 is isOpen.
     */
    private val RESPONSE_NAMES = listOf("currentStatus", "dailyHours", "icon", "isOpen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties {
      var _currentStatus: String? = null
      var _dailyHours: List<com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties.DailyHour>? =
          null
      var _icon: String? = null
      var _isOpen: Boolean? = null
      // Loops until selectName gives a result outside 0 to 3; keys may come in any order, and a
      // key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentStatus = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each day's object so the DailyHour adapter can rewind it; a
          // two-element array yields a two-item list, and an empty array an empty list.
          1 -> _dailyHours = DailyHour.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so after each check the local is known to be non-null and
      // can fill the non-null constructor parameter.
      val __currentStatus = _currentStatus
      if (__currentStatus == null) {
        missingField(reader, "currentStatus")
      }
      val __dailyHours = _dailyHours
      if (__dailyHours == null) {
        missingField(reader, "dailyHours")
      }
      val __icon = _icon
      if (__icon == null) {
        missingField(reader, "icon")
      }
      val __isOpen = _isOpen
      if (__isOpen == null) {
        missingField(reader, "isOpen")
      }
      return com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties(
        currentStatus = __currentStatus,
        dailyHours = __dailyHours,
        icon = __icon,
        isOpen = __isOpen
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties
    ) {
      // No beginObject or endObject here; the enclosing object comes from the caller, matching how
      // fromJson is entered.
      writer.name("currentStatus")
      StringAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
      writer.name("dailyHours")
      DailyHour.obj(true).list().toJson(writer, customScalarAdapters, value.dailyHours)
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("isOpen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpen)
    }
  }

  object DailyHour : Adapter<com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties.DailyHour> {
    /**
     * Only __typename is matched by name; every other key of the day object is left for the
     * DatumDisplayProperties adapter after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties.DailyHour {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the current object, which works because obj(true) buffered it;
      // without this the fragment adapter would begin past the last key and find none of its
      // fields.
      reader.rewind()
      val datumDisplayProperties =
          DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader,
          customScalarAdapters)
      // The typename check runs after the fragment parse, so an error inside
      // DatumDisplayProperties is raised before a missing __typename is reported.
      val __typename = _typename
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties.DailyHour(
        __typename = __typename,
        datumDisplayProperties = datumDisplayProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealerHoursDisplayProperties.DailyHour
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object right after __typename, the flat shape
      // fromJson reads back.
      DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.toJson(writer,
          customScalarAdapters, value.datumDisplayProperties)
    }
  }
}
