/*
 * Turns a deal gauge module JSON object into DealGaugeModuleProperties and back. The outer adapter
 * reads its four child objects by name, in whatever order they arrive, each through a nested
 * adapter wrapped with obj(true). Each nested adapter reads __typename, rewinds, and hands the
 * same object to a fragment adapter, so one child yields both its type name and its fragment data.
 * Writing walks the same path in a fixed field order.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DealGaugeModulePropertiesImpl_ResponseAdapter {
  /**
   * Adapter for the whole module; each of the four children must be present, or fromJson fails
   * through missingField.
   */
  object DealGaugeModuleProperties : Adapter<com.torsavex.android.apollo.fragment.DealGaugeModuleProperties> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches below depend on those indexes, e.g. "progressBars" is 2.
     */
    val responseNames: List<String> = listOf("dealGaugePopover", "footer", "progressBars",
        "textHeader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugeModuleProperties {
      // Each slot stays null until its key is seen; a repeated key overwrites the earlier value.
      var _dealGaugePopover: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.DealGaugePopover? = null
      var _footer: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.Footer? = null
      var _progressBars: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.ProgressBars? = null
      var _textHeader: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.TextHeader? = null
      // Keys are matched by name, so input order is free: for {"footer":…,"dealGaugePopover":…},
      // selectName gives 1, then 0. Any result other than 0 to 3 ends the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj(true) reads the child as a buffered object, which the child adapter needs because
          // it calls reader.rewind() to read that object a second time.
          0 -> _dealGaugePopover = DealGaugePopover.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> _footer = Footer.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _progressBars = ProgressBars.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _textHeader = TextHeader.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws for the first absent field, so a result is built only when all four
      // were read; none of them may be null.
      return com.torsavex.android.apollo.fragment.DealGaugeModuleProperties(
          _dealGaugePopover ?: missingField(reader, "dealGaugePopover"),
          _footer ?: missingField(reader, "footer"),
          _progressBars ?: missingField(reader, "progressBars"),
          _textHeader ?: missingField(reader, "textHeader"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties
    ) {
      // Fields are written in responseNames order; obj wraps each child so that its fields land in
      // a nested object under the name just written.
      writer.name("dealGaugePopover")
      DealGaugePopover.obj(true).toJson(writer, customScalarAdapters,
          value.dealGaugePopover)
      writer.name("footer")
      Footer.obj(true).toJson(writer, customScalarAdapters, value.footer)
      writer.name("progressBars")
      ProgressBars.obj(true).toJson(writer, customScalarAdapters, value.progressBars)
      writer.name("textHeader")
      TextHeader.obj(true).toJson(writer, customScalarAdapters, value.textHeader)
    }
  }

  /**
   * Popover child: __typename is read here, and the rest by the popover properties fragment
   * adapter.
   */
  object DealGaugePopover :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.DealGaugePopover> {
    /**
     * Only __typename is matched on the first pass; the fragment fields are left for the second
     * pass after the rewind.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.DealGaugePopover {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      // Must run after rewind(): the loop above read the object to its end, so without the rewind
      // this call would start at the end of it.
      val _dealGaugePopoverProperties =
          DealGaugePopoverPropertiesImpl_ResponseAdapter.DealGaugePopoverProperties.fromJson(reader,
          customScalarAdapters)

      // __typename must be present; the fragment data is passed through as returned.
      return com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.DealGaugePopover(
        _typename ?: missingField(reader, "__typename"),
        _dealGaugePopoverProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.DealGaugePopover
    ) {
      // __typename goes first, then the fragment adapter writes its own fields into the same open
      // object, with no name written for the fragment itself.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DealGaugePopoverPropertiesImpl_ResponseAdapter.DealGaugePopoverProperties.toJson(writer,
          customScalarAdapters, value.dealGaugePopoverProperties)
    }
  }

  /**
   * Footer and TextHeader have the same shape: both read their fields through the TextProperties
   * fragment adapter.
   */
  object Footer : Adapter<com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.Footer> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.Footer {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed for the second read, as in DealGaugePopover; the buffering from obj(true) in the
      // parent makes it possible.
      reader.rewind()
      val _textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.Footer(
        _typename ?: missingField(reader, "__typename"),
        _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.Footer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Same two-pass read as the other children, with the progress bars fragment adapter on the
   * second pass.
   */
  object ProgressBars :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.ProgressBars> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.ProgressBars {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _dealGaugeProgressBarsProperties =
          DealGaugeProgressBarsPropertiesImpl_ResponseAdapter.DealGaugeProgressBarsProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.ProgressBars(
        _typename ?: missingField(reader, "__typename"),
        _dealGaugeProgressBarsProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.ProgressBars
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DealGaugeProgressBarsPropertiesImpl_ResponseAdapter.DealGaugeProgressBarsProperties.toJson(writer,
          customScalarAdapters, value.dealGaugeProgressBarsProperties)
    }
  }

  /**
   * Built like Footer, with the same text fragment adapter under a different type.
   */
  object TextHeader :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.TextHeader> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.TextHeader {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the text fragment adapter would start after the last key already
      // read.
      reader.rewind()
      val _textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)

      return com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.TextHeader(
        _typename ?: missingField(reader, "__typename"),
        _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeModuleProperties.TextHeader
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }
}
