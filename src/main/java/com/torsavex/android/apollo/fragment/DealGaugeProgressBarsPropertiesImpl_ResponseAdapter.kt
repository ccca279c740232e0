/*
 * Converts between Apollo JSON streams and DealGaugeProgressBarsProperties objects, in both
 * directions. The outer adapter reads fields in any order into nullable locals. It hands each
 * label object to a nested adapter wrapped with obj(true). It then fails through missingField if
 * any field never arrived. Each nested adapter reads __typename, rewinds the buffered object and
 * reads it again as TextProperties. Writing mirrors this, with the label's fields and the
 * fragment's fields emitted into one JSON object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DealGaugeProgressBarsPropertiesImpl_ResponseAdapter {
  object DealGaugeProgressBarsProperties :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties> {
    /**
     * The order is significant: selectName returns a position in this list, and the branches in
     * fromJson are keyed on it. For example, "listPrice" is index 10 and lands in branch 10, so
     * adding or reordering a name needs the same change in those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "boundaryGoodMax",
      "boundaryGoodMin",
      "boundaryMax",
      "boundaryMin",
      "displayGoodMax",
      "displayGoodMin",
      "displayPrice",
      "fairDealColor",
      "goodDealColor",
      "greatDealColor",
      "listPrice",
      "progressDotColor",
      "progressDotSecondaryColor"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties {
      // Every local starts as null so the end-of-object checks can tell which fields never
      // appeared. Fields may arrive in any order, and a repeated name overwrites the earlier
      // value.
      var boundaryGoodMax: Int? = null
      var boundaryGoodMin: Int? = null
      var boundaryMax: Int? = null
      var boundaryMin: Int? = null
      var displayGoodMax: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMax? = null
      var displayGoodMin: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMin? = null
      var displayPrice: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayPrice? = null
      var fairDealColor: String? = null
      var goodDealColor: String? = null
      var greatDealColor: String? = null
      var listPrice: Int? = null
      var progressDotColor: String? = null
      var progressDotSecondaryColor: String? = null
      // The loop has no break; it ends only through the return or a throw from missingField in the
      // else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boundaryGoodMax = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> boundaryGoodMin = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> boundaryMax = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> boundaryMin = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the label adapter can rewind it and read the
          // same fields twice.
          4 -> displayGoodMax =
              DisplayGoodMax.obj(true).fromJson(reader, customScalarAdapters)
          5 -> displayGoodMin =
              DisplayGoodMin.obj(true).fromJson(reader, customScalarAdapters)
          6 -> displayPrice = DisplayPrice.obj(true).fromJson(reader, customScalarAdapters)
          7 -> fairDealColor = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> goodDealColor = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> greatDealColor = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> listPrice = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> progressDotColor = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> progressDotSecondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // missingField throws, so the checks stop at the first absent field in this order.
            // Because of that, Kotlin treats every local as non-null when the constructor runs.
            if (boundaryGoodMax == null) {
              missingField(reader, "boundaryGoodMax")
            }
            if (boundaryGoodMin == null) {
              missingField(reader, "boundaryGoodMin")
            }
            if (boundaryMax == null) {
              missingField(reader, "boundaryMax")
            }
            if (boundaryMin == null) {
              missingField(reader, "boundaryMin")
            }
            if (displayGoodMax == null) {
              missingField(reader, "displayGoodMax")
            }
            if (displayGoodMin == null) {
              missingField(reader, "displayGoodMin")
            }
            if (displayPrice == null) {
              missingField(reader, "displayPrice")
            }
            if (fairDealColor == null) {
              missingField(reader, "fairDealColor")
            }
            if (goodDealColor == null) {
              missingField(reader, "goodDealColor")
            }
            if (greatDealColor == null) {
              missingField(reader, "greatDealColor")
            }
            if (listPrice == null) {
              missingField(reader, "listPrice")
            }
            if (progressDotColor == null) {
              missingField(reader, "progressDotColor")
            }
            if (progressDotSecondaryColor == null) {
              missingField(reader, "progressDotSecondaryColor")
            }
            // All thirteen values are present here, so the result never holds a partial gauge.
            return com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties(
              boundaryGoodMax = boundaryGoodMax,
              boundaryGoodMin = boundaryGoodMin,
              boundaryMax = boundaryMax,
              boundaryMin = boundaryMin,
              displayGoodMax = displayGoodMax,
              displayGoodMin = displayGoodMin,
              displayPrice = displayPrice,
              fairDealColor = fairDealColor,
              goodDealColor = goodDealColor,
              greatDealColor = greatDealColor,
              listPrice = listPrice,
              progressDotColor = progressDotColor,
              progressDotSecondaryColor = progressDotSecondaryColor
            )
          }
        }
      }
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so the caller must already
     * have an object open on the writer. The order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties
    ) {
      writer.name("boundaryGoodMax")
      IntAdapter.toJson(writer, customScalarAdapters, value.boundaryGoodMax)
      writer.name("boundaryGoodMin")
      IntAdapter.toJson(writer, customScalarAdapters, value.boundaryGoodMin)
      writer.name("boundaryMax")
      IntAdapter.toJson(writer, customScalarAdapters, value.boundaryMax)
      writer.name("boundaryMin")
      IntAdapter.toJson(writer, customScalarAdapters, value.boundaryMin)
      writer.name("displayGoodMax")
      // Through obj(true), the wrapper opens and closes the nested JSON object around the label
      // adapter's output.
      DisplayGoodMax.obj(true).toJson(writer, customScalarAdapters, value.displayGoodMax)
      writer.name("displayGoodMin")
      DisplayGoodMin.obj(true).toJson(writer, customScalarAdapters, value.displayGoodMin)
      writer.name("displayPrice")
      DisplayPrice.obj(true).toJson(writer, customScalarAdapters, value.displayPrice)
      writer.name("fairDealColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.fairDealColor)
      writer.name("goodDealColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.goodDealColor)
      writer.name("greatDealColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.greatDealColor)
      writer.name("listPrice")
      // listPrice is written as a plain Int, like the four boundaries, with no conversion.
      IntAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("progressDotColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.progressDotColor)
      writer.name("progressDotSecondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.progressDotSecondaryColor)
    }
  }

  /**
   * Decodes a label object that carries a __typename plus the fields of the TextProperties
   * fragment, all at the same JSON level.
   */
  object DisplayGoodMax :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMax> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMax {
      var __typename: String? = null
      // Only "__typename" is listed, so the loop continues while that name is matched and stops at
      // the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding returns to the start of the buffered object. This lets TextProperties read every
      // field, including any the loop already passed, and it works only because the caller wrapped
      // this adapter with obj(true).
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after textProperties is read, so a failure inside that adapter
      // surfaces before a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMax(__typename, textProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMax
    ) {
      // The TextProperties adapter writes its fields into this same object under no name of its
      // own, matching how fromJson read them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * Same steps as DisplayGoodMax, applied to the DisplayGoodMin type.
   */
  object DisplayGoodMin :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMin> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMin {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Same rewind as in DisplayGoodMax; without buffering from obj(true), TextProperties would
      // start past the fields already consumed.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMin(__typename, textProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayGoodMin
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the object opened by the obj(true) wrapper.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }

  /**
   * Same steps as DisplayGoodMax, applied to the DisplayPrice type.
   */
  object DisplayPrice :
      Adapter<com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayPrice> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayPrice {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds so TextProperties reads the whole buffered object from its first field.
      reader.rewind()
      val textProperties = TextPropertiesImpl_ResponseAdapter.TextProperties.fromJson(reader,
          customScalarAdapters)
      // A missing __typename throws here, even when TextProperties decoded successfully.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayPrice(__typename, textProperties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.torsavex.android.apollo.fragment.DealGaugeProgressBarsProperties.DisplayPrice
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Emits the fragment's fields flat beside __typename, so a round trip through fromJson reads
      // back the same shape.
      TextPropertiesImpl_ResponseAdapter.TextProperties.toJson(writer, customScalarAdapters, value.textProperties)
    }
  }
}
