/*
 * Converts the monthly-payment fragment between JSON and its Kotlin data classes, with one adapter
 * object per class. The top-level adapter reads fields by name in any order. It hands nested
 * objects to the Popover and AnalyticsContext adapters, and Popover in turn uses Datum and
 * Disclaimer. AnalyticsContext, Datum and Disclaimer each read __typename, rewind, and pass the
 * whole object to another fragment's adapter, so their callers here wrap them with obj(true) to
 * buffer the object first. toJson writes only names and values; the surrounding object braces come
 * from the obj() wrappers.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MonthlyPaymentPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root: icon, label and popover must be present, while analyticsContext
   * may be absent or null.
   */
  object MonthlyPaymentProperties :
      Adapter<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * match those positions as 0 to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "icon", "label",
        "popover")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.MonthlyPaymentProperties {
      // Each field starts as null so that, after the loop, a field absent from the JSON can be
      // told apart from one that was read.
      var analyticsContext: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.AnalyticsContext? = null
      var icon: String? = null
      var label: String? = null
      var popover: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Popover? = null
      while (true) {
        // Any result other than 0 to 3 ends the loop; if a name appears twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because the AnalyticsContext adapter rewinds the reader;
          // nullable() lets a JSON null become a Kotlin null.
          0 -> analyticsContext =
              AnalyticsContext.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // Popover.fromJson never rewinds, so this obj() wrapper does not need to buffer.
          3 -> popover = Popover.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // analyticsContext stays null when absent, but any other missing field throws through
      // missingField with that field's name, so no partly filled object is returned.
      return com.torsavex.android.apollo.fragment.MonthlyPaymentProperties(
        analyticsContext = analyticsContext,
        icon = icon ?: missingField(reader, "icon"),
        label = label ?: missingField(reader, "label"),
        popover = popover ?: missingField(reader, "popover")
      )
    }

    /**
     * Uses the same wrappers as fromJson for each field, writing them in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties
    ) {
      writer.name("analyticsContext")
      // A null analyticsContext is written as a JSON null under its name rather than being left
      // out.
      AnalyticsContext.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.analyticsContext)

      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("popover")
      Popover.obj().toJson(writer, customScalarAdapters, value.popover)
    }
  }

  /**
   * Splits one JSON object into its __typename and the analytics-context fragment data, both taken
   * from that same object.
   */
  object AnalyticsContext :
      Adapter<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.AnalyticsContext> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.AnalyticsContext {
      // The first pass looks only for __typename.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // This needs the reader back at the object's start, which holds because the caller in this
      // file buffers it with obj(true).
      val analyticsContextProperties =
          AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader,
          customScalarAdapters)
      // A missing __typename still throws, even though the fragment data has already been read by
      // then.
      return com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.AnalyticsContext(
        __typename = __typename ?: missingField(reader, "__typename"),
        analyticsContextProperties = analyticsContextProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.AnalyticsContext
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open object, so __typename and those
      // fields sit side by side rather than nested.
      AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.toJson(writer,
          customScalarAdapters, value.analyticsContextProperties)
    }
  }

  /**
   * Reads the popover's datums, disclaimer and title; all three are required.
   */
  object Popover : Adapter<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Popover> {
    val RESPONSE_NAMES: List<String> = listOf("datums", "disclaimer", "title")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Popover {
      var datums: List<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Datum>? = null
      var disclaimer: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Disclaimer? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the element adapter to each array item, and each item is buffered
          // because Datum rewinds. An empty array gives an empty list, not a missing field.
          0 -> datums = Datum.obj(true).list().fromJson(reader, customScalarAdapters)
          // Disclaimer also rewinds, hence obj(true).
          1 -> disclaimer = Disclaimer.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result is built only after the whole object has been consumed, so field order in the
      // JSON does not matter.
      return com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Popover(
        datums = datums ?: missingField(reader, "datums"),
        disclaimer = disclaimer ?: missingField(reader, "disclaimer"),
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Popover
    ) {
      writer.name("datums")
      // Writes the datums as a JSON array, each element an object holding __typename plus its
      // display fields.
      Datum.obj(true).list().toJson(writer, customScalarAdapters, value.datums)

      writer.name("disclaimer")
      Disclaimer.obj(true).toJson(writer, customScalarAdapters, value.disclaimer)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Same two-pass read as AnalyticsContext, with the datum display fragment supplying the rest of
   * the object.
   */
  object Datum : Adapter<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Datum> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Datum {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Reads from the object's start again, so the display fragment sees every field, including
      // any that came before __typename.
      val datumDisplayProperties =
          DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Datum(
        __typename = __typename ?: missingField(reader, "__typename"),
        datumDisplayProperties = datumDisplayProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Datum
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.toJson(writer,
          customScalarAdapters, value.datumDisplayProperties)
    }
  }

  /**
   * Same two-pass pattern, with the display-properties fragment reading the disclaimer's remaining
   * fields.
   */
  object Disclaimer :
      Adapter<com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Disclaimer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Disclaimer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val displayProperties =
          DisplayPropertiesImpl_ResponseAdapter.DisplayProperties.fromJson(reader,
          customScalarAdapters)
      return com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Disclaimer(
        __typename = __typename ?: missingField(reader, "__typename"),
        displayProperties = displayProperties
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.MonthlyPaymentProperties.Disclaimer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Mirrors fromJson: __typename comes first, then the fragment's fields in the same object.
      DisplayPropertiesImpl_ResponseAdapter.DisplayProperties.toJson(writer, customScalarAdapters,
          value.displayProperties)
    }
  }
}
