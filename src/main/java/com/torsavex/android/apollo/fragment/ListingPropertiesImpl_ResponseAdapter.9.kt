package com.torsavex.android.apollo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

/**
 * Each nested adapter reads and writes one object's fields only. The caller opens and closes the
 * enclosing JSON object, so fromJson expects the reader already inside it and toJson writes bare
 * name/value pairs.
 */
public object ListingPropertiesImpl_ResponseAdapter {
  public object ToolTip : Adapter<ListingProperties.ToolTip> {
    /**
     * Positions in this list are the branch numbers in fromJson. Reordering or inserting a name
     * means renumbering those branches, or values land in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text", "title", "linkText", "articleUrl", "articleSlug")

    /**
     * Fields may arrive in any order. With {"title":"A","text":"B"}, selectName yields 1 then 0,
     * then a result outside the list once no names remain, giving title = "A", text = "B" and the
     * other three null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.ToolTip {
      var _text: String? = null
      var _title: String? = null
      var _linkText: String? = null
      var _articleUrl: String? = null
      var _articleSlug: String? = null
      // A key that never appears leaves its variable null. Every field here is nullable, so a
      // partial or empty object still builds a ToolTip rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _articleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _articleSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key sent twice keeps the value read last.
      return ListingProperties.ToolTip(
        text = _text,
        title = _title,
        linkText = _linkText,
        articleUrl = _articleUrl,
        articleSlug = _articleSlug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.ToolTip,
    ) {
      // Every field is written even when null, so the output always carries all five names, in
      // RESPONSE_NAMES order.
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("articleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)
      writer.name("articleSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleSlug)
    }
  }

  public object ToolTip1 : Adapter<ListingProperties.ToolTip1> {
    /**
     * The same five names as ToolTip but in a different order, so the indices differ. Branch
     * numbers from ToolTip cannot be copied here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("articleSlug", "articleUrl", "linkText", "text", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.ToolTip1 {
      var _articleSlug: String? = null
      var _articleUrl: String? = null
      var _linkText: String? = null
      var _text: String? = null
      var _title: String? = null
      while (true) {
        // Index 0 here is articleSlug, not text as in ToolTip.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _articleSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _articleUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.ToolTip1(
        articleSlug = _articleSlug,
        articleUrl = _articleUrl,
        linkText = _linkText,
        text = _text,
        title = _title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.ToolTip1,
    ) {
      writer.name("articleSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleSlug)
      writer.name("articleUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.articleUrl)
      writer.name("linkText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object VehicleHistoryReportDisplay : Adapter<ListingProperties.VehicleHistoryReportDisplay> {
    /**
     * Booleans and strings are mixed in this list. Each index must pair with the adapter of
     * matching type, e.g. 3 is linkContent and read as a string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("noAccidents", "cleanTitle", "personalUse",
        "linkContent", "reportUrl", "reportSource", "oneOwner", "freeReport")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingProperties.VehicleHistoryReportDisplay {
      var _noAccidents: Boolean? = null
      var _cleanTitle: Boolean? = null
      var _personalUse: Boolean? = null
      var _linkContent: String? = null
      var _reportUrl: String? = null
      var _reportSource: String? = null
      var _oneOwner: Boolean? = null
      var _freeReport: Boolean? = null
      // The three outcomes of each flag are kept apart: true, false, and null when the key is
      // absent or null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _noAccidents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cleanTitle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _personalUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _linkContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _reportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reportSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _freeReport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.VehicleHistoryReportDisplay(
        noAccidents = _noAccidents,
        cleanTitle = _cleanTitle,
        personalUse = _personalUse,
        linkContent = _linkContent,
        reportUrl = _reportUrl,
        reportSource = _reportSource,
        oneOwner = _oneOwner,
        freeReport = _freeReport
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.VehicleHistoryReportDisplay,
    ) {
      // Each writer.name must be followed by exactly one value write, or the following names
      // attach to the wrong values.
      writer.name("noAccidents")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noAccidents)
      writer.name("cleanTitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cleanTitle)
      writer.name("personalUse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalUse)
      writer.name("linkContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkContent)
      writer.name("reportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportUrl)
      writer.name("reportSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportSource)
      writer.name("oneOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
      writer.name("freeReport")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeReport)
    }
  }

  /**
   * max comes before min, so index 0 is max. The reader does not compare the two, and either may
   * be null independently.
   */
  public object XAxisRange : Adapter<ListingProperties.XAxisRange> {
    public val RESPONSE_NAMES: List<String> = listOf("max", "min")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.XAxisRange {
      var _max: Int? = null
      var _min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.XAxisRange(
        max = _max,
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.XAxisRange,
    ) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * label and value are read separately, so a tick can carry a label with a null value or the
   * reverse.
   */
  public object XAxisTick : Adapter<ListingProperties.XAxisTick> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.XAxisTick {
      var _label: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The value is read with the integer adapter, unlike label, which is a string.
          1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.XAxisTick(
        label = _label,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.XAxisTick,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The same layout as XAxisRange but a separate adapter for the Y axis type. A change to one does
   * not carry over to the other.
   */
  public object YAxisRange : Adapter<ListingProperties.YAxisRange> {
    public val RESPONSE_NAMES: List<String> = listOf("max", "min")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.YAxisRange {
      var _max: Int? = null
      var _min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.YAxisRange(
        max = _max,
        min = _min
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.YAxisRange,
    ) {
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }

  /**
   * Mirrors XAxisTick for the Y axis, with label at 0 and value at 1.
   */
  public object YAxisTick : Adapter<ListingProperties.YAxisTick> {
    public val RESPONSE_NAMES: List<String> = listOf("label", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.YAxisTick {
      var _label: String? = null
      var _value: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListingProperties.YAxisTick(
        label = _label,
        value = _value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ListingProperties.YAxisTick,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
