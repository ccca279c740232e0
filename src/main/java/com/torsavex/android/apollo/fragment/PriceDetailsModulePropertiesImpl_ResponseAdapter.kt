/*
 * Converts price details module JSON to and from PriceDetailsModuleProperties, whose two optional
 * members each carry a __typename plus fragment data. The outer adapter reads the dealGauge and
 * priceHistory members and hands each to DealGauge or PriceHistory, wrapped with
 * obj(true).nullable() so that a JSON null becomes null and a present object is buffered. The
 * inner adapters read __typename, rewind to the start of the object, and let the matching fragment
 * adapter parse the same members again. Writing follows the same path: __typename first, then the
 * fragment's fields in the same object.
 */
package com.torsavex.android.apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceDetailsModulePropertiesImpl_ResponseAdapter {
  object PriceDetailsModuleProperties : Adapter<com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties> {
    /**
     * A key's position in this list is the index selectName returns, so dealGauge is branch 0 and
     * priceHistory is branch 1.
     */
    val RESPONSE_KEYS = listOf("dealGauge", "priceHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties {
      var _dealGauge: com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.DealGauge? = null
      var _priceHistory: com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.PriceHistory? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj(true) buffers the nested object, and the rewind inside DealGauge.fromJson relies
          // on that buffering.
          0 -> _dealGauge = DealGauge.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _priceHistory = PriceHistory.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField checks are made here, so a key missing from the response leaves its field
      // null, just like an explicit JSON null.
      return com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties(
        dealGauge = _dealGauge,
        priceHistory = _priceHistory
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties) {
      writer.name("dealGauge")
      DealGauge.obj(true).nullable().toJson(writer, customScalarAdapters, value.dealGauge)
      writer.name("priceHistory")
      PriceHistory.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceHistory)
    }
  }

  /**
   * Parses one priceHistory object into its __typename and its PriceHistoryProperties fragment
   * data.
   */
  object PriceHistory : Adapter<com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.PriceHistory> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.PriceHistory {
      var __typename: String? = null
      // Looks only for __typename and exits as soon as selectName returns an index outside
      // RESPONSE_KEYS.
      rewind@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@rewind
        }
      }

      // Rewinding puts the reader back at the first member of this object, so the fragment adapter
      // sees every field, including any the loop above passed over. This needs the buffered reader
      // that obj(true) supplies.
      reader.rewind()
      val priceHistoryProperties =
        PriceHistoryPropertiesImpl_ResponseAdapter.PriceHistoryProperties.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment parse, so a missing __typename is reported only once the
      // fragment fields have been read.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.PriceHistory(
        __typename = __typename,
        priceHistoryProperties = priceHistoryProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.PriceHistory) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, which flattens both
      // into one JSON object, the shape fromJson expects when it rewinds.
      PriceHistoryPropertiesImpl_ResponseAdapter.PriceHistoryProperties.toJson(writer, customScalarAdapters, value.priceHistoryProperties)
    }
  }

  /**
   * Follows the same read, rewind and delegate steps as PriceHistory, but hands the rewound object
   * to DealGaugeModulePropertiesImpl_ResponseAdapter.
   */
  object DealGauge : Adapter<com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.DealGauge> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.DealGauge {
      var __typename: String? = null
      rewind@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@rewind
        }
      }

      reader.rewind()
      val dealGaugeModuleProperties =
        DealGaugeModulePropertiesImpl_ResponseAdapter.DealGaugeModuleProperties.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.DealGauge(
        __typename = __typename,
        dealGaugeModuleProperties = dealGaugeModuleProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.PriceDetailsModuleProperties.DealGauge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DealGaugeModulePropertiesImpl_ResponseAdapter.DealGaugeModuleProperties.toJson(writer, customScalarAdapters, value.dealGaugeModuleProperties)
    }
  }
}
