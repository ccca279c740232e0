/*
 * Converts the deal gauge popover's JSON into nested Kotlin objects and back, using one Apollo
 * Adapter object per nested type. Reading starts at DealGaugePopoverProperties and passes down
 * through DealBreakdown, DealGaugeAnalysis and Section to leaf adapters. Each leaf reads only
 * __typename, rewinds the reader, and lets BadgePropertiesImpl_ResponseAdapter or
 * TextPropertiesImpl_ResponseAdapter read the rest of the same JSON object. Because of that
 * rewind, every leaf is wrapped with obj(true), which buffers its object so it can be read twice;
 * the containers never rewind and use plain obj(). Writing mirrors reading, and the adapters hold
 * no mutable state, so each call works only on the reader or writer it is given.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object DealGaugePopoverPropertiesImpl_ResponseAdapter {
  public object Badge : Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Badge> {
    /**
     * selectName returns 0 only for __typename; the fragment's own fields are not listed here and
     * are read after the rewind instead.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one object in two passes: the loop takes __typename, then the whole object is read
     * again by BadgeProperties. This needs a reader that can rewind, which the obj(true) wrapper
     * in DealBreakdown provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Badge {
      var __typename: String? = null

      // selectName is called once per field, so the loop repeats; 0 stores the string, and any
      // other result ends the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewind so the fragment adapter can read the same object from the start
      reader.rewind()

      // After the rewind the fragment adapter starts again at the first key of the same object, so
      // it can pick up its fields wherever they sit relative to __typename.
      val _badgeProperties: BadgeProperties =
          BadgePropertiesImpl_ResponseAdapter.BadgeProperties.fromJson(reader, customScalarAdapters)

      // This check runs only after the fragment has been parsed, so a missing __typename is
      // reported late. require also smart-casts __typename to String for the constructor.
      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Badge(
        __typename = __typename,
        badgeProperties = _badgeProperties
      )
    }

    /**
     * No braces are written here; the caller's obj(true) wrapper opens and closes the object, and
     * the fragment's fields follow __typename inside that same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Badge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BadgePropertiesImpl_ResponseAdapter.BadgeProperties.toJson(writer, customScalarAdapters,
          value.badgeProperties)
    }
  }

  /**
   * Uses the same two-pass read as Badge but with the TextProperties fragment, and supplies the
   * elements of Section.bulletPoints.
   */
  public object BulletPoint :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.BulletPoint> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.BulletPoint {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Without this rewind, TextProperties would start where the loop stopped and could not see
      // keys that were already passed.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.BulletPoint(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.BulletPoint,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Reads a plain object in a single pass, with no rewind, so its parent can wrap it with obj()
   * without buffering.
   */
  public object DealBreakdown :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealBreakdown> {
    /**
     * Indices 0, 1 and 2 map to badge, text and variant in the when below, so key order in the
     * input does not matter. For example, {"variant", "badge", "text"} yields 2, 0, 1 before the
     * loop ends.
     */
    public val RESPONSE_NAMES: List<String> = listOf("badge", "text", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealBreakdown {
      var badge: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Badge? = null
      var text: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Text? = null
      var variant: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the badge object so that Badge.fromJson can rewind inside it; text
          // needs the same for Text.
          0 -> badge = Badge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> text = Text.obj(true).fromJson(reader, customScalarAdapters)
          2 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required and are checked in this order. If both badge and text are
      // absent, the error names badge.
      require(badge != null) {
        missingField(reader, "badge")
      }

      require(text != null) {
        missingField(reader, "text")
      }

      require(variant != null) {
        missingField(reader, "variant")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealBreakdown(
        badge = badge,
        text = text,
        variant = variant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealBreakdown,
    ) {
      // Names are always written in the fixed order badge, text, variant, whatever order they were
      // read in, using the same wrappers as reading.
      writer.name("badge")
      Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)
      writer.name("text")
      Text.obj(true).toJson(writer, customScalarAdapters, value.text)
      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * Holds the list of sections and the summary, and reads them in one pass.
   */
  public object DealGaugeAnalysis :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealGaugeAnalysis> {
    public val RESPONSE_NAMES: List<String> = listOf("sections", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealGaugeAnalysis {
      var sections: List<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Section>? =
          null
      var summary: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Summary? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Section does not rewind, so its elements use obj() without buffering. list() reads a
          // JSON array, and [] gives an empty list, which passes the null check below.
          0 -> sections = Section.obj().list().fromJson(reader,
              customScalarAdapters)
          // Summary rewinds inside its object, so it is buffered.
          1 -> summary = Summary.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A field missing from the input leaves its variable null, and missingField reports it here.
      require(sections != null) {
        missingField(reader, "sections")
      }

      require(summary != null) {
        missingField(reader, "summary")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealGaugeAnalysis(
        sections = sections,
        summary = summary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealGaugeAnalysis,
    ) {
      writer.name("sections")
      Section.obj().list().toJson(writer, customScalarAdapters,
          value.sections)
      writer.name("summary")
      Summary.obj(true).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  public object DealGaugePopoverProperties :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties> {
    /**
     * The indices run from 0 for dealBreakdown to 3 for textHeader. Index 3 builds TextHeader1,
     * not the TextHeader that Section uses.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dealBreakdown", "dealGaugeAnalysis", "footer",
        "textHeader")

    /**
     * selectName is called without beginObject, so the caller must already have the reader inside
     * the object. Nested objects are opened and closed by their obj wrappers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties {
      var dealBreakdown: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealBreakdown? =
          null
      var dealGaugeAnalysis:
          com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.DealGaugeAnalysis? = null
      var footer: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Footer? = null
      var textHeader: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader1? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DealBreakdown and DealGaugeAnalysis read straight through, so plain obj() is enough;
          // their own leaf children buffer themselves.
          0 -> dealBreakdown = DealBreakdown.obj().fromJson(reader, customScalarAdapters)
          1 -> dealGaugeAnalysis = DealGaugeAnalysis.obj().fromJson(reader, customScalarAdapters)
          // footer and textHeader rewind inside their objects, so both are buffered with
          // obj(true).
          2 -> footer = Footer.obj(true).fromJson(reader, customScalarAdapters)
          3 -> textHeader = TextHeader1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Four required checks run in field order, and the first null one throws through
      // missingField.
      require(dealBreakdown != null) {
        missingField(reader, "dealBreakdown")
      }

      require(dealGaugeAnalysis != null) {
        missingField(reader, "dealGaugeAnalysis")
      }

      require(footer != null) {
        missingField(reader, "footer")
      }

      require(textHeader != null) {
        missingField(reader, "textHeader")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties(
        dealBreakdown = dealBreakdown,
        dealGaugeAnalysis = dealGaugeAnalysis,
        footer = footer,
        textHeader = textHeader
      )
    }

    /**
     * Writes the four names in RESPONSE_NAMES order into an object the caller has already opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties,
    ) {
      writer.name("dealBreakdown")
      DealBreakdown.obj().toJson(writer, customScalarAdapters, value.dealBreakdown)
      writer.name("dealGaugeAnalysis")
      DealGaugeAnalysis.obj().toJson(writer, customScalarAdapters, value.dealGaugeAnalysis)
      writer.name("footer")
      Footer.obj(true).toJson(writer, customScalarAdapters, value.footer)
      writer.name("textHeader")
      TextHeader1.obj(true).toJson(writer, customScalarAdapters, value.textHeader)
    }
  }

  /**
   * Is reached only from the root's footer field, and reads __typename before rewinding for
   * TextProperties.
   */
  public object Footer : Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Footer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Footer {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Needed because TextProperties must see the whole footer object, including any keys before
      // __typename.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Footer(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Footer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Reads one element of DealGaugeAnalysis.sections in a single pass, with no rewind.
   */
  public object Section :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Section> {
    public val RESPONSE_NAMES: List<String> = listOf("bulletPoints", "textHeader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Section {
      var bulletPoints: List<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.BulletPoint>? =
          null
      var textHeader: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) applies to each element, so every bullet point is buffered on its own before
          // BulletPoint rewinds inside it. An empty array gives an empty list, which is accepted.
          0 -> bulletPoints = BulletPoint.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Builds TextHeader, a different type from the root's TextHeader1, even though both
          // parse the same way.
          1 -> textHeader = TextHeader.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both bulletPoints and textHeader must be present, and bulletPoints is checked first.
      require(bulletPoints != null) {
        missingField(reader, "bulletPoints")
      }

      require(textHeader != null) {
        missingField(reader, "textHeader")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Section(
        bulletPoints = bulletPoints,
        textHeader = textHeader
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Section,
    ) {
      // Writes the list with the same buffered element wrapper used for reading, followed by
      // textHeader.
      writer.name("bulletPoints")
      BulletPoint.obj(true).list().toJson(writer, customScalarAdapters,
          value.bulletPoints)
      writer.name("textHeader")
      TextHeader.obj(true).toJson(writer, customScalarAdapters, value.textHeader)
    }
  }

  /**
   * Is reached only from DealGaugeAnalysis.summary, and parses like the other TextProperties
   * leaves.
   */
  public object Summary :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Summary {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind lets TextProperties read the summary object from its first key.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      // Checked after the fragment read, so a missing __typename surfaces only once TextProperties
      // has finished.
      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Summary(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Summary,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Is reached only from DealBreakdown.text, and parses like the other TextProperties leaves.
   */
  public object Text : Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Text> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Text {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind lets TextProperties read the text object from its first key.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Text(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.Text,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Is read for each Section.textHeader, through a buffered wrapper.
   */
  public object TextHeader :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind lets TextProperties read the header object from its first key.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }

  /**
   * Is reached only from the root's textHeader. It has the same body as TextHeader but builds a
   * different type, so the two adapters cannot be swapped.
   */
  public object TextHeader1 :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader1 {
      var __typename: String? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The rewind lets TextProperties read the header object from its first key.
      reader.rewind()

      val _textProperties: TextProperties =
          TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader, customScalarAdapters)

      require(__typename != null) {
        missingField(reader, "__typename")
      }

      return com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader1(
        __typename = __typename,
        textProperties = _textProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.torsavex.android.apollo.fragment.DealGaugePopoverProperties.TextHeader1,
    ) {
      // __typename goes first, and the fragment's fields are then written into the same object
      // that the caller's obj(true) wrapper opened.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters,
          value.textProperties)
    }
  }
}
