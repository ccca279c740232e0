/*
 * Converts a refinements query's JSON response into nested RefinementsQuery model objects, and
 * writes those objects back out under the same field names. Each nested adapter owns one response
 * type. Its fromJson loops over reader.selectName against that adapter's RESPONSE_NAMES, sends
 * each matched index to a scalar or nested adapter, and builds the model only after the loop ends.
 * Its toJson writes every field name followed by its value, in list order. Decoding flows from
 * Data through RefinementData and SearchOptions down to the entry types (makes, features, buckets,
 * options and so on). Nested adapters are reached through the obj(), list() and nullable()
 * wrappers, which handle object and array boundaries and JSON nulls, so each adapter here only
 * reads and writes the fields inside an object that is already open.
 */
package com.torsavex.android.apollo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.apollo.type.RangeSelectionType
import com.torsavex.android.apollo.type.adapter.RangeSelectionType_ResponseAdapter

/**
 * Groups one adapter per response type. Adapters call one another by simple name, so each model
 * type must stay paired with the adapter that SearchOptions, Model, StockTypeModel or Trim uses
 * for it.
 */
object RefinementsQuery_ResponseAdapter {

  /**
   * Adapter for RefinementsQuery.AvailableMake, which has three required fields: count as Int, and
   * name and value as String. Most entry adapters below repeat this exact fromJson, toJson and
   * RESPONSE_NAMES layout.
   */
  object AvailableMake : Adapter<RefinementsQuery.AvailableMake> {
    /**
     * Reads the fields of an object its caller has already opened, in whatever order they arrive.
     * selectName returns the position of the current key in RESPONSE_NAMES, and the when assigns
     * index 0 to count, 1 to name and 2 to value. For {"value":"v","count":3,"name":"n"} the
     * indices come back as 2, 0, 1, giving count 3, name "n" and value "v". If a key appears
     * twice, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.AvailableMake {
      // The locals start as null so that, after the loop, a field whose key never appeared is
      // still null and can be detected.
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      // The loop runs once per matched key. Any result other than a listed index falls to else and
      // ends the field scan, after which the model is built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three constructor parameters are required, so `!!` throws NullPointerException for any
      // key that never matched. Decoding then stops rather than returning a partly filled
      // AvailableMake.
      return RefinementsQuery.AvailableMake(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    /**
     * Emits the fields as name-then-value pairs in RESPONSE_NAMES order, but does not open or
     * close the JSON object. The obj() wrapper that callers use supplies beginObject and endObject
     * around this call, so the method must run inside an object the writer has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.AvailableMake) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Each name's position is the index that selectName reports and the when branches expect.
     * Reordering this list without renumbering the branches would put values into the wrong
     * fields, and a new name is only read once it has its own branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Same layout as AvailableMake: required count (Int), name (String) and value (String) at
   * indices 0, 1 and 2.
   */
  object BodyStyle : Adapter<RefinementsQuery.BodyStyle> {
    /**
     * If a body-style entry lacks any of the three keys, the `!!` below throws. The exception
     * passes through the list adapter and every enclosing adapter, so one incomplete entry fails
     * the whole response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.BodyStyle {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.BodyStyle(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.BodyStyle) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Adapter for cab-type entries, with the same three required fields and the same index mapping
   * as AvailableMake.
   */
  object CabType : Adapter<RefinementsQuery.CabType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.CabType {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.CabType(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.CabType) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Same three-field shape. SearchOptions reaches this adapter through obj() inside list(), once
   * per element of the convenienceFeatures array.
   */
  object ConvenienceFeature : Adapter<RefinementsQuery.ConvenienceFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ConvenienceFeature {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element missing count, name or value throws here, and the rest of the array is not
      // read.
      return RefinementsQuery.ConvenienceFeature(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.ConvenienceFeature) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Unlike the string-valued entries, value here is an Int, so both the index 2 branch and the
   * write of value go through IntAdapter.
   */
  object Cylinder : Adapter<RefinementsQuery.Cylinder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Cylinder {
      var _count: Int? = null
      var _name: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 2 reads value as an Int; for example {"count":1,"name":"n","value":6} gives
          // value 6. The local's type, this branch and the matching write in toJson must all use
          // the same scalar adapter.
          2 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Cylinder(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    /**
     * Writes count and value as JSON numbers and name as a string, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Cylinder) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Top-level adapter for the query result. Its single optional field, refinementData, leads into
   * the rest of the tree.
   */
  object Data : Adapter<RefinementsQuery.Data> {
    /**
     * If refinementData is absent, the local stays null and Data is built with null, since no `!!`
     * is applied here. For {"refinementData":null}, the nullable() wrapper returns null without
     * calling RefinementData.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Data {
      var _refinementData: RefinementsQuery.RefinementData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes RefinementData.fromJson run inside the nested object, so that adapter's
          // field loop only sees the keys of refinementData.
          0 -> _refinementData = RefinementData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Data(
        refinementData = _refinementData
      )
    }

    /**
     * Writes the refinementData key even when the value is null; in that case nullable() emits a
     * JSON null instead of leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Data) {
      writer.name("refinementData")
      RefinementData.obj().nullable().toJson(writer, customScalarAdapters, value.refinementData)
    }

    /**
     * The list has one name, so a match can only be index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("refinementData")
  }

  /**
   * Three required fields (count, name, value), decoded and encoded exactly as in AvailableMake.
   */
  object DealRating : Adapter<RefinementsQuery.DealRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.DealRating {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A deal-rating entry missing any of its three keys throws here and aborts the enclosing
      // dealRatings list.
      return RefinementsQuery.DealRating(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.DealRating) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * As in Cylinder, value is numeric: IntAdapter handles it on read and write while name stays a
   * String. For {"count":5,"name":"n","value":4} this gives count 5 and value 4.
   */
  object DoorCount : Adapter<RefinementsQuery.DoorCount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.DoorCount {
      var _count: Int? = null
      var _name: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.DoorCount(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.DoorCount) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Three required fields at indices 0 to 2. If any one is missing, the `!!` in the constructor
   * call throws.
   */
  object Drivetrain : Adapter<RefinementsQuery.Drivetrain> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Drivetrain {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Drivetrain(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Drivetrain) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Adapter for a numeric range refinement with seven fields, all nullable. Unlike the list
   * entries, it never fails on a missing key.
   */
  object ElectricTotalRangeMiles : Adapter<RefinementsQuery.ElectricTotalRangeMiles> {
    /**
     * Indices 0 to 6 map onto max, min, name, selectionType, step, unit and unitSingular. For
     * {"min":0,"max":300,"step":10} the result has max 300, min 0 and step 10, with name,
     * selectionType, unit and unitSingular null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ElectricTotalRangeMiles {
      var _max: Int? = null
      var _min: Int? = null
      var _name: String? = null
      var _selectionType: RangeSelectionType? = null
      var _step: Int? = null
      var _unit: String? = null
      var _unitSingular: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable scalar adapters accept a JSON null as well as a value, so an explicit
          // null and an absent key both give a null property.
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // RangeSelectionType_ResponseAdapter converts the enum value, so it decides how any
          // unlisted string is mapped. nullable() handles a JSON null before that adapter is
          // called.
          3 -> _selectionType = RangeSelectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _step = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _unitSingular = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No `!!` is applied, so every key missing from the JSON becomes a null property on the
      // model.
      return RefinementsQuery.ElectricTotalRangeMiles(
        max = _max,
        min = _min,
        name = _name,
        selectionType = _selectionType,
        step = _step,
        unit = _unit,
        unitSingular = _unitSingular,
      )
    }

    /**
     * Always writes all seven keys, using JSON null for null properties. Decoding {"max":300} and
     * encoding the result therefore gives max 300 plus six null-valued keys, not the original
     * single key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.ElectricTotalRangeMiles) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selectionType")
      RangeSelectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.selectionType)
      writer.name("step")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.step)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("unitSingular")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitSingular)
    }

    /**
     * Seven names at indices 0 to 6, matching the seven when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("max", "min", "name", "selectionType", "step", "unit", "unitSingular")
  }

  /**
   * Three required fields with the AvailableMake index mapping. One incomplete entry fails the
   * whole entertainmentFeatures list.
   */
  object EntertainmentFeature : Adapter<RefinementsQuery.EntertainmentFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.EntertainmentFeature {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.EntertainmentFeature(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.EntertainmentFeature) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Adds a fourth required field, hexCode, at index 3, after count, name and value.
   */
  object ExteriorColor : Adapter<RefinementsQuery.ExteriorColor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ExteriorColor {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      var _hexCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          // hexCode is read with StringAdapter as plain text; no format is checked here.
          3 -> _hexCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are four `!!` calls, so an entry lacking hexCode throws just as one lacking count
      // would.
      return RefinementsQuery.ExteriorColor(
        count = _count!!,
        name = _name!!,
        value = _value!!,
        hexCode = _hexCode!!,
      )
    }

    /**
     * Writes hexCode last, matching its place in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.ExteriorColor) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("hexCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
    }

    /**
     * hexCode comes after value, so its index is 3; inserting a name before it would shift that
     * index and require renumbering the branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value", "hexCode")
  }

  /**
   * Three required fields, handled exactly as in AvailableMake.
   */
  object ExteriorFeature : Adapter<RefinementsQuery.ExteriorFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.ExteriorFeature {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.ExteriorFeature(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.ExteriorFeature) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Three required fields, count, name and value, at indices 0, 1 and 2.
   */
  object FuelType : Adapter<RefinementsQuery.FuelType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.FuelType {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A fuel-type entry without all three keys throws here rather than being skipped.
      return RefinementsQuery.FuelType(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.FuelType) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Same seven optional range fields and index mapping as ElectricTotalRangeMiles, decoded into
   * its own model type.
   */
  object HoursToCharge240v : Adapter<RefinementsQuery.HoursToCharge240v> {
    /**
     * For {"max":12,"unit":"u"} the result has max 12 and unit "u", with the other five fields
     * null. No combination of missing keys throws here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.HoursToCharge240v {
      var _max: Int? = null
      var _min: Int? = null
      var _name: String? = null
      var _selectionType: RangeSelectionType? = null
      var _step: Int? = null
      var _unit: String? = null
      var _unitSingular: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // As in the other range adapter, selectionType goes through the enum's response adapter,
          // wrapped in nullable().
          3 -> _selectionType = RangeSelectionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _step = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _unitSingular = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.HoursToCharge240v(
        max = _max,
        min = _min,
        name = _name,
        selectionType = _selectionType,
        step = _step,
        unit = _unit,
        unitSingular = _unitSingular,
      )
    }

    /**
     * Writes all seven keys, nulls included, in the order max, min, name, selectionType, step,
     * unit, unitSingular.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.HoursToCharge240v) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("selectionType")
      RangeSelectionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.selectionType)
      writer.name("step")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.step)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("unitSingular")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitSingular)
    }

    val RESPONSE_NAMES: List<String> = listOf("max", "min", "name", "selectionType", "step", "unit", "unitSingular")
  }

  /**
   * Same four required fields as ExteriorColor, with hexCode at index 3.
   */
  object InteriorColor : Adapter<RefinementsQuery.InteriorColor> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.InteriorColor {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      var _hexCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hexCode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the four keys is missing, decoding ends with a NullPointerException here.
      return RefinementsQuery.InteriorColor(
        count = _count!!,
        name = _name!!,
        value = _value!!,
        hexCode = _hexCode!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.InteriorColor) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("hexCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.hexCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value", "hexCode")
  }

  /**
   * Two required string fields: name at index 0 and value at index 1. Model uses this adapter for
   * its make.
   */
  object Make : Adapter<RefinementsQuery.Make> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Make {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a make object lacking name or value throws here and fails the
      // enclosing Model.
      return RefinementsQuery.Make(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Make) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Same two-field layout as Make, but bound to RefinementsQuery.Make1, which StockTypeModel uses
   * for its make. The two adapters are not interchangeable because their model types differ.
   */
  object Make1 : Adapter<RefinementsQuery.Make1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Make1 {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Make1(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Make1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * The same name/value layout again, for RefinementsQuery.Make2 as used by Trim.
   */
  object Make2 : Adapter<RefinementsQuery.Make2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Make2 {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Make2(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Make2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * count and value are both Int, name is a String, and all three are required.
   */
  object MileageBucket : Adapter<RefinementsQuery.MileageBucket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.MileageBucket {
      var _count: Int? = null
      var _name: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // For example, {"name":"n","value":50000,"count":7} yields indices 1, 2, 0 and gives
          // value 50000 and count 7.
          2 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.MileageBucket(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.MileageBucket) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Pairs a required make with an optional list of options.
   */
  object Model : Adapter<RefinementsQuery.Model> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Model {
      var _make: RefinementsQuery.Make? = null
      var _options: List<RefinementsQuery.Option>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // make is read through Make.obj() without nullable(), so this branch expects an object
          // at that key. If the key is absent, the `!!` below throws.
          0 -> _make = Make.obj().fromJson(reader, customScalarAdapters)
          // nullable() sits outside list(), so the options list as a whole may be null, but each
          // element goes through Option.obj() without its own nullable(). An empty array gives an
          // empty list, which is distinct from null options.
          1 -> _options = Option.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // options stays null when its key is missing; only make is forced with `!!`.
      return RefinementsQuery.Model(
        make = _make!!,
        options = _options
      )
    }

    /**
     * make is always written as an object; options is written either as an array or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Model) {
      writer.name("make")
      Make.obj().toJson(writer, customScalarAdapters, value.make)
      writer.name("options")
      Option.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    val RESPONSE_NAMES: List<String> = listOf("make", "options")
  }

  /**
   * Two required strings, name and value, at indices 0 and 1. Trim uses this adapter for its
   * model.
   */
  object Model1 : Adapter<RefinementsQuery.Model1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Model1 {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Model1(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Model1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * The field order here is name, value, count, so name is index 0, value 1 and count 2, unlike
   * the count-first entries where count is 0.
   */
  object Option : Adapter<RefinementsQuery.Option> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Option {
      var _name: String? = null
      var _value: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          // For {"count":2,"name":"n","value":"v"} the indices come back as 2, 0, 1, giving count
          // 2, name "n" and value "v".
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so one incomplete option fails the whole options list of
      // its Model.
      return RefinementsQuery.Option(
        name = _name!!,
        value = _value!!,
        count = _count!!,
      )
    }

    /**
     * Writes name, value and count in that order, following this adapter's own RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Option) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value", "count")
  }

  /**
   * Has only name and value, with no count. StockTypeModel uses it for its options.
   */
  object Option1 : Adapter<RefinementsQuery.Option1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Option1 {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Option1(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Option1) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Same three fields and name-first index order as Option, but for the options of Trim.
   */
  object Option2 : Adapter<RefinementsQuery.Option2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Option2 {
      var _name: String? = null
      var _value: String? = null
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing name, value or count throws here, failing the enclosing Trim.
      return RefinementsQuery.Option2(
        name = _name!!,
        value = _value!!,
        count = _count!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Option2) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value", "count")
  }

  /**
   * name is a String at index 0 and value an Int at index 1; this entry has no count field.
   */
  object PriceBucket : Adapter<RefinementsQuery.PriceBucket> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.PriceBucket {
      var _name: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // For {"value":20000,"name":"n"} the indices come back as 1 then 0, giving value 20000
          // and name "n".
          1 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.PriceBucket(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.PriceBucket) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Holds an optional total count and the optional searchOptions tree.
   */
  object RefinementData : Adapter<RefinementsQuery.RefinementData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.RefinementData {
      var _totalEntries: Int? = null
      var _searchOptions: RefinementsQuery.SearchOptions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalEntries uses NullableIntAdapter, so a JSON null or a missing key gives null
          // rather than an exception.
          0 -> _totalEntries = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in nullable(), so a null searchOptions object skips SearchOptions entirely;
          // otherwise obj() opens the object for it.
          1 -> _searchOptions = SearchOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field uses `!!`, so {} decodes to a RefinementData with both properties null.
      return RefinementsQuery.RefinementData(
        totalEntries = _totalEntries,
        searchOptions = _searchOptions
      )
    }

    /**
     * Always writes both keys, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.RefinementData) {
      writer.name("totalEntries")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalEntries)
      writer.name("searchOptions")
      SearchOptions.obj().nullable().toJson(writer, customScalarAdapters, value.searchOptions)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalEntries", "searchOptions")
  }

  /**
   * Three required fields at indices 0 to 2, the same as AvailableMake.
   */
  object SafetyFeature : Adapter<RefinementsQuery.SafetyFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.SafetyFeature {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.SafetyFeature(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.SafetyFeature) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Aggregates every refinement: 25 optional lists of entries plus two optional range objects.
   * None of its own fields is required.
   */
  object SearchOptions : Adapter<RefinementsQuery.SearchOptions> {
    /**
     * Each of the 27 RESPONSE_NAMES indices maps to one local; for example, 8 is
     * electricTotalRangeMiles and 13 is hoursToCharge240v. For {"years":[],"bodyStyles":null}
     * selectName yields 26 then 1. years becomes an empty list, bodyStyles stays null and the
     * other 25 locals remain null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.SearchOptions {
      var _availableMakes: List<RefinementsQuery.AvailableMake>? = null
      var _bodyStyles: List<RefinementsQuery.BodyStyle>? = null
      var _cabTypes: List<RefinementsQuery.CabType>? = null
      var _convenienceFeatures: List<RefinementsQuery.ConvenienceFeature>? = null
      var _cylinders: List<RefinementsQuery.Cylinder>? = null
      var _dealRatings: List<RefinementsQuery.DealRating>? = null
      var _doorCounts: List<RefinementsQuery.DoorCount>? = null
      var _drivetrains: List<RefinementsQuery.Drivetrain>? = null
      var _electricTotalRangeMiles: RefinementsQuery.ElectricTotalRangeMiles? = null
      var _entertainmentFeatures: List<RefinementsQuery.EntertainmentFeature>? = null
      var _exteriorColors: List<RefinementsQuery.ExteriorColor>? = null
      var _exteriorFeatures: List<RefinementsQuery.ExteriorFeature>? = null
      var _fuelTypes: List<RefinementsQuery.FuelType>? = null
      var _hoursToCharge240v: RefinementsQuery.HoursToCharge240v? = null
      var _interiorColors: List<RefinementsQuery.InteriorColor>? = null
      var _models: List<RefinementsQuery.Model>? = null
      var _mileageBuckets: List<RefinementsQuery.MileageBucket>? = null
      var _priceBuckets: List<RefinementsQuery.PriceBucket>? = null
      var _safetyFeatures: List<RefinementsQuery.SafetyFeature>? = null
      var _seatingFeatures: List<RefinementsQuery.SeatingFeature>? = null
      var _sellerTypes: List<RefinementsQuery.SellerType>? = null
      var _stockTypeMakes: List<RefinementsQuery.StockTypeMake>? = null
      var _stockTypeModels: List<RefinementsQuery.StockTypeModel>? = null
      var _stockTypes: List<RefinementsQuery.StockType>? = null
      var _transmissions: List<RefinementsQuery.Transmission>? = null
      var _trims: List<RefinementsQuery.Trim>? = null
      var _years: List<RefinementsQuery.Year>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The pattern for each list: nullable() lets the whole list be null, list() walks the
          // array, and obj() opens each element for the entry adapter. An element that throws
          // aborts the whole SearchOptions.
          0 -> _availableMakes = AvailableMake.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _bodyStyles = BodyStyle.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _cabTypes = CabType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _convenienceFeatures = ConvenienceFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _cylinders = Cylinder.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _dealRatings = DealRating.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _doorCounts = DoorCount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _drivetrains = Drivetrain.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // There is no list() here: electricTotalRangeMiles is a single object or null.
          8 -> _electricTotalRangeMiles = ElectricTotalRangeMiles.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _entertainmentFeatures = EntertainmentFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _exteriorColors = ExteriorColor.obj().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _exteriorFeatures = ExteriorFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _fuelTypes = FuelType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // hoursToCharge240v is also a single object, read like electricTotalRangeMiles.
          13 -> _hoursToCharge240v = HoursToCharge240v.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _interiorColors = InteriorColor.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Index 15 is models and 16 is mileageBuckets. These branches follow the order of
          // RESPONSE_NAMES, which is not strictly alphabetical.
          15 -> _models = Model.obj().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _mileageBuckets = MileageBucket.obj().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _priceBuckets = PriceBucket.obj().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> _safetyFeatures = SafetyFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> _seatingFeatures = SeatingFeature.obj().list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _sellerTypes = SellerType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          21 -> _stockTypeMakes = StockTypeMake.obj().list().nullable().fromJson(reader, customScalarAdapters)
          22 -> _stockTypeModels = StockTypeModel.obj().list().nullable().fromJson(reader, customScalarAdapters)
          23 -> _stockTypes = StockType.obj().list().nullable().fromJson(reader, customScalarAdapters)
          24 -> _transmissions = Transmission.obj().list().nullable().fromJson(reader, customScalarAdapters)
          25 -> _trims = Trim.obj().list().nullable().fromJson(reader, customScalarAdapters)
          26 -> _years = Year.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No `!!` is applied, so absent keys give null lists or objects on the model.
      return RefinementsQuery.SearchOptions(
        availableMakes = _availableMakes,
        bodyStyles = _bodyStyles,
        cabTypes = _cabTypes,
        convenienceFeatures = _convenienceFeatures,
        cylinders = _cylinders,
        dealRatings = _dealRatings,
        doorCounts = _doorCounts,
        drivetrains = _drivetrains,
        electricTotalRangeMiles = _electricTotalRangeMiles,
        entertainmentFeatures = _entertainmentFeatures,
        exteriorColors = _exteriorColors,
        exteriorFeatures = _exteriorFeatures,
        fuelTypes = _fuelTypes,
        hoursToCharge240v = _hoursToCharge240v,
        interiorColors = _interiorColors,
        models = _models,
        mileageBuckets = _mileageBuckets,
        priceBuckets = _priceBuckets,
        safetyFeatures = _safetyFeatures,
        seatingFeatures = _seatingFeatures,
        sellerTypes = _sellerTypes,
        stockTypeMakes = _stockTypeMakes,
        stockTypeModels = _stockTypeModels,
        stockTypes = _stockTypes,
        transmissions = _transmissions,
        trims = _trims,
        years = _years
      )
    }

    /**
     * Writes all 27 keys in RESPONSE_NAMES order, with null values as JSON null. Lists are written
     * element by element through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.SearchOptions) {
      writer.name("availableMakes")
      AvailableMake.obj().list().nullable().toJson(writer, customScalarAdapters, value.availableMakes)
      writer.name("bodyStyles")
      BodyStyle.obj().list().nullable().toJson(writer, customScalarAdapters, value.bodyStyles)
      writer.name("cabTypes")
      CabType.obj().list().nullable().toJson(writer, customScalarAdapters, value.cabTypes)
      writer.name("convenienceFeatures")
      ConvenienceFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.convenienceFeatures)
      writer.name("cylinders")
      Cylinder.obj().list().nullable().toJson(writer, customScalarAdapters, value.cylinders)
      writer.name("dealRatings")
      DealRating.obj().list().nullable().toJson(writer, customScalarAdapters, value.dealRatings)
      writer.name("doorCounts")
      DoorCount.obj().list().nullable().toJson(writer, customScalarAdapters, value.doorCounts)
      writer.name("drivetrains")
      Drivetrain.obj().list().nullable().toJson(writer, customScalarAdapters, value.drivetrains)
      writer.name("electricTotalRangeMiles")
      // Single objects pass through obj().nullable() without list(), mirroring how they are read.
      ElectricTotalRangeMiles.obj().nullable().toJson(writer, customScalarAdapters, value.electricTotalRangeMiles)
      writer.name("entertainmentFeatures")
      EntertainmentFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.entertainmentFeatures)
      writer.name("exteriorColors")
      ExteriorColor.obj().list().nullable().toJson(writer, customScalarAdapters, value.exteriorColors)
      writer.name("exteriorFeatures")
      ExteriorFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.exteriorFeatures)
      writer.name("fuelTypes")
      FuelType.obj().list().nullable().toJson(writer, customScalarAdapters, value.fuelTypes)
      writer.name("hoursToCharge240v")
      HoursToCharge240v.obj().nullable().toJson(writer, customScalarAdapters, value.hoursToCharge240v)
      writer.name("interiorColors")
      InteriorColor.obj().list().nullable().toJson(writer, customScalarAdapters, value.interiorColors)
      writer.name("models")
      Model.obj().list().nullable().toJson(writer, customScalarAdapters, value.models)
      writer.name("mileageBuckets")
      MileageBucket.obj().list().nullable().toJson(writer, customScalarAdapters, value.mileageBuckets)
      writer.name("priceBuckets")
      PriceBucket.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceBuckets)
      writer.name("safetyFeatures")
      SafetyFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.safetyFeatures)
      writer.name("seatingFeatures")
      SeatingFeature.obj().list().nullable().toJson(writer, customScalarAdapters, value.seatingFeatures)
      writer.name("sellerTypes")
      SellerType.obj().list().nullable().toJson(writer, customScalarAdapters, value.sellerTypes)
      writer.name("stockTypeMakes")
      StockTypeMake.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypeMakes)
      writer.name("stockTypeModels")
      StockTypeModel.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypeModels)
      writer.name("stockTypes")
      StockType.obj().list().nullable().toJson(writer, customScalarAdapters, value.stockTypes)
      writer.name("transmissions")
      Transmission.obj().list().nullable().toJson(writer, customScalarAdapters, value.transmissions)
      writer.name("trims")
      Trim.obj().list().nullable().toJson(writer, customScalarAdapters, value.trims)
      writer.name("years")
      Year.obj().list().nullable().toJson(writer, customScalarAdapters, value.years)
    }

    /**
     * 27 names at indices 0 to 26. The when in fromJson relies on this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("availableMakes", "bodyStyles", "cabTypes", "convenienceFeatures", "cylinders", "dealRatings", "doorCounts", "drivetrains", "electricTotalRangeMiles", "entertainmentFeatures", "exteriorColors", "exteriorFeatures", "fuelTypes", "hoursToCharge240v", "interiorColors", "models", "mileageBuckets", "priceBuckets", "safetyFeatures", "seatingFeatures", "sellerTypes", "stockTypeMakes", "stockTypeModels", "stockTypes", "transmissions", "trims", "years")
  }

  /**
   * Three required fields, count, name and value, handled as in AvailableMake.
   */
  object SeatingFeature : Adapter<RefinementsQuery.SeatingFeature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.SeatingFeature {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.SeatingFeature(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.SeatingFeature) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Same three-field, count-first layout. A seller-type entry missing any key throws at the `!!`
   * in its constructor call.
   */
  object SellerType : Adapter<RefinementsQuery.SellerType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.SellerType {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.SellerType(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.SellerType) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Two required strings, name at index 0 and value at index 1, with no count.
   */
  object StockType : Adapter<RefinementsQuery.StockType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.StockType {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.StockType(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.StockType) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Same name/value layout as Make, but bound to RefinementsQuery.StockTypeMake and used only for
   * the stockTypeMakes list.
   */
  object StockTypeMake : Adapter<RefinementsQuery.StockTypeMake> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.StockTypeMake {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.StockTypeMake(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.StockTypeMake) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }

  /**
   * Like Model, but the make goes through Make1 and the options through Option1, whose entries
   * carry no count.
   */
  object StockTypeModel : Adapter<RefinementsQuery.StockTypeModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.StockTypeModel {
      var _make: RefinementsQuery.Make1? = null
      var _options: List<RefinementsQuery.Option1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // make has no nullable() wrapper, so the key must hold an object. If the key never
          // appears, the `!!` below throws.
          0 -> _make = Make1.obj().fromJson(reader, customScalarAdapters)
          // The options list may be null as a whole, but each element is a required Option1.
          1 -> _options = Option1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only make is forced; options stays null when absent.
      return RefinementsQuery.StockTypeModel(
        make = _make!!,
        options = _options
      )
    }

    /**
     * Writes make as an object and options as an array or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.StockTypeModel) {
      writer.name("make")
      Make1.obj().toJson(writer, customScalarAdapters, value.make)
      writer.name("options")
      Option1.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    val RESPONSE_NAMES: List<String> = listOf("make", "options")
  }

  /**
   * Three required fields at indices 0 to 2, identical in handling to AvailableMake.
   */
  object Transmission : Adapter<RefinementsQuery.Transmission> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Transmission {
      var _count: Int? = null
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefinementsQuery.Transmission(
        count = _count!!,
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Transmission) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "name", "value")
  }

  /**
   * Combines a required make (via Make2), a required model (via Model1) and an optional list of
   * Option2 entries.
   */
  object Trim : Adapter<RefinementsQuery.Trim> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Trim {
      var _make: RefinementsQuery.Make2? = null
      var _model: RefinementsQuery.Model1? = null
      var _options: List<RefinementsQuery.Option2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // make and model are both read as plain objects without nullable(). Both must appear, or
          // the `!!` calls below throw.
          0 -> _make = Make2.obj().fromJson(reader, customScalarAdapters)
          1 -> _model = Model1.obj().fromJson(reader, customScalarAdapters)
          // For {"make":{...},"model":{...}} with no options key, the index 2 branch never runs
          // and options stays null.
          2 -> _options = Option2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Two `!!` calls: a trim lacking either make or model fails, together with its whole trims
      // list.
      return RefinementsQuery.Trim(
        make = _make!!,
        model = _model!!,
        options = _options
      )
    }

    /**
     * Writes make, then model, then options, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Trim) {
      writer.name("make")
      Make2.obj().toJson(writer, customScalarAdapters, value.make)
      writer.name("model")
      Model1.obj().toJson(writer, customScalarAdapters, value.model)
      writer.name("options")
      Option2.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    }

    val RESPONSE_NAMES: List<String> = listOf("make", "model", "options")
  }

  /**
   * Two required fields, name and value, both read with StringAdapter rather than IntAdapter as in
   * PriceBucket.
   */
  object Year : Adapter<RefinementsQuery.Year> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefinementsQuery.Year {
      var _name: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing, `!!` throws and the years list is not decoded.
      return RefinementsQuery.Year(
        name = _name!!,
        value = _value!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefinementsQuery.Year) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "value")
  }
}
